package unnamed

/**
 * The feedback screen's state (AnalyticsViewModel's flow): the form (category, text) and the last
 * submission's progress and errors.
 */
data class FeedbackState(
    val category: FeedbackCategory? = null,
    val text: String = "",
    val isSubmitting: Boolean = false,
    val errorMessage: String? = null,
    val fieldErrors: Map<String, String> = emptyMap(),
)
