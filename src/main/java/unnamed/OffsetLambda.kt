/*
 * Turns one callback into one of two behaviours, chosen by which constructor built it:
 * nested-scroll dispatch for a sheet, or a keyboard command applied to a text editor. invoke reads
 * kind and routes the argument to scroll or handleCommand. The scroll path runs pre-scroll, then
 * the sheet's own scroll, then post-scroll, and returns the total consumed. The command path picks
 * a branch from command and edits the EditorState or the ImeSession. Small private helpers handle
 * cursor moves shared by plain and selecting commands.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Either dispatches a scroll delta through nested scrolling (kind 0)
 * or applies a hardware key command to a text field (kind 1).
 */
class OffsetLambda : LambdaBase, Callback {
    /**
     * 0 means scroll and 1 means command; it fixes which of the nullable fields below are set.
     */
    val kind: Int
    val command: Int
    /**
     * Each constructor fills only its own group of fields and nulls the rest, so the !! reads in
     * scroll and handleCommand hold only while kind matches the constructor that ran.
     */
    val source: NestedScrollSource?
    val session: ImeSession?
    val completionFlag: CompletionFlag?
    val scrollLogic: SheetStateHolder?
    val scrollScope: ScrollDelta?

    constructor(command: Int, session: ImeSession, completionFlag: CompletionFlag) : super(1) {
        this.kind = 1
        this.command = command
        this.session = session
        this.completionFlag = completionFlag
        this.source = null
        this.scrollLogic = null
        this.scrollScope = null
    }

    /**
     * Builds the scroll variant; command is set to 0 and is never read on this path.
     */
    constructor(scrollLogic: SheetStateHolder, source: NestedScrollSource, scrollScope: ScrollDelta) : super(1) {
        this.kind = 0
        this.scrollLogic = scrollLogic
        this.source = source
        this.scrollScope = scrollScope
        this.command = 0
        this.session = null
        this.completionFlag = null
    }

    /**
     * The argument is cast without a check, so an Offset passed to a command instance (or the
     * reverse) throws ClassCastException; the command path returns Unit.
     */
    override fun invoke(
        arg: Any?
    ): Any? = when (kind) {
        0 -> scroll(arg as Offset)
        else -> handleCommand(arg as EditorState)
    }

    /**
     * Returns the total consumed: what the parent took before, plus what the sheet scrolled, plus
     * what the parent took after.
     */
    private fun scroll(available: Offset): Offset {
        val logic = scrollLogic!!
        val preConsumed = logic.nestedScrollDispatcher.dispatchPreScroll(available, source!!)
        // Example for a vertical sheet: available (3, 10) with preConsumed (0, 4) leaves remainder
        // (3, 6).
        val remainder = available - preConsumed

        // Keeps only the axis the sheet scrolls on; (3, 6) becomes (0, 6) and axisDelta is 6.
        val direction = if (logic.orientation == Orientation.Horizontal) remainder.copy(y = 0f) else remainder.copy(x = 0f)
        // The delta is negated here and the result is negated again at 64, so delta ends up in the
        // same sign sense as available.
        val reversed = if (logic.reverseDirection) direction * -1f else direction
        val axisDelta = if (logic.orientation == Orientation.Horizontal) reversed.x else reversed.y

        // If scrollBy(6) consumes 5 and toOffset maps that to (0, 5), leftover is (3, 6) - (0, 5)
        // = (3, 1), which the parent may still take in post-scroll.
        val scrollDelta = logic.toOffset(scrollScope!!.scrollBy(axisDelta))
        val delta = if (logic.reverseDirection) scrollDelta * -1f else scrollDelta
        val leftover = remainder - delta

        val postConsumed = logic.nestedScrollDispatcher.dispatchPostScroll(delta, leftover, source!!)
        return preConsumed + delta + postConsumed
    }

