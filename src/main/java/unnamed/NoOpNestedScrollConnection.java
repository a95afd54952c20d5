/*
 * Disabled handler singleton. It adds an empty modifier and passes scroll and fling amounts
 * straight to the dispatch function without consuming any of them.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Velocity;

public final class NoOpNestedScrollConnection implements NestedScrollHandler {
   public static final NoOpNestedScrollConnection INSTANCE = new NoOpNestedScrollConnection();

   @Override
   public final boolean isEnabled() {
      return false;
   }

   @Override
   public final Modifier getModifier() {
      return Modifier.Companion;
   }

   @Override
   public final long dispatchScroll(long available, int source, Function1 dispatch) {
      // The packed offset is boxed for the function and the returned box unpacked, so the result
      // is exactly what dispatch reports.
      return unnamed.compose.Offset.unbox_impl(dispatch.invoke(unnamed.compose.Offset.box_impl(available)));
   }

   @Override
   public final Object dispatchFling(long availableVelocity, Function2 dispatch, Continuation continuation) {
      Object result = dispatch.invoke(unnamed.compose.Velocity.box_impl(availableVelocity), continuation);
      // A suspension marker is returned as it is so the caller suspends; any completed result is
      // replaced with Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
