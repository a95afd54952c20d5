package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Stands for material3's compiled OutlinedTextField (OutlinedTextFieldKt, the String form):
 * outlinedTextField is OutlinedTextField(value, onValueChange, modifier, enabled, textStyle, label,
 * placeholder, leadingIcon, trailingIcon, supportingText, isError, visualTransformation,
 * keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape,
 * colors) in its compiled form (readOnly, prefix and suffix are not passed), run through the real
 * one. The slots are composable lambdas in compiled form, or null. colors is
 * OutlinedTextFieldDefaults.colors in compiled form: it takes the four container colours (focused,
 * unfocused, disabled, error; mask bits 4 to 7, a set bit keeps the default) and leaves the others
 * at their defaults.
 */
object OutlinedTextFieldComposable {
    /** Mask bits count the full parameter list: 3 enabled, 13 isError, 17 singleLine, 18 maxLines, 19 minLines. */
    @JvmStatic
    fun outlinedTextField(
        value: String, onValueChange: Function1<String, Any?>, modifier: Modifier?, enabled: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?,
        supportingText: Any?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean,
        maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?,
        colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val oneLine = if (given(17)) singleLine else false
        val content: @Composable () -> Unit = {
            OutlinedTextField(
                value = value,
                onValueChange = { onValueChange.invoke(it) },
                modifier = modifier ?: Modifier,
                enabled = if (given(3)) enabled else true,
                textStyle = textStyle ?: LocalTextStyle.current,
                label = slot(label),
                placeholder = slot(placeholder),
                leadingIcon = slot(leadingIcon),
                trailingIcon = slot(trailingIcon),
                supportingText = slot(supportingText),
                isError = if (given(13)) isError else false,
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
                keyboardActions = keyboardActions ?: KeyboardActions.Default,
                singleLine = oneLine,
                maxLines = if (given(18)) maxLines else if (oneLine) 1 else Int.MAX_VALUE,
                minLines = if (given(19)) minLines else 1,
                interactionSource = interactionSource,
                shape = shape ?: OutlinedTextFieldDefaults.shape,
                colors = colors ?: OutlinedTextFieldDefaults.colors(),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** A slot given as a compiled composable lambda, as a composable lambda. */
    private fun slot(compiled: Any?): (@Composable () -> Unit)? {
        @Suppress("UNCHECKED_CAST")
        val inner = compiled as ((Composer, Int) -> Unit)? ?: return null
        return { inner(currentComposer, 0) }
    }

    @JvmStatic
    fun colors(focused: Long, unfocused: Long, disabled: Long, error: Long, composer: Composer, default: Int): TextFieldColors {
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
