package unnamed

import com.tordalix.app.MainActivity

/** Sign-in buttons that need the activity: kind 0 signs in with Google, kind 1 with Telegram. */
class ActionLambda(
    private val viewModel: RegistrationViewModel,
    private val activity: MainActivity,
    private val kind: Int,
) : () -> kotlin.Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.signInWithGoogle(activity)
            else -> viewModel.startTelegramSignIn(activity)
        }
    }
}
