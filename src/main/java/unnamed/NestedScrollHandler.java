/*
 * Contract for optional nested-scroll handling: an enabled flag, a modifier to attach, and routing
 * of scroll deltas and fling velocities through a given dispatch function.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public interface NestedScrollHandler {
   boolean isEnabled();

   Modifier getModifier();

   long dispatchScroll(long available, int source, Function1 dispatch);

   Object dispatchFling(long availableVelocity, Function2 dispatch, Continuation continuation);
}