    private fun handleCommand(state: EditorState) {
        val keyInput = session!!
        // A command that matches no branch falls to else and does nothing.
        when (EnumUtils.ordinalOf(command)) {
            0 -> collapseLeft(state)
            1 -> collapseRight(state)
            2 -> state.moveCursorRightByWord()
            3 -> state.moveCursorLeftByWord()
            4 -> state.moveCursorNextByParagraph()
            5 -> state.moveCursorPrevByParagraph()
            6 -> state.moveCursorToLineStart()
            7 -> state.moveCursorToLineEnd()
            8 -> state.moveCursorToLineLeftSide()
            9 -> state.moveCursorToLineRightSide()
            10 -> moveByLines(state, -1)
            11 -> moveByLines(state, 1)
            12 -> moveByPages(state, -1)
            13 -> moveByPages(state, 1)
            14 -> moveToStart(state)
            15 -> moveToEnd(state)
            // Copy, paste and cut go through the session's selection manager and do not touch
            // state directly.
            16 -> keyInput.selectionManager.copy(false)
            17 -> keyInput.selectionManager.paste()
            18 -> keyInput.selectionManager.cut()
            // With a collapsed selection, this deletes from the preceding break up to the cursor.
            // For example, with end 5 and a preceding break at 4, it removes 1 character before
            // the cursor and none after. With a range selected, it replaces the range with empty
            // text and puts the cursor at its lower bound.
            19 -> keyInput.applyCommands(
                if (state.selection.collapsed) {
                    listOf<EditCommand>(
                        DeleteSurroundingTextCommand(
                            state.selection.end
                                - TextBreaks.precedingBreak(state.annotatedString.text, state.selection.end),
                            0
                        )
                    )
                } else {
                    listOf<EditCommand>(
                        CommitTextCommand("", 0),
                        SetSelectionCommand(state.selection.min, state.selection.min)
                    )
                }
            )
            // deleteIfSelectedOr may return null, and then no edit is sent; the same holds for
            // commands 20 to 24.
            20 -> {
                val list = state.deleteIfSelectedOr(DeleteActions.nextChar)
                if (list != null) {
                    keyInput.applyCommands(list)
                }
            }
            21 -> {
                val list = state.deleteIfSelectedOr(DeleteActions.prevWord)
                if (list != null) {
                    keyInput.applyCommands(list)
                }
            }
            22 -> {
                val list = state.deleteIfSelectedOr(DeleteActions.nextWord)
                if (list != null) {
                    keyInput.applyCommands(list)
                }
            }
            23 -> {
                val list = state.deleteIfSelectedOr(DeleteActions.fromLineStart)
                if (list != null) {
                    keyInput.applyCommands(list)
                }
            }
            24 -> {
                val list = state.deleteIfSelectedOr(DeleteActions.toLineEnd)
                if (list != null) {
                    keyInput.applyCommands(list)
                }
            }
            // Selects the whole text, from 0 to its length; empty text is left as it is.
            25 -> {
                state.selectionState.cachedX = null
                val text: AnnotatedString = state.annotatedString
                if (text.text.isNotEmpty()) {
                    state.setSelection(0, text.text.length)
                }
            }
            // Commands 26 to 41 repeat a movement and then call selectMovement, so each one pairs
            // with a plain movement above.
            26 -> {
                state.moveCursorLeft()
                state.selectMovement()
            }
            27 -> {
                state.moveCursorRight()
                state.selectMovement()
            }
            28 -> {
                moveByLines(state, -1)
                state.selectMovement()
            }
            29 -> {
                moveByLines(state, 1)
                state.selectMovement()
            }
            30 -> {
                moveByPages(state, -1)
                state.selectMovement()
            }
            31 -> {
                moveByPages(state, 1)
                state.selectMovement()
            }
            32 -> {
                moveToStart(state)
                state.selectMovement()
            }
            33 -> {
                moveToEnd(state)
                state.selectMovement()
            }
            34 -> {
                state.moveCursorLeftByWord()
                state.selectMovement()
            }
            35 -> {
                state.moveCursorRightByWord()
                state.selectMovement()
            }
            36 -> {
                state.moveCursorNextByParagraph()
                state.selectMovement()
            }
            37 -> {
                state.moveCursorPrevByParagraph()
                state.selectMovement()
            }
            38 -> {
                state.moveCursorToLineStart()
                state.selectMovement()
            }
            39 -> {
                state.moveCursorToLineEnd()
                state.selectMovement()
            }
            40 -> {
                state.moveCursorToLineLeftSide()
                state.selectMovement()
            }
            41 -> {
                state.moveCursorToLineRightSide()
                state.selectMovement()
            }
            // Collapses any selection onto its end offset, for example 2..7 becomes 7..7.
            42 -> {
                state.selectionState.cachedX = null
                if (state.annotatedString.text.isNotEmpty()) {
                    val end = state.selection.end
                    state.setSelection(end, end)
                }
            }
            // Multi-line fields insert a newline; single-line fields instead pass the session's
            // imeAction to the field state's handler.
            43 -> {
                if (!keyInput.singleLine) {
                    keyInput.applyCommands(listOf(CommitTextCommand("\n", 1)))
                } else {
                    keyInput.fieldState.onImeActionPerformed.invoke(keyInput.imeAction)
                }
            }
            // In single-line fields no tab is inserted, and the completion flag is cleared
            // instead; the kind-1 constructor always sets that flag.
            44 -> {
                if (!keyInput.singleLine) {
                    keyInput.applyCommands(listOf(CommitTextCommand("\t", 1)))
                } else {
                    completionFlag!!.flag = false
                }
            }
            // Snapshots the current value first, so the present state is on top of the undo stack
            // before popping.
            45 -> {
                keyInput.undoHistory?.makeSnapshot(
                    state.value.copy(annotatedString = state.annotatedString, selection = state.selection)
                )
                val history = keyInput.undoHistory
                if (history != null) {
                    var value: TextFieldValue? = null
                    val undoEntry = history.undoStack
                    // It pops only when an older entry exists below the top, so the undo stack
                    // never becomes empty. Example: with stack C on top of B, undo makes B the
                    // top, pushes C onto redo, subtracts C's text length from storedCharacters,
                    // and emits B.
                    if (undoEntry != null) {
                        val previous = undoEntry.next as HistoryEntry?
                        if (previous != null) {
                            history.undoStack = previous
                            history.storedCharacters -= (undoEntry.value as TextFieldValue).text.length
                            val current = undoEntry.value as TextFieldValue
                            history.redoStack = HistoryEntry(history.redoStack, current)
                            value = previous.value as TextFieldValue
                        }
                    }
                    if (value != null) {
                        keyInput.onValueChange.invoke(value)
                    }
                }
            }
            // Redo pops the redo top, pushes it back onto the undo stack, adds its text length to
            // storedCharacters and emits it; an empty redo stack does nothing.
            46 -> {
                val history = keyInput.undoHistory
                if (history != null) {
                    var value: TextFieldValue? = null
                    val redoEntry = history.redoStack
                    if (redoEntry != null) {
                        history.redoStack = redoEntry.next as HistoryEntry?
                        val restored = redoEntry.value as TextFieldValue
                        history.undoStack = HistoryEntry(history.undoStack, restored)
                        history.storedCharacters = restored.text.length + history.storedCharacters
                        value = redoEntry.value as TextFieldValue
                    }
                    if (value != null) {
                        keyInput.onValueChange.invoke(value)
                    }
                }
            }
            else -> {}
        }
    }

