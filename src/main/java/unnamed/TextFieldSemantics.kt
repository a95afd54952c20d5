/*
 * Fills in the accessibility semantics for an editable text field. It first sets the text, the
 * selection and the disabled and password flags, then registers handlers for reading layout,
 * setting text, inserting text, changing selection, IME, click, long-click and clipboard actions.
 * Each handler is a separate action object built from the constructor parameters, and several of
 * them also take an integer code. Implementing Function1 lets an instance be passed wherever a
 * semantics lambda is expected.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.copyText
import androidx.compose.ui.semantics.cutText
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.semantics.getTextLayoutResult
import androidx.compose.ui.semantics.insertTextAtCursor
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.onImeAction
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.password
import androidx.compose.ui.semantics.pasteText
import androidx.compose.ui.semantics.setSelection
import androidx.compose.ui.semantics.setText
import androidx.compose.ui.semantics.textSelectionRange
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText

class TextFieldSemantics(
    private val transformedText: TransformedText,
    private val value: TextFieldValue,
    private val enabled: Boolean,
    private val password: Boolean,
    private val imeOptions: ImeOptions,
    private val textLayout: SizeHolder,
    private val offsetMapping: OffsetMapping,
    private val clipboard: TextSelectionController,
    private val focusRequester: FocusRequester
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The exposed text is the transformed display text, while the selection on the next line
        // comes from the raw value.
        semantics.editableText = transformedText.text
        semantics.textSelectionRange = value.selection
        if (!enabled) {
            semantics.disabled()
        }
        if (password) {
            semantics.password()
        }
        semantics.getTextLayoutResult(action = TextLayoutAction(textLayout, 2))
        // The setText and insertTextAtCursor handlers receive this semantics receiver along with
        // the field's state.
        semantics.setText(action = SetTextAction(0, textLayout, enabled, semantics))
        semantics.insertTextAtCursor(action = InsertTextAction(enabled, textLayout, semantics, value))
        semantics.setSelection(action = SetSelectionAction(offsetMapping, enabled, value, clipboard, textLayout))
        semantics.onImeAction(imeOptions.imeAction, action = TextFieldAction(4, textLayout, imeOptions))
        semantics.onClick(action = TextFieldAction(5, textLayout, focusRequester))
        semantics.onLongClick(action = ClipboardAction(clipboard, 1))
        // Copy is offered only when the selection spans at least one character and the field is
        // not a password. Cut additionally requires the field to be enabled. For example, a
        // collapsed selection at offset 3 registers neither action.
        if (!value.selection.collapsed && !password) {
            semantics.copyText(action = ClipboardAction(clipboard, 2))
            if (enabled) {
                semantics.cutText(action = ClipboardAction(clipboard, 3))
            }
        }
        // Paste depends only on enabled, not on the selection or the password flag.
        if (enabled) {
            semantics.pasteText(action = ClipboardAction(clipboard, 0))
        }
    }
}
