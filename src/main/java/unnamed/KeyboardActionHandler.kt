package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

/**
 * Every mode clears focus before calling back. Any mode above 2 calls onSend.
 */
class KeyboardActionHandler(val focusManager: FocusManager, val callbacks: RegistrationViewModel, val mode: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardScope: KeyboardActionScope) {
        when (this.mode) {
            0 -> {
                focusManager.clearFocus()
                callbacks.onNext()
            }
            1 -> {
                focusManager.clearFocus()
                callbacks.onDone()
            }
            2 -> {
                focusManager.clearFocus()
                callbacks.onGo()
            }
            else -> {
                focusManager.clearFocus()
                callbacks.onSend()
            }
        }
    }
}
