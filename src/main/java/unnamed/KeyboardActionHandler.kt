/*
 * Handles one keyboard IME action by clearing focus first, then calling the callback that the mode
 * selects from the given KeyboardActions.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.focus.FocusManager

class KeyboardActionHandler(val focusManager: FocusManager, val callbacks: KeyboardActions, val mode: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardScope: KeyboardActionScope) {
        // Mode 0 calls onNext, 1 calls onDone and 2 calls onGo. Any other value calls onSend. A
        // null callback is skipped, but focus is still cleared.
        when (this.mode) {
            0 -> {
                focusManager.clearFocus()
                callbacks.onNext?.invoke(keyboardScope)
            }
            1 -> {
                focusManager.clearFocus()
                callbacks.onDone?.invoke(keyboardScope)
            }
            2 -> {
                focusManager.clearFocus()
                callbacks.onGo?.invoke(keyboardScope)
            }
            else -> {
                focusManager.clearFocus()
                callbacks.onSend?.invoke(keyboardScope)
            }
        }
    }
}
