package unnamed

/** The Kotlin files' name for [BypassController]. */
typealias BypassManager = BypassController

/** PaymentTaskSuspendLambda's name for a bypass list entry ([BypassApp]). */
typealias AppInfo = BypassApp
