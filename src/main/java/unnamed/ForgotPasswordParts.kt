package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import com.tordalix.app.R

/** Stands for foundation's columnMeasurePolicy in compiled form (LayoutMeasurePolicies.column), under the facade name ColumnKt. */
object ColumnKt {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        LayoutMeasurePolicies.column(arrangement, alignment, composer, changed)
}

/** The lock icon of the password-reset form. */
object LockIcon {
    @JvmStatic
    fun getLockIcon(): ImageVector = AppIcons.Lock
}

/** Stands for material3's Card in compiled form under another name: card is CardComposable.card. */
object Surface2 {
    @JvmStatic
    fun card(
        modifier: Modifier?, shape: Shape?, colors: CardColors, elevation: CardElevation?, border: BorderStroke?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = CardComposable.card(modifier, shape, colors, elevation, border, content, composer, changed, default)
}

/** Stands for CardDefaults.cardColors(containerColor) in compiled form (an ARGB-packed Long colour). */
object CardColorHelper {
    @JvmStatic
    fun containerColors(containerColor: Long, composer: Composer, changed: Int): CardColors =
        CardColorFactory.colors(Color(containerColor.toULong()), composer, changed)
}

/** KeyboardOptions(keyboardType, imeAction) as compiled code builds it (the compiled Ints and the $default mask). */
class KeyboardSettings(keyboardType: Int, imeAction: Int, mask: Int) {
    val options: KeyboardOptions = KeyboardFactory.options(keyboardType, imeAction, mask)
}

/** KeyboardActions(onDone, onNext) as compiled code builds it (with the $default mask). */
class KeyboardActionSettings(onDone: Function1<Any?, Any?>?, onNext: Function1<Any?, Any?>?, mask: Int) {
    val actions: KeyboardActions = KeyboardFactory.actions(onDone, onNext, mask)
}

/**
 * Stands for material3's OutlinedTextField (String form) in compiled form:
 * OutlinedTextFieldComposable.outlinedTextField, with the keyboard settings above.
 */
object TextFieldComposable {
    @JvmStatic
    fun textField(
        value: String, onValueChange: Function1<String, Any?>, modifier: Modifier?, enabled: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?,
        supportingText: Any?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardSettings?, keyboardActions: KeyboardActionSettings?, singleLine: Boolean,
        maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?,
        colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) = OutlinedTextFieldComposable.outlinedTextField(
        value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon,
        supportingText, isError, visualTransformation, keyboardOptions?.options, keyboardActions?.actions, singleLine,
        maxLines, minLines, interactionSource, shape, colors, composer, changed, changed1, changed2, default,
    )
}

/** The password-reset form's fixed contents: the e-mail field's label and the back button's label. */
object ComposableLambdas {
    @JvmField
    val emailLabel: @Composable () -> Unit = { Text(stringResource(R.string.password_reset_email_label)) }

    @JvmField
    val backLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.back)) }
}

