package unnamed

/**
 * The feedback screen's state (AnalyticsViewModel's flow): the form (category, text), the last
 * submission's progress and errors, and whether it was sent.
 */
data class FeedbackState(
    val category: FeedbackCategory? = null,
    val text: String = "",
    val isSubmitting: Boolean = false,
    val errorMessage: String? = null,
    val fieldErrors: Map<String, String> = emptyMap(),
    val isSent: Boolean = false,
)
