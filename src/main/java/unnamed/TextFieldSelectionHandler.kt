/*
 * Turns press and drag gestures on a text field into cursor moves and selection updates on a
 * TextSelectionCoordinator. A press inside the laid-out text starts a selection and records its
 * start offset. A press elsewhere places a collapsed cursor at the matching original offset.
 * onDrag accumulates movement from the press point and re-runs the selection on the current value,
 * and onRelease clears the handle state so the next press is accepted.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.TextRange

class TextFieldSelectionHandler(val owner: TextSelectionCoordinator) : SelectionGestureListener {
    override fun onPress(offset: Offset) {
        val a = owner
        val state = a.handleState
        // A press while a handle state is still set is ignored; onRelease clears it.
        if (state.value != null) return
        state.value = SelectionHandle.SelectionEnd
        a.lastIndex = -1
        a.clearSelectionState()
        val tl = a.textLayout
        val layout = tl?.layout()
        if (layout != null && layout.contains(offset)) {
            if (a.currentValue().text.isEmpty()) return
            a.setToolbar(false)

            // Select from a collapsed copy of the current value and remember where the selection starts
            val currentVal = a.currentValue()
            val collapsedValue = currentVal.copy(selection = TextRange.Zero)
            val calculatedSelection = TextSelectionCoordinator.updateSelection(
                a,
                collapsedValue,
                offset,
                true,
                false,
                SelectionAdjusters.Default,
                true
            )
            a.startOffset = calculatedSelection.start
        } else {
            val tl2 = a.textLayout
            if (tl2 != null) {
                val layout2 = tl2.layout()
                if (layout2 != null) {
                    // The position maps to an offset in the displayed text and then back through
                    // offsetMapping, so the cursor lands on the right character of the original
                    // text.
                    val calculatedOffset = layout2.getOffsetForPosition(offset, true)
                    val targetOffset = a.offsetMapping.transformedToOriginal(calculatedOffset)
                    val newValue = TextSelectionCoordinator.withRange(
                        a.currentValue().annotatedString,
                        TextRange(targetOffset, targetOffset)
                    )
                    a.setToolbar(false)
                    a.setSelectionMode(HandleMode.Cursor)
                    a.hapticFeedback?.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    a.onValueChange(newValue)
                }
            }
        }
        // Both branches record the press point; drags measure from it, and dragDelta resets so the
        // handle starts at the press.
        a.dragStart = offset
        a.handlePosition.value = offset
        a.dragDelta = Offset.Zero
    }

    override fun onRelease() {
        val a = owner
        a.handleState.value = null
        a.handlePosition.value = null
        a.setDragging(true)
        // Clearing startOffset makes the next drag derive its start from the drag start position.
        a. startOffset = null
    }

    /**
     * Start, end and cancel need no work in this listener.
     */
    override fun onStart() {
    }

    override fun onEnd() {
    }

    override fun onDrag(dragAmount: Offset) {
        val a = owner
        if (a.currentValue().text.isEmpty()) return
        // Example: a press at (10, 20) and drags of (5, 0) and (3, 2) give a delta of (8, 2) and a
        // handle at (18, 22).
        a.dragDelta = a.dragDelta + dragAmount
        val tl = a.textLayout
        if (tl != null) {
            val layout = tl.layout()
            if (layout != null) {
                a.handlePosition.value = a.dragStart + a.dragDelta
                if (a.startOffset == null && !layout.contains(a.dragPosition()!!)) {
                    // Outside the text: keep the selection collapsed while start and end map to the same offset
                    val startIsWritable = a.offsetMapping.transformedToOriginal(layout.getOffsetForPosition(a.dragStart, true))
                    val endIsWritable = a.offsetMapping.transformedToOriginal(layout.getOffsetForPosition(a.dragPosition()!!, true))
                    // Once the two original offsets differ, the default adjuster lets the
                    // selection expand.
                    val isTransitioning = startIsWritable != endIsWritable

                    TextSelectionCoordinator.updateSelection(
                        a,
                        a.currentValue(),
                        a.dragPosition()!!,
                        false,
                        false,
                        if (isTransitioning) SelectionAdjusters.Default else SelectionAdjusters.Collapsed,
                        true
                    )
                } else {
                    // A start stored by a press inside the text wins; otherwise it is computed
                    // from the drag start position.
                    val startOffset = a.startOffset ?: layout.getOffsetForPosition(a.dragStart, false)
                    val endOffset = layout.getOffsetForPosition(a.dragPosition()!!, false)
                    // Without a stored start, a drag still on the starting offset changes nothing
                    // and returns before setDragging(false).
                    if (a. startOffset == null && startOffset == endOffset) return
                    TextSelectionCoordinator.updateSelection(
                        a,
                        a.currentValue(),
                        a.dragPosition()!!,
                        false,
                        false,
                        SelectionAdjusters.Default,
                        true
                    )
                }
            }
        }
        a.setDragging(false)
    }

    override fun onCancel() {
    }
}
