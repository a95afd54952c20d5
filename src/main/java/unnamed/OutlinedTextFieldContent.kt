/*
 * Builds an outlined text field. It layers semantics, padding and minimum-size modifiers onto the
 * caller's modifier, picks the cursor brush from the error flag, and passes everything to
 * BasicTextField with an OutlinedDecorationBox as the decoration. The same value, enabled,
 * singleLine, transformation, interaction source and error flag go to both, so the field and its
 * decoration agree.
 */
package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.R
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

@Composable
fun OutlinedTextFieldContent(
    label: (@Composable () -> Unit)?,
    modifier: Modifier,
    isError: Boolean,
    colors: TextFieldColorScheme,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    textStyle: TextStyle,
    keyboardOptions: KeyboardSettings,
    keyboardActions: KeyboardActionSet,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    visualTransformation: VisualTransformation,
    interactionSource: TextInteractionSource,
    placeholder: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    supportingText: (@Composable () -> Unit)?,
    shape: Shape
) {
    var errorDescriptionModifier = modifier
    // With a label, the children's semantics are merged into this node and top padding is added;
    // without one, the modifier passes through unchanged.
    if (label != null) {
        // Leave room above the field for the label
        errorDescriptionModifier = errorDescriptionModifier.semantics(mergeDescendants = true) {
        }.padding(
            top = OutlinedFieldMetrics.labelTopPadding
        )
    }
    // Resolved on every composition, even when isError is false, so it is ready for the error
    // semantics below.
    val errorMessage = getString(R.string.default_error_message)
    val decorationBoxModifier = if (isError) {
        errorDescriptionModifier.semantics {
            error(errorMessage)
        }
    } else {
        errorDescriptionModifier
    }
    // Applied after the padding, so the minimum width and height bound the field inside it, and
    // the label's top padding adds to the total height.
    val minWidthModifier = decorationBoxModifier.defaultMinSize(
        minWidth = TextFieldSizes.minWidth,
        minHeight = TextFieldSizes.minHeight
    )

    // isError picks errorCursorColor over cursorColor; the colour is read straight back, so it is
    // whatever this composition computed.
    val cursorColor = rememberUpdatedState(if (isError) colors.errorCursorColor else colors.cursorColor).value
    val cursorBrush = SolidColor(cursorColor)

    val textFieldBase = OutlinedDecorationBox(
        value, enabled, singleLine, visualTransformation, interactionSource, isError,
        label, placeholder, leadingIcon, trailingIcon, supportingText,
        colors, shape
    )

    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = minWidthModifier,
        enabled = enabled,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        onTextLayout = null,
        interactionSource = interactionSource,
        cursorBrush = cursorBrush,
        decorationBox = textFieldBase
    )
}
