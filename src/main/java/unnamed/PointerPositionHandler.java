/*
 * Adapts pointer input to a one-argument Kotlin function that forwards data to a
 * SelectionGestureListener in a way chosen by mode.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class PointerPositionHandler extends Lambda implements Function1 {
    public final int mode;
    public final SelectionGestureListener listener;

    public PointerPositionHandler(SelectionGestureListener selectionGestureListener, int mode) {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.mode = mode;
        this.listener = selectionGestureListener;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 expects an Offset and passes on its unboxed position. Every other mode expects a
        // PointerInputChange, forwards its position change as a delta and then consumes the
        // change.
        switch (this.mode) {
            case 0:
                this.listener.handlePosition(((Offset) obj).unbox_impl());
                return Unit.INSTANCE;
            default:
                PointerInputChange pointerInputChange = (PointerInputChange) obj;
                this.listener.handleDelta(PointerEventKt.positionChange(pointerInputChange));
                pointerInputChange.consume();
                return Unit.INSTANCE;
        }
    }
}
