package unnamed

// kotlinx.coroutines types under the short names that Kotlin files use (Java files name the real
// types).

/** kotlinx.coroutines.Job */
typealias LaunchedJob = kotlinx.coroutines.Job

/** kotlinx.coroutines.CoroutineScope */
typealias wy = kotlinx.coroutines.CoroutineScope
