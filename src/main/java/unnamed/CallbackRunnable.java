/*
 * Runs one of three deferred deliveries, chosen by mode: it hands a stored value to the callback a
 * ResultRegistry holds for a request code, reports a failed IntentSender launch through that
 * registry, or tells a copied list of InitCallbacks about success or failure. In modes 0 and 1,
 * payload is the registry and data is the value or the exception. In mode 2, data is the list,
 * requestCode is the state and payload is the Throwable.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import androidx.core.util.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class CallbackRunnable implements Runnable {
    // Selects which deferred action run() performs.
    public final int mode;
    public final Object payload;
    public final Object data;
    public final int requestCode;

    /**
     * Mode 0 casts data to PreferencesStore and mode 1 casts it to
     * IntentSender.SendIntentException without checking, so any other type throws
     * ClassCastException in run().
     */
    public CallbackRunnable(ResultRegistry registry, int requestCode, Object data, int mode) {
        this.mode = mode;
        this.payload = registry;
        this.requestCode = requestCode;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                int i = this.requestCode;
                PreferencesStore preferencesStore = (PreferencesStore) this.data;
                ResultRegistry resultRegistry = (ResultRegistry) this.payload;
                // The request code is mapped back to its key; an unknown code gives a null key and
                // the run ends with no effect.
                String str = (String) resultRegistry.keyToRc.get(i);
                if (str != null) {
                    CallbackHolder callbackHolder = (CallbackHolder) resultRegistry.keyToCallback.get(str);
                    if (callbackHolder != null) {
                        ActivityCallback activityCallback = callbackHolder.callback;
                        // The value reaches the callback only if the key was still marked as
                        // launched. remove() both checks and clears that mark, so a second run for
                        // the same key is dropped.
                        if (resultRegistry.launchedKeys.remove(str)) {
                            activityCallback.onActivityResult(preferencesStore.value);
                            return;
                        }
                        return;
                    }
                    // With no callback registered, the raw value is parked in pendingResults under
                    // the key, and any parsed result held for that key is dropped.
                    resultRegistry.parsedPendingResults.remove(str);
                    resultRegistry.pendingResults.put(str, preferencesStore.value);
                    return;
                }
                return;
            case 1:
                int i2 = this.requestCode;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.data;
                ResultRegistry resultRegistry2 = (ResultRegistry) this.payload;
                Intent action = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                action.putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException);
                // Result code 0 is Activity.RESULT_CANCELED; the exception travels as an extra
                // under the same request code.
                resultRegistry2.dispatchResult(i2, 0, action);
                return;
            default:
                ArrayList arrayList = (ArrayList) this.data;
                int size = arrayList.size();
                // State 1 calls onInitialized on each callback; any other state calls onFailed
                // with the stored Throwable, which can be null.
                if (this.requestCode != 1) {
                    for (int i3 = 0; i3 < size; i3++) {
                        ((InitCallback) arrayList.get(i3)).onFailed((Throwable) this.payload);
                    }
                    return;
                }
                for (int i4 = 0; i4 < size; i4++) {
                    ((InitCallback) arrayList.get(i4)).onInitialized();
                }
                return;
        }
    }

    public CallbackRunnable(List list, int state, Throwable throwable) {
        this.mode = 2;
        Preconditions.checkNotNull(list, "initCallbacks cannot be null");
        // The copy fixes which callbacks get notified, so later changes to the caller's list do
        // not reach run().
        this.data = new ArrayList(list);
        this.requestCode = state;
        this.payload = throwable;
    }
}
