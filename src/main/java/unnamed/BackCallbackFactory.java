package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory {
   public static final BackCallbackFactory INSTANCE = new BackCallbackFactory();

   /**
    * OnBackInvokedCallback exists only on Android 13 (API 33) and later. All four handlers must be
    * non-null, or the checks throw before anything is built.
    */
   public final OnBackInvokedCallback createCallback(Callback onBackStarted, Callback onBackProgressed, NodeFactory onBackInvoked, NodeFactory onBackCancelled) {
      Intrinsics.checkNotNullParameter(onBackStarted, "onBackStarted");
      Intrinsics.checkNotNullParameter(onBackProgressed, "onBackProgressed");
      Intrinsics.checkNotNullParameter(onBackInvoked, "onBackInvoked");
      Intrinsics.checkNotNullParameter(onBackCancelled, "onBackCancelled");
      return (OnBackInvokedCallback) (new AnimatedBackCallback(onBackStarted, onBackProgressed, onBackInvoked, onBackCancelled));
   }
}
