package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * Runs a stored action when the platform reports a back gesture. OnBackInvokedCallback exists only
 * from API level 33.
 */
public final class BackInvokedAdapter implements OnBackInvokedCallback {
    public final int mode;
    public final NodeFactory action;

    public BackInvokedAdapter(int mode, NodeFactory action) {
        this.mode = mode;
        this.action = action;
    }

    @Override // android.window.OnBackInvokedCallback
    public void onBackInvoked() {
        // Mode 0 invokes the action directly. Every other mode first checks the action for null
        // under the name "$onBackInvoked".
        switch (mode) {
            case 0: {
                this.action.invoke();
                return;
            }
            default: {
                NodeFactory action = this.action;
                NullChecks.checkParameter(action, "$onBackInvoked");
                action.invoke();
                return;
            }
        }
    }
}
