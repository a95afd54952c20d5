/*
 * Holds the library's suspended marker in a static field; the private constructor blocks
 * instantiation.
 */
package unnamed;

/** Stands for kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED marker. */
public final class CoroutineMarkers {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineMarkers() {
    }
}
