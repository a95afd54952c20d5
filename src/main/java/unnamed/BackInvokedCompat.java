/*
 * Wraps the platform back-invoked API behind Object-typed parameters, which are cast to
 * OnBackInvokedDispatcher and OnBackInvokedCallback inside each call. A callback made by
 * createCallback is passed to registerCallback and later to unregisterCallback, together with the
 * same dispatcher.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackInvokedCompat {
    public static final BackInvokedCompat INSTANCE = new BackInvokedCompat();

    public final OnBackInvokedCallback createCallback(Function0 onBackInvoked) {
        Intrinsics.checkNotNullParameter(onBackInvoked, "onBackInvoked");
        // The adapter holds the function that runs when back is invoked, so any callback returned
        // here can be registered directly.
        return new BackInvokedAdapter(1, onBackInvoked);
    }

    /**
     * If either argument is not the platform type, the casts throw ClassCastException. The
     * priority value is passed to the dispatcher unchanged.
     */
    public final void registerCallback(Object dispatcher, int priority, Object callback) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(priority, (OnBackInvokedCallback) callback);
    }

    /**
     * The callback must be the same instance that was registered, or the dispatcher has nothing to
     * remove.
     */
    public final void unregisterCallback(Object dispatcher, Object callback) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }

}
