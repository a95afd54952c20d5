/*
 * Draws the node's own content, then the referenced bitmap over it with its origin moved to the
 * top-left corner of bounds; only that corner of bounds is used, not its size.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.IntSize

class ImageDrawAction(val bounds: Rect, val image: ElementRef, val size: IntSize, val colorFilter: ColorFilter?) :
    Function1<ContentDrawScope, Unit> {
    override fun invoke(contentDrawScope: ContentDrawScope) {
        contentDrawScope.drawContent()

        val left = bounds.left
        val top = bounds.top
        contentDrawScope.drawContext.transform.translate(left, top)
        contentDrawScope.drawImage(
            image = image.element as ImageBitmap,
            srcSize = size,
            colorFilter = colorFilter
        )
        // Undoes the translation so later drawing in the same scope is not offset.
        contentDrawScope.drawContext.transform.translate(-left, -top)
    }
}
