/*
 * Adapts a Kotlin Function0 to the platform OnBackInvokedCallback, running the stored action each
 * time the system reports a back gesture.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import android.window.OnBackInvokedCallback;

public final class BackInvokedAdapter implements OnBackInvokedCallback {
    public final int mode;
    public final Function0 action;

    public BackInvokedAdapter(int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override // android.window.OnBackInvokedCallback
    public void onBackInvoked() {
        // Mode 0 calls the action directly. Any other mode first checks that the action is
        // non-null, failing fast under the $onBackInvoked name, then calls it.
        switch (mode) {
            case 0: {
                this.action.invoke();
                return;
            }
            default: {
                Function0 action = this.action;
                Intrinsics.checkNotNullParameter(action, "$onBackInvoked");
                action.invoke();
                return;
            }
        }
    }
}
