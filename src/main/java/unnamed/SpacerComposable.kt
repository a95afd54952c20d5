package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Stands for foundation's compiled Spacer (SpacerKt): spacer is Spacer(modifier), run through the real Spacer. */
object SpacerComposable {
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** Foundation's Spacer as a Kotlin caller writes it (SpacerComposable(modifier)). */
    @Composable
    operator fun invoke(modifier: Modifier) = Spacer(modifier)
}
