/*
 * Lays out the text described by a TextLayoutState as a TextLayoutResult, appends it to the given
 * list and reports whether it did. invoke reads layoutParams() once. It builds the result only
 * when layout direction, density, font family and text style are all non-null; otherwise the list
 * is untouched and false is returned.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow

class TextLayoutAppender(val state: TextLayoutState) : (MutableList<TextLayoutResult>) -> Boolean {
    override fun invoke(list: MutableList<TextLayoutResult>): Boolean {
        val layout = state.layoutParams().let {
            // The style applied comes from state.textStyle; the params' textStyle is only checked
            // for null.
            val style = state.textStyle.merge(color = Color.Unspecified)
            val layoutDirection = it.layoutDirection
            val density = it.density
            val layout = if (
                layoutDirection != null &&
                density != null &&
                it.fontFamily != null &&
                it.textStyle != null
            ) {
                // The same text and style feed both the TextLayoutInput and the
                // MultiParagraphIntrinsics, so both describe one layout.
                val text = AnnotatedString(it.text)
                // Minimums are dropped so the text can be smaller than the incoming bounds:
                // 200..400 wide becomes 0..400.
                val constraints = it.constraints.copy(minWidth = 0, minHeight = 0)
                // Ellipsis is enabled only for TextOverflow.Ellipsis, and the size is taken from
                // the params rather than from the measured paragraph.
                TextLayoutResult(
                    TextLayoutInput(
                        text = text,
                        style = style,
                        placeholders = DefaultTextOverflowPolicy.placeholders,
                        maxLines = it.maxLines,
                        softWrap = it.softWrap,
                        overflow = it.overflow,
                        density = density,
                        layoutDirection = layoutDirection,
                        fontFamilyResolver = it.fontFamilyResolver,
                        constraints = constraints
                    ),
                    multiParagraph = MultiParagraph(
                        intrinsics = MultiParagraphIntrinsics(
                            annotatedString = text,
                            style = style,
                            placeholders = DefaultTextOverflowPolicy.placeholders,
                            density = density,
                            fontFamilyResolver = it.fontFamilyResolver
                        ),
                        constraints = constraints,
                        maxLines = it.maxLines,
                        ellipsis = it.overflow == TextOverflow.Ellipsis
                    ),
                    size = it.size
                )
            } else {
                null
            }
            if (layout != null) {
                list += layout
            }
            // The let block yields the same result it appended, so the check below is true exactly
            // when the list grew.
            layout
        }

        return layout != null
    }
}
