package unnamed

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Stands for material3's OutlinedTextFieldDefaults.colors in compiled form: c takes the four
 * container colours (focused, unfocused, disabled, error; mask bits 4 to 7, a set bit keeps the
 * default) and leaves the others at their defaults.
 */
object yl1 {
    @JvmStatic
    fun c(focused: Long, unfocused: Long, disabled: Long, error: Long, composer: Composer, default: Int): TextFieldColors {
        fun pick(value: Long, bit: Int) = if (default and (1 shl bit) == 0) Color(value.toULong()) else Color.Unspecified
        var result: TextFieldColors? = null
        val content: @Composable () -> Unit = {
            val base = OutlinedTextFieldDefaults.colors()
            result = base.copy(
                focusedContainerColor = pick(focused, 4).takeOrElse(base.focusedContainerColor),
                unfocusedContainerColor = pick(unfocused, 5).takeOrElse(base.unfocusedContainerColor),
                disabledContainerColor = pick(disabled, 6).takeOrElse(base.disabledContainerColor),
                errorContainerColor = pick(error, 7).takeOrElse(base.errorContainerColor),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
        return result!!
    }

    private fun Color.takeOrElse(other: Color) = if (this == Color.Unspecified) other else this
}
