package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Dispatches on message.what. Value 1 expects a Pair of a ResultCallback and its result, which
 * the callback gets; value 2 a BasePendingResult; any other value is logged with a stack trace
 * and dropped.
 */
public final class PendingResultHandler extends ch1 {
    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what != 1) {
            if (what != 2) {
                Log.wtf("BasePendingResult", ComposeStateHelper.withNumber(what, "Don't know how to handle message: "), new Exception());
                return;
            }
            ((BasePendingResult) message.obj).L(Status.v);
            return;
        }
        Pair pair = (Pair) message.obj;
        ResultCallback callback = (ResultCallback) pair.first;
        e12 second = (e12) pair.second;
        try {
            callback.onResult((Result) second);
        } catch (RuntimeException e) {
            // A callback that throws leaves its result released.
            BasePendingResult.zal((Result) second);
            throw e;
        }
    }

    public PendingResultHandler(Looper looper, int i) {
        super(looper, i);
    }
}
