package unnamed;

/**
 * Combines CoroutineScope with ContinuationMarker and adds no members of its own.
 */
public interface ScopedContinuation extends CoroutineScope, ContinuationMarker {
}
