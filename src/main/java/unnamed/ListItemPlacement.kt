/*
 * Places the already-measured parts of a list item in one placement pass. The class is itself a
 * (Placeable.PlacementScope) -> Unit, so it can be handed to a layout as its placement block. The
 * background goes first at the origin. The icons are then centred vertically at the two edges, and
 * the supporting text moves according to animationProgress. The leading, trailing, main and action
 * content sit between the icons, at heights taken from ListItemLayout.verticalPosition. The
 * divider goes last, below everything else. All children except the background use placeRelative,
 * so their x positions mirror in right-to-left layouts.
 */
package unnamed

import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.util.lerp
import kotlin.math.roundToInt

/**
 * Only mainContent and backgroundPlaceable are required. Each nullable slot is simply not placed
 * when it is null.
 */
class ListItemPlacement(
    val totalHeight: Int,
    val totalWidth: Int,
    val leadingIcon: Placeable?,
    val trailingIcon: Placeable?,
    val leadingContent: Placeable?,
    val trailingContent: Placeable?,
    val mainContent: Placeable,
    val supportingText: Placeable?,
    val actionContent: Placeable?,
    val backgroundPlaceable: Placeable,
    val dividerPlaceable: Placeable?,
    val layoutConfig: ListItemConfig,
    val measureScope: MeasureScope,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            val listItemConfig = layoutConfig
            val animationProgress = listItemConfig.animationProgress
            val singleLine = listItemConfig.singleLine
            val density = measureScope.density
            val layoutDirection = measureScope.layoutDirection
            val paddingValues = listItemConfig.paddingValues
            val basePadding = ListItemLayout.basePadding
            // The background is placed first so it is drawn beneath every child placed after it.
            backgroundPlaceable.place(IntOffset.Zero)
            // height is the area above the divider, and all vertical centring uses it. With
            // totalHeight 72 and a 1px divider, items centre in 71px and the divider lands at y =
            // 71.
            val height = totalHeight - LayoutUtils.heightOrZero(dividerPlaceable)
            // The dp paddings are converted to pixels by multiplying by density and rounding. For
            // example, 16dp at density 2.75 gives 44px.
            val topPadding = (paddingValues.calculateTopPadding().value * density).roundToInt()
            val startPadding = (paddingValues.calculateStartPadding(layoutDirection).value * density).roundToInt()
            val iconPadding = density * LayoutUtils.iconPadding
            if (leadingIcon != null) {
                // The leading icon starts at x = 0 and is centred in height. A 40px icon in a 72px
                // area gets y = 16.
                leadingIcon.placeRelative(0, Alignment.CenterVertically.align(leadingIcon.height, height))
            }
            if (trailingIcon != null) {
                trailingIcon.placeRelative(
                    totalWidth - trailingIcon.width,
                    Alignment.CenterVertically.align(trailingIcon.height, height)
                )
            }
            // Worked example for a single line: with height 72 and text 20px tall, y is 26 at
            // progress 0, 8 at progress 0.5 and -10 at progress 1. A negative y places half the
            // text above the item's top.
            if (supportingText != null) {
                // Moves between its resting position and straddling the top edge as the progress goes to 1.
                val lerpY = lerp(
                    if (singleLine) Alignment.CenterVertically.align(supportingText.height, height) else topPadding,
                    -(supportingText.height / 2),
                    animationProgress
                )
                // With a leading icon, the x position starts at the icon width minus iconPadding
                // and shrinks linearly to 0 as progress reaches 1. startPadding is then added. For
                // example, a 56px icon, iconPadding 12 and progress 0.5 give 22 + startPadding.
                supportingText.placeRelative(
                    (if (leadingIcon == null) 0.0f else (leadingIcon.width - iconPadding) * (1 - animationProgress)).roundToInt() + startPadding,
                    lerpY
                )
            }
            // Leading, trailing, main and action content all get y from the same verticalPosition
            // inputs, so they follow one shared rule and differ only in their own placeable.
            if (leadingContent != null) {
                leadingContent.placeRelative(
                    LayoutUtils.widthOrZero(leadingIcon),
                    ListItemLayout.verticalPosition(singleLine, height, topPadding, supportingText, leadingContent)
                )
            }
            if (trailingContent != null) {
                // The trailing content sits just inside the trailing icon. With totalWidth 400, a
                // 48px icon and 60px content, x is 292.
                trailingContent.placeRelative(
                    totalWidth - LayoutUtils.widthOrZero(trailingIcon) - trailingContent.width,
                    ListItemLayout.verticalPosition(singleLine, height, topPadding, supportingText, trailingContent)
                )
            }
            // contentStart is shared, so the main content and the action content both begin right
            // after the leading icon and leading content.
            val contentStart = LayoutUtils.widthOrZero(leadingIcon) + LayoutUtils.widthOrZero(leadingContent)
            mainContent.placeRelative(
                contentStart,
                ListItemLayout.verticalPosition(singleLine, height, topPadding, supportingText, mainContent)
            )
            if (actionContent != null) {
                actionContent.placeRelative(
                    contentStart,
                    ListItemLayout.verticalPosition(singleLine, height, topPadding, supportingText, actionContent)
                )
            }
            if (dividerPlaceable != null) {
                // The divider fills the strip below height, at the bottom of totalHeight.
                dividerPlaceable.placeRelative(0, height)
            }
        }
    }
}
