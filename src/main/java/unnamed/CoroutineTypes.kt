package unnamed

// kotlinx.coroutines types under the short names that Kotlin files use (Java files name the real
// types).

/** kotlinx.coroutines.Job */
typealias LaunchedJob = kotlinx.coroutines.Job

/** kotlinx.coroutines.CoroutineScope */
typealias wy = kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines.channels.SendChannel (the channel `combine` sends each flow's indexed values to) */
typealias Finisher<E> = kotlinx.coroutines.channels.SendChannel<E>

/** Hands on to SendChannel.send: `source.emitIndexed(IndexedValue(i, v))` sends the indexed value. */
@Suppress("UNCHECKED_CAST")
suspend fun Finisher<*>.emitIndexed(value: Any?) = (this as Finisher<Any?>).send(value)
