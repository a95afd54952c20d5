package unnamed

import com.tordalix.app.MainActivity

/**
 * A one-argument UI callback handed on to the activity's ConnectionViewModel. Kinds 2 to 5 edit the
 * email-link sheet (email, password, password confirmation, code); 6 sets the theme mode, 7 the
 * colour scheme, 8 dynamic colour.
 */
class ActivityClickLambda(private val activity: MainActivity, private val kind: Int) : (Any?) -> kotlin.Unit {
    override fun invoke(value: Any?) {
        val viewModel = activity.connectionViewModel
        when (kind) {
            2 -> viewModel.setEmailLinkEmail(value as String)
            3 -> viewModel.setEmailLinkPassword(value as String)
            4 -> viewModel.setEmailLinkPasswordConfirmation(value as String)
            5 -> viewModel.setEmailLinkCode(value as String)
            6 -> viewModel.setThemeMode(value as ThemeMode)
            7 -> viewModel.setColorScheme(value as ColorScheme2)
            else -> viewModel.setDynamicColorEnabled(value as Boolean)
        }
    }
}
