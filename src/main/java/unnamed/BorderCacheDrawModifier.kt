/*
 * Builds the cached draw step for a border around a shape: it sizes the stroke from the node's
 * width, then chooses a drawing strategy from the outline kind the node's shape produces.
 * Rectangles and simple rounded rectangles get a stroke or fill directly. Other rounded rectangles
 * become a ring path made by subtracting an inset rounded rectangle. Generic outlines are rendered
 * once into an offscreen bitmap held in the node's BorderCache. That cache keeps the path, bitmap,
 * canvas and draw scope between calls, so its objects are reused and must be reset before drawing.
 */
package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.math.ceil
import kotlin.math.min

/**
 * Used as the lambda for a cache-draw modifier; it reads width, shape, brush and borderCache from
 * the node on every call.
 */
class BorderCacheDrawModifier(
    val node: BrushDrawNode
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(crawCache: CacheDrawScope): DrawResult {
        // A negative width in pixels, or a zero-sized layout, draws only the content with no
        // border; a NaN width also fails the check.
        if (!(crawCache.run { node.width.toPx() } >= 0f && crawCache.size.minDimension > 0f)) {
            return crawCache.onDrawWithContent { drawContent() }
        }

        // The stroke never gets wider than half of the smaller side
        val strokeWidthPx = min(
            if (node.width == Dp.Hairline) {
                // A hairline border is always one pixel, whatever the density.
                1.0f
            } else {
                // Example: a width of 3.4px rounds up to 4; on a 100x40 layout the cap is ceil(20)
                // = 20, so the stroke is 4.
                ceil(crawCache.run { node.width.toPx() })
            },
            ceil(crawCache.size.minDimension / 2)
        )

        // Strokes are centred on the path, so insetting by half the width keeps the whole stroke
        // inside the layout.
        val halfStroke = strokeWidthPx / 2.0f

        val topLeft = Offset(halfStroke, halfStroke)

        // Example: a stroke of 4 on 100x40 gives a border rectangle at (2,2) sized 96x36.
        val borderSize =
            Size(crawCache.size.width - strokeWidthPx, crawCache.size.height - strokeWidthPx)

        // If two strokes cannot fit across the short side, the shape is filled instead. Example:
        // on a 100x39 layout a large width caps at ceil(19.5) = 20, and 40 > 39 selects fill.
        val fillArea = (strokeWidthPx * 2 > crawCache.size.minDimension)
        val rectTopLeft = if (fillArea) Offset.Zero else topLeft
        val rectSize = if (fillArea) crawCache.size else borderSize

        // The outline is built at the full layout size; only the rectangle cases use the inset
        // geometry.
        val outline = node.shape.createOutline(
            crawCache.size,
            crawCache.layoutDirection,
            crawCache
        )

        val drawStyle = if (fillArea) Fill else Stroke(strokeWidthPx)
        val brush = node.brush

        val drawBody: ContentDrawScope.() -> Unit = when (outline) {
            is Outline.Rectangle -> RectangleDraw(
                brush,
                rectTopLeft,
                rectSize,
                drawStyle
            )

            is Outline.Rounded -> {
                // isSimple means all four corners share one radius, so only the top-left radius is
                // passed on.
                if (outline.roundRect.isSimple) {
                    RoundedRectDraw(
                        fillArea,
                        brush,
                        outline.roundRect.topLeftCornerRadius,
                        halfStroke,
                        strokeWidthPx,
                        topLeft,
                        borderSize,
                        Stroke(strokeWidthPx)
                    )
                } else {
                    // BorderCache is created lazily on the node and then reused across redraws.
                    if (node.borderCache == null) {
                        node.borderCache = BorderCache()
                    }
                    val cache = node.borderCache!!
                    val roundedPath = cache.borderPath ?: Path().also { cache.borderPath = it }
                    // The cached path keeps its previous contents, so it is cleared before the new
                    // outline is added.
                    roundedPath.reset()
                    roundedPath.addRoundRect(outline.roundRect)
                    if (!fillArea) {
                        val inner = Path().apply {
                            // The inner edge is inset by the full stroke width, measured from the
                            // outer round rectangle's own width and height, and each corner radius
                            // is adjusted by CornerRadiusHelper for that inset.
                            val adjustedRect = RoundRect(
                                left = strokeWidthPx,
                                top = strokeWidthPx,
                                right = outline.roundRect.width - strokeWidthPx,
                                bottom = outline.roundRect.height - strokeWidthPx,
                                topLeftCornerRadius =
                                    CornerRadiusHelper.shrinkCornerRadius(
                                        strokeWidthPx,
                                        outline.roundRect.topLeftCornerRadius
                                    ),
                                topRightCornerRadius =
                                    CornerRadiusHelper.shrinkCornerRadius(
                                        strokeWidthPx,
                                        outline.roundRect.topRightCornerRadius
                                    ),
                                bottomLeftCornerRadius =
                                    CornerRadiusHelper.shrinkCornerRadius(
                                        strokeWidthPx,
                                        outline.roundRect.bottomLeftCornerRadius
                                    ),
                                bottomRightCornerRadius =
                                    CornerRadiusHelper.shrinkCornerRadius(
                                        strokeWidthPx,
                                        outline.roundRect.bottomRightCornerRadius
                                    )
                            )
                            addRoundRect(adjustedRect)
                        }

                        // After this, roundedPath holds only the band between the outer and inner
                        // edges, strokeWidthPx thick, which is then filled.
                        roundedPath.op(roundedPath, inner, PathOperation.Difference)
                    }
                    PathDrawLambda(roundedPath, brush)
                }
            }

            is Outline.Generic -> {
                val genericPath = outline.path

                if (fillArea) {
                    GenericOutlineDraw(outline, brush)
                } else {
                    // A solid colour only needs coverage, so an alpha-only bitmap tinted with the
                    // brush colour is used; other brushes need their colours stored in a full ARGB
                    // bitmap.
                    val (colorFilter, config) = when (brush) {
                        is SolidColor -> Pair(
                            ColorFilter.tint(brush.value),
                            ImageBitmapConfig.Alpha8
                        )

                        else -> Pair(null, ImageBitmapConfig.Argb8888)
                    }

                    val bounds = genericPath.bounds
                    if (node.borderCache == null) {
                        node.borderCache = BorderCache()
                    }
                    val cache = node.borderCache!!
                    // Mask covering the bounds with the outline cut out of it
                    val path = cache.borderPath ?: Path().also { cache.borderPath = it }
                    path.reset()
                    // The rectangle over the outline's bounds, minus the outline, leaves the
                    // region outside the shape that is later cleared from the bitmap.
                    path.addRect(bounds)
                    path.op(path, genericPath, PathOperation.Difference)
                    val imageBitmapState = ValueHolder()
                    // Bounds are rounded up to whole pixels. Example: bounds of 10.2 by 5.5 give
                    // an 11 by 6 bitmap.
                    val imageSize = IntSize(
                        ceil(bounds.width).toInt(),
                        ceil(bounds.height).toInt()
                    )
                    val borderImage = node.borderCache!!.imageBitmap
                    val borderCanvas = node.borderCache!!.canvas
                    // The cached bitmap is reused only when its config fits
                    val imageHolder = if ((borderImage?.config == ImageBitmapConfig.Argb8888) ||
                        (config == borderImage?.config)
                    ) {
                        borderImage
                    } else {
                        null
                    }
                    // A new bitmap and canvas are made when none exist, when the current bitmap is
                    // smaller than the layout, or when its config was rejected above.
                    val shouldCreateImage = borderImage == null ||
                            borderCanvas == null ||
                            crawCache.size.width > borderImage.width ||
                            crawCache.size.height > borderImage.height ||
                            imageHolder == null
                    if (shouldCreateImage) {
                        val newImage = ImageBitmap(
                            imageSize.width,
                            imageSize.height,
                            config
                        )
                        node.borderCache!!.imageBitmap = newImage
                        node.borderCache!!.canvas = Canvas(newImage)
                    }

                    val image = node.borderCache!!.imageBitmap!!
                    val canvas = node.borderCache!!.canvas!!
                    // The offscreen draw scope is also cached and reused on the node.
                    val drawScope = node.borderCache!!.canvasDrawScope ?: CanvasDrawScope().also {
                        node.borderCache!!.canvasDrawScope = it
                    }

                    val drawSize = imageSize.toSize()
                    drawScope.draw(
                        crawCache,
                        crawCache.layoutDirection,
                        canvas,
                        drawSize
                    ) {
                        canvas.save()
                        // The bitmap is reused, so its previous pixels are cleared before drawing.
                        drawRect(
                            Color.Black,
                            size = drawSize,
                            blendMode = BlendMode.Clear
                        )
                        // Shifting by the negative bounds origin puts the outline's top-left
                        // corner at the bitmap's origin.
                        val canvasOffset = -bounds.left
                        val canvasYOffset = -bounds.top
                        translate(canvasOffset, canvasYOffset) {
                            // The stroke is doubled because the half lying outside the outline is
                            // cleared next, leaving an inner band strokeWidthPx wide.
                            drawPath(
                                genericPath,
                                brush,
                                style = Stroke(strokeWidthPx * 2)
                            )

                            // Clear everything outside the outline, slightly enlarged
                            scale(
                                (size.width + 1f) / size.width,
                                (size.height + 1f) / size.height,
                                center
                            ) {
                                drawPath(path, brush, blendMode = BlendMode.Clear)
                            }
                        }
                        canvas.restore()
                    }

                    // The finished bitmap is prepared for drawing and stored in a holder, which is
                    // handed to the draw action together with the bounds, size and optional tint.
                    image.prepareToDraw()
                    imageBitmapState.value = image

                    ImageDrawAction(
                        bounds,
                        imageBitmapState,
                        imageSize,
                        colorFilter
                    )
                }
            }
        }

        // CacheDrawScope keeps this result and reruns the block only when the size or state read
        // inside it changes.
        return crawCache.onDrawWithContent(drawBody)
    }
}
