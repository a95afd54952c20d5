package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Stands for foundation's Spacer in compiled form under another name: spacer is mc1.a. */
object SpacerComposable {
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer, changed: Int) = mc1.a(modifier, composer, changed)

    /** Foundation's Spacer as a Kotlin caller writes it (SpacerComposable(modifier)). */
    @Composable
    operator fun invoke(modifier: Modifier) = Spacer(modifier)
}
