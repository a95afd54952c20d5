package unnamed

import androidx.compose.runtime.MutableState

/**
 * A click that sets a state holder. Kinds 4 and 25 open something (the bypass screen's clear-all
 * dialog; the server selection sheet); the other kinds open a screen:
 * 10 profile, 11 main (from theme settings), 12 main (from information), 13 subscription,
 * 14 updates history, 15 feedback, 16 debug menu, 17 information, 18 subscription (from the
 * profile), 19 bypass settings, 20 main (from the profile), 21 theme settings, 22 main (from bypass settings),
 * 23 app selection, 24 bypass settings (from app selection), 26 information (from the debug menu),
 * 27 subscription, 28 payment history, 29 information (from feedback).
 */
class ClipboardCopyHandler(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = when (kind) {
            4, 25 -> true
            10 -> AppScreen.AUTH_PROFILE
            11, 12, 20, 22 -> AppScreen.MAIN
            13, 18, 27 -> AppScreen.SUBSCRIPTION
            14 -> AppScreen.UPDATES_HISTORY
            15 -> AppScreen.FEEDBACK
            16 -> AppScreen.DEBUG_MENU
            17, 26, 29 -> AppScreen.INFORMATION
            19, 24 -> AppScreen.BYPASS_SETTINGS
            21 -> AppScreen.THEME_SETTINGS
            23 -> AppScreen.APP_SELECTION
            else -> AppScreen.PAYMENT_HISTORY
        }
    }
}
