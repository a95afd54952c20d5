/*
 * Finds the offset a selection handle snaps to. The base is the word at offset, with each edge cut
 * back to the line from lineState. If one edge already equals targetOffset, the other edge is
 * returned. Otherwise the handle kind and the selection direction pick the edge, and
 * textState.offsetFor maps it.
 */
package unnamed

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange

class LineBoundaryOffset(
    private val textState: TextState2,
    private val offset: Int,
    private val targetOffset: Int,
    private val selectionState: SelectionSnapshot,
    private val lineState: Lazy2<Int>
) : LambdaBase(0), NodeFactory {

    override fun invoke(): Any {
        val layout: TextLayoutResult = textState.layoutResult
        val line = lineState.value
        val startHandle = selectionState.startHandle
        // crossed is true only when directionCode() returns 1.
        val crossed = (selectionState.current as TextState2).directionCode() == 1
        val wordBoundary: TextRange = layout.getWordBoundary(offset)
        // A word edge that lies on another line is replaced by the line's own start. A line index
        // past the last line falls back to the last line.
        val start: Int = if (layout.getLineForOffset(wordBoundary.start) == line) {
            wordBoundary.start
        } else if (line >= layout.lineCount) {
            layout.getLineStart(layout.lineCount - 1)
        } else {
            layout.getLineStart(line)
        }
        val end: Int = if (layout.getLineForOffset(wordBoundary.end) == line) {
            wordBoundary.end
        } else if (line >= layout.lineCount) {
            layout.getLineEnd(layout.lineCount - 1, false)
        } else {
            layout.getLineEnd(line, false)
        }
        // Example: for the word 10..15 with targetOffset 10, the result is 15, so the handle moves
        // to the opposite edge.
        if (start == targetOffset) {
            return textState.offsetFor(end)
        }
        if (end == targetOffset) {
            return textState.offsetFor(start)
        }
        // When startHandle differs from crossed, end is picked only once offset lies past it.
        // Otherwise end is picked once offset reaches start.
        return textState.offsetFor(if (if (startHandle xor crossed) offset > end else offset >= start) end else start)
    }
}
