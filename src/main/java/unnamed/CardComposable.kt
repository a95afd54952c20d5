package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Stands for material3's Card(modifier, shape, colors, elevation, border, content) in compiled form
 * (card): content is a compiled ColumnScope lambda; a null modifier, shape, elevation or border
 * takes Card's default. cardColors is CardDefaults.cardColors(containerColor) in compiled form, the
 * colour as its packed value.
 */
object CardComposable {
    @JvmStatic
    fun card(
        modifier: Modifier?, shape: Shape?, colors: CardColors, elevation: CardElevation?, border: BorderStroke?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val inner: (ColumnScope, Composer, Int) -> Unit = { scope, c, changedBits -> invokeScoped(content, scope, c, changedBits) }
        val card: @Composable () -> Unit = {
            Card(
                modifier = modifier ?: Modifier,
                shape = shape ?: CardDefaults.shape,
                colors = colors,
                elevation = elevation ?: CardDefaults.cardElevation(),
                border = border,
                content = { inner(this, currentComposer, 0) },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (card as (Composer, Int) -> Unit)(composer, 1)
    }

    @JvmStatic
    fun cardColors(containerColor: Long, composer: Composer, changed: Int): CardColors {
        var colors: CardColors? = null
        val content: @Composable () -> Unit = { colors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong())) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
        return colors!!
    }
}
