package unnamed

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.isCtrlPressed

/**
 * The shortcut modifier test of compose's common key mapping on Android: whether Ctrl is held
 * (a boxed compose KeyEvent in, a Boolean out).
 */
object KeyEventFilters {
    @JvmField
    val keyPressFilter: (Any?) -> Boolean = { event -> (event as KeyEvent).isCtrlPressed }
}
