package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Stands for material3's compiled IconButton (IconButtonKt): a is IconButton(onClick, modifier,
 * enabled, colors, interactionSource, content), run through the real one; content is a composable
 * lambda in compiled form. Mask bits 1 to 4 mark modifier, enabled, colors, interactionSource as
 * defaulted.
 */
object wv0 {
    @JvmStatic
    fun a(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        @Suppress("UNCHECKED_CAST")
        val inner = content as (Composer, Int) -> Unit
        val body: @Composable () -> Unit = {
            IconButton(
                onClick = { onClick() },
                modifier = modifier ?: Modifier,
                enabled = if (given(2)) enabled else true,
                colors = colors ?: IconButtonDefaults.iconButtonColors(),
                interactionSource = interactionSource,
                content = { inner(androidx.compose.runtime.currentComposer, 0) },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
