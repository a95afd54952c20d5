package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.tordalix.app.MainActivity

/**
 * The activity's composable content in its compiled form (a (Composer, Int) function). Kind 1 is
 * MainActivity's root content, [MainScreenContent].
 */
class SwitchLambda(private val activity: MainActivity, private val kind: Int) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> kotlin.Unit = when (kind) {
            else -> { { MainScreenContent(activity) } }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> kotlin.Unit)(composer, changed)
    }
}
