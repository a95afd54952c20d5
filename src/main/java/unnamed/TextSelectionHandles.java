/*
 * Draws one selection handle of a text field and checks whether a handle's position lies within
 * the field's bounds. TextFieldSelectionHandle remembers a drag listener for each handle side and
 * owner, attaches it through a pointer-input modifier, and draws the handle with the text
 * direction and whether the selection runs backwards. On restart it schedules itself again with
 * the same arguments. isHandlePositionInBounds reads the owner's layout coordinates and the handle
 * position from getHandlePosition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RectKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.style.ResolvedTextDirection;

public abstract class TextSelectionHandles {
    public static final void TextFieldSelectionHandle(boolean isStartHandle, ResolvedTextDirection direction, Owner owner, Composer composer, int $changed) {
        // This group key must stay the same across recompositions. It ties this call's slot group
        // to the restart lambda registered at the end.
        Composer $composer = composer.startRestartGroup(-1344558920);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1344558920, $changed, -1, "androidx.compose.foundation.text.selection.TextFieldSelectionHandle (TextFieldSelectionManager.kt:957)");
        }
        Boolean key = isStartHandle;
        $composer.startReplaceableGroup(511388516);
        // Using | instead of || makes both changed() calls run every time, so each one records its
        // current value in the slot table.
        boolean invalid = $composer.changed(key) | $composer.changed(owner);
        Object remembered = $composer.rememberedValue();
        // The listener is rebuilt when the side or the owner changed, or on first composition when
        // nothing is remembered yet.
        if (invalid || remembered == Composer.Companion_2.getEmpty()) {
            remembered = new SelectionGestureListenerImpl(owner, isStartHandle);
            $composer.updateRememberedValue(remembered);
        }
        $composer.endReplaceableGroup();
        DragObserver selectionGestureListener = (DragObserver) remembered;
        // The pointer input is keyed on the listener, so a new listener restarts the gesture
        // handling. The flags are shifted so that this call's isStartHandle and direction bits
        // land on SelectionHandle's second and third parameters. Example: $changed = 0x6 becomes
        // 0x30, and the mask 0x3f0 keeps only those two slots.
        SelectionHandleImpl.SelectionHandle(new OffsetHolder(owner, isStartHandle), isStartHandle, direction, TextRange.getReversed_impl(owner.getState().getSelection_d9O1mEE()), SuspendingPointerInputFilterKt.pointerInput(Modifier.Companion_2, selectionGestureListener, new VpnSuspendLambda(selectionGestureListener, null, 28)), $composer, $changed << 3 & 0x3f0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in the group needs restarting. Otherwise the
        // lambda lets Compose rerun just this function with the same arguments.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SelectionHandleLambda(isStartHandle, direction, owner, $changed));
        }
    }
    /**
     * Returns false when the layout info or its coordinates are missing, or when the handle lies
     * outside the field's rectangle.
     */
    public static final boolean isHandlePositionInBounds(Owner $this$isHandlePositionInBounds, boolean isStartHandle) {
        LayoutInfo layoutInfo = $this$isHandlePositionInBounds.layoutInfo;
        if (layoutInfo != null) {
            LayoutCoordinates coordinates = layoutInfo.getCoordinates();
            if (coordinates != null) {
                int inlineMarker = SelectionUtils.marker;
                Rect rect = LayoutCoordinatesKt.boundsInWindow(coordinates);
                // Both corners of the window bounds are mapped back into local space, so the
                // rectangle and the handle position are in the same coordinate space.
                Rect containerRect = RectKt.Rect_0a9Yr6o(coordinates.windowToLocal_MK_Hz9U(rect.getTopLeft_F1C5BW0()), coordinates.windowToLocal_MK_Hz9U(rect.getBottomRight_F1C5BW0()));
                if (containerRect != null) {
                    long handlePosition = $this$isHandlePositionInBounds.getHandlePosition(isStartHandle);
                    float left = containerRect.getLeft();
                    float right = containerRect.getRight();
                    float x = Offset.getX_impl(handlePosition);
                    // The test is inclusive on all four edges, so a handle exactly on an edge
                    // counts as inside. Example: with left 0 and right 100, x = 100 passes the
                    // horizontal test.
                    if (left <= x && x <= right) {
                        float top = containerRect.getTop();
                        float bottom = containerRect.getBottom();
                        float y = Offset.getY_impl(handlePosition);
                        if (top <= y && y <= bottom) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
