/*
 * Zero-argument callback that forwards to a TextDragObserver, choosing stop or cancel by the
 * variant fixed at construction.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.foundation.text.TextDragObserver;
import kotlin.jvm.functions.Function0;

public final class CancelCallbackLambda extends Lambda implements Function0 {

    public final TextDragObserver listener;
    public final int variant;
    public CancelCallbackLambda(TextDragObserver listener, int variant) {
        super(0);
        this.variant = variant;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        // Variant 0 calls onStop; every other value, such as 1, calls onCancel, and both return
        // Unit.
        switch (this.variant) {
            case 0: {
                this.listener.onStop();
                return Unit.INSTANCE;
            }
            default: {
                this.listener.onCancel();
                return Unit.INSTANCE;
            }
        }
    }
}
