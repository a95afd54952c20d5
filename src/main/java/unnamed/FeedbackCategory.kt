package unnamed

import com.tordalix.app.R

/** A feedback message's category: [value] is what POST /api/feedback sends, [label] its name on screen. */
enum class FeedbackCategory(@JvmField val value: String, val label: Int) {
    SERVER("server", R.string.feedback_category_server),
    APP("app", R.string.feedback_category_app),
    ACCOUNT("account", R.string.feedback_category_account),
    OTHER("other", R.string.feedback_category_other),
}