    // Collapses a selection to its left edge, or moves the cursor left when nothing is selected.
    private fun collapseLeft(state: EditorState) {
        state.selectionState.cachedX = null
        if (state.annotatedString.text.isNotEmpty()) {
            if (state.selection.collapsed) {
                state.moveCursorLeft()
            } else if (state.isLtr()) {
                val min = state.selection.min
                state.setSelection(min, min)
            } else {
                val max = state.selection.max
                state.setSelection(max, max)
            }
        }
    }

    // Collapses a selection to its right edge, or moves the cursor right when nothing is selected.
    private fun collapseRight(state: EditorState) {
        state.selectionState.cachedX = null
        if (state.annotatedString.text.isNotEmpty()) {
            if (state.selection.collapsed) {
                state.moveCursorRight()
            } else if (state.isLtr()) {
                val max = state.selection.max
                state.setSelection(max, max)
            } else {
                val min = state.selection.min
                state.setSelection(min, min)
            }
        }
    }

    /**
     * This does nothing when the text is empty or no layout exists yet. Unlike the start, end and
     * collapse helpers, it leaves selectionState.cachedX as it is.
     */
    private fun moveByLines(state: EditorState, lines: Int) {
        if (state.annotatedString.text.isNotEmpty()) {
            val layout: TextLayoutResult? = state.layoutResult
            if (layout != null) {
                val offset = state.jumpByLinesOffset(layout, lines)
                state.setSelection(offset, offset)
            }
        }
    }

    /**
     * Paging needs the layout proxy rather than the layout result. Without it, or with empty text,
     * the cursor stays where it is.
     */
    private fun moveByPages(state: EditorState, pages: Int) {
        if (state.annotatedString.text.isNotEmpty()) {
            val proxy = state.layoutProxy
            if (proxy != null) {
                val offset = state.jumpByPagesOffset(proxy, pages)
                state.setSelection(offset, offset)
            }
        }
    }

    /**
     * This clears cachedX even when the text is empty, but moves the cursor only when there is
     * text.
     */
    private fun moveToStart(state: EditorState) {
        state.selectionState.cachedX = null
        if (state.annotatedString.text.isNotEmpty()) {
            state.setSelection(0, 0)
        }
    }

    /**
     * This puts a collapsed cursor at offset length, after the last character; for "abc" that is
     * 3.
     */
    private fun moveToEnd(state: EditorState) {
        state.selectionState.cachedX = null
        val text: AnnotatedString = state.annotatedString
        if (text.text.isNotEmpty()) {
            val length = text.text.length
            state.setSelection(length, length)
        }
    }
}
