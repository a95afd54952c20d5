package unnamed

import androidx.lifecycle.viewModelScope
import com.tordalix.app.MainActivity
import kotlinx.coroutines.launch

/** Sign-in buttons that need the activity: kind 0 signs in with Google, kind 1 with Telegram. */
class ActionLambda(
    private val viewModel: RegistrationViewModel,
    private val activity: MainActivity,
    private val kind: Int,
) : () -> kotlin.Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.viewModelScope.launch { GoogleSignInCoroutine(viewModel, activity).run() }
            else -> viewModel.startTelegramSignIn(activity)
        }
    }
}
