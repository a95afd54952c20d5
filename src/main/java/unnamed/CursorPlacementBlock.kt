/*
 * Computes the cursor rectangle from the current text layout and lets the shared offset state
 * adjust the horizontal scroll so that rectangle fits the placeable's width. The content is then
 * placed shifted by the negated offset. The offset is read after the update, so placement uses the
 * value just computed.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

/**
 * Updates the horizontal scroll offset so that the cursor rectangle stays in view,
 * then places the content shifted by that offset.
 */
class CursorPlacementBlock(
    val measureScope: MeasureScope,
    val textState: TextFieldLayoutState,
    val placeable: Placeable,
    val cursorOffset: Int
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        val cursorPosition: Int = textState.cursorPosition
        val offsetState: OffsetState = textState.offsetState
        val textToShow = textState.transformedText
        // The cast throws if the input state is of another type; a null layout result is passed on
        // to the cursor rectangle as null.
        val value = (textState.layoutProvider.inputState as TextFieldInputState).layoutResult()
        val textLayoutResult = value?.result
        val isRtl = measureScope.layoutDirection === LayoutDirection.Rtl
        val width = placeable.width
        val cursorRect: Rect = CursorRects.cursorRect(measureScope, cursorPosition, textToShow, textLayoutResult, isRtl, width)
        val viewport = placeable.width
        offsetState.update(ScrollSpec.Horizontal, cursorRect, cursorOffset, viewport)
        val relativeX = SpacerComposable.roundToInt(-offsetState.offset.floatValue)
        with(scope) { placeable.placeRelative(relativeX, 0) }
    }
}
