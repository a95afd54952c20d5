package unnamed

import android.view.KeyCharacterMap
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.utf16CodePoint
import androidx.compose.ui.text.input.CommitTextCommand
import kotlin.math.abs
import kotlin.math.pow

/**
 * Library bodies that the first commit held as modes 2, 5 and the last mode of ReceiverFunction
 * (whose app modes, VpnService.protect and the view model's formatSpeed/formatBytes references,
 * build without them): an error sink's onError reference, the pull-to-refresh drag delta, and the
 * text field's hardware-key handler. They need internals (ErrorSink, ProgressState, TextFieldKeyState,
 * TextKeyEvent, EditingBuffer ...) that stand nowhere in the tree, so this file stays out of the
 * build (README).
 */
class LibraryReceiverFunction(val receiver: Any?, val mode: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        when (this.mode) {
            // Unit is returned so callers always get a non-null value back.
            2 -> {
                (this.receiver as ErrorSink).onError(obj as Throwable)
                return Unit
            }
            // Adds the delta to the velocity, floored at zero, and returns the part actually
            // applied. Example: velocity 3, delta -5 gives velocity 0 and returns -3. While busy
            // nothing changes and 0 is returned.
            5 -> {
                val delta = (obj as Number).toFloat()
                val progressState = this.receiver as ProgressState
                var derivativeDelta = 0.0f
                if (!progressState.isBusy) {
                    var newVel = progressState.velocity.floatValue + delta
                    if (newVel < 0.0f) {
                        newVel = 0.0f
                    }
                    derivativeDelta = newVel - progressState.velocity.floatValue
                    progressState.velocity.floatValue = newVel
                    val derivative = (progressState.derived.value as Number).toFloat()
                    if (derivative <= progressState.target.floatValue) {
                        progressState.position.floatValue = (progressState.derived.value as Number).toFloat()
                    } else {
                        // Past the target the overshoot is eased: fraction f is capped at 2 and
                        // position = target * (1 + f - f²/4). Example: target 100, derived 150
                        // gives f 0.5 and position 143.75. At f 2 the position stops at 200.
                        val fraction = (abs(derivative / progressState.target.floatValue) - 1.0f).coerceIn(0.0f, 2.0f)
                        progressState.position.floatValue = progressState.target.floatValue + (progressState.target.floatValue * (fraction - fraction.pow(2) / 4))
                    }
                }
                return java.lang.Float.valueOf(derivativeDelta)
            }
            else -> {
                var mapped: CommitTextCommand? = null
                val keyEvent = obj as KeyEvent
                val nativeKeyEvent = keyEvent.nativeKeyEvent
                val fieldState = this.receiver as TextFieldKeyState
                val composingInput = fieldState.composingState
                val editable = fieldState.editable
                // Only key-down actions (0) with a printable character become committed text.
                // Control characters go on to the command mapping below.
                if (nativeKeyEvent.action == 0 && !Character.isISOControl(nativeKeyEvent.unicodeChar)) {
                    val deadKeyState = fieldState.deadKeyState
                    val codePoint = keyEvent.utf16CodePoint
                    val p2: Int?
                    // The high bit marks a dead key: remember it and combine it with the next key
                    if ((codePoint and Int.MIN_VALUE) != 0) {
                        deadKeyState.pendingDeadChar = codePoint and 0x7fffffff
                        p2 = null
                    } else {
                        val pendingDeadChar = deadKeyState.pendingDeadChar
                        if (pendingDeadChar != null) {
                            deadKeyState.pendingDeadChar = null
                            val deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, codePoint)
                            // getDeadChar returns 0 when the pair has no combined form. The plain
                            // code point is then committed and the dead key is dropped.
                            p2 = if (deadChar == 0) codePoint else deadChar
                        } else {
                            p2 = codePoint
                        }
                    }
                    if (p2 != null) {
                        // Cursor position 1 puts the cursor after the inserted text.
                        mapped = CommitTextCommand(StringBuilder().appendCodePoint(p2).toString(), 1)
                    }
                }
                if (mapped != null) {
                    // Typed text is applied only when the field is editable. Otherwise the method
                    // falls through and returns false.
                    if (editable) {
                        fieldState.applyEdits(listOf(mapped))
                        composingInput.cachedValue = null
                        return true
                    }
                } else if (keyEvent.type == KeyEventType.KeyDown) {
                    val intVar = fieldState.keyMapper
                    // A mapped value of 0 means the key has no command.
                    val keyCode = intVar.mapKey(nativeKeyEvent)
                    if (keyCode != 0) {
                        // Commands that change the text only run when the field accepts edits
                        val editsText = when (keyCode) {
                            in 1..17, in 26..43 -> false
                            in 18..25, in 44..48 -> true
                            else -> throw NullPointerException()
                        }
                        if (!editsText || editable) {
                            // The action receives keyApplied and may change the flag, which
                            // becomes the return value.
                            val keyApplied = TextKeyEvent()
                            keyApplied.flag = true
                            val action = TextFieldActionLambda2(keyCode, fieldState, keyApplied)
                            val value = fieldState.value
                            val buffer = EditingBuffer(value, fieldState.annotatedString, fieldState.editorState.snapshot(), composingInput)
                            action.invoke(buffer)
                            // onValueChange runs only when the selection or the text actually
                            // changed.
                            if (buffer.selection != value.selection || buffer.annotatedString != value.annotatedString) {
                                val selection = buffer.selection
                                fieldState.onValueChange.invoke(buffer.textFieldValue.copy(annotatedString = buffer.annotatedString, selection = selection))
                            }
                            val historyState = fieldState.historyState
                            if (historyState != null) {
                                // History is marked dirty after every command run, even when
                                // nothing changed.
                                historyState.isDirty = true
                            }
                            return keyApplied.flag
                        }
                    }
                }
                // Keys that were not consumed return false, so they can be handled elsewhere.
                return false
            }
        }
    }
}
