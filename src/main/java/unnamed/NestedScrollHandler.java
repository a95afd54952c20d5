package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Hook for dispatching scrolls and flings; offsets and velocities are passed as packed long
 * values.
 */
public interface NestedScrollHandler {
   boolean isEnabled();

   Modifier getModifier();

   long dispatchScroll(long available, int source, OffsetLambda dispatch);

   Object dispatchFling(long availableVelocity, VelocityLambda dispatch, Continuation continuation);
}
