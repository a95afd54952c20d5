package unnamed

/** The Kotlin files' name for [BypassController]. */
typealias BypassManager = BypassController
