/*
 * Creates platform back callbacks by wrapping four gesture handlers in an AnimatedBackCallback;
 * the singleton holds no state.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory {
   public static final BackCallbackFactory INSTANCE = new BackCallbackFactory();

   /**
    * All four handlers are null-checked before construction, so a missing one fails when the
    * callback is made, not during a gesture; started and progressed take one argument, while
    * invoked and cancelled take none.
    */
   public final OnBackInvokedCallback createCallback(Function1 onBackStarted, Function1 onBackProgressed, Function0 onBackInvoked, Function0 onBackCancelled) {
      Intrinsics.checkNotNullParameter(onBackStarted, "onBackStarted");
      Intrinsics.checkNotNullParameter(onBackProgressed, "onBackProgressed");
      Intrinsics.checkNotNullParameter(onBackInvoked, "onBackInvoked");
      Intrinsics.checkNotNullParameter(onBackCancelled, "onBackCancelled");
      return (OnBackInvokedCallback) (new AnimatedBackCallback(onBackStarted, onBackProgressed, onBackInvoked, onBackCancelled));
   }
}
