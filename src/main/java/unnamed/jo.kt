package unnamed

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Stands for material3's CardDefaults.cardColors(containerColor) in compiled form: the colour as its packed value. */
object jo {
    @JvmStatic
    fun a(containerColor: Long, composer: Composer, changed: Int): CardColors {
        var colors: CardColors? = null
        val content: @Composable () -> Unit = { colors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong())) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
        return colors!!
    }
}
