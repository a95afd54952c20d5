package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Dispatches on message.what. Value 1 expects a Pair and value 2 a BasePendingResult; any other
 * value is logged with a stack trace and dropped.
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
        if (pair.first != null) {
            throw new ClassCastException();
        }
        e12 second = (e12) pair.second;
        try {
            throw null;
        } catch (RuntimeException e) {
            j4 resultGuard = BasePendingResult.F;
            throw e;
        }
    }

    public PendingResultHandler(Looper looper, int i) {
        super(looper, i);
    }
}
