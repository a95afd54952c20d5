/*
 * Draws a radio button as a canvas whose dot radius and color follow the selected and enabled
 * flags. The radius animates between half of dotSize and zero, and the color is picked from the
 * four colors of the passed RadioButtonColors. Both animated States feed one remembered draw
 * callback.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val padding: Dp = 2.dp
    val dotSize: Dp = 12.dp
    val borderWidth: Dp = 2.dp

    @Composable
fun RadioButton(selected: Boolean, modifier: Modifier, enabled: Boolean, colors: RadioButtonColors, interactionSource: InteractionSourceHandle) {
    // The given interaction source is replaced by its default
    val defaultModifier: Modifier = modifier
    val colorScheme = ColorSchemeSupport.localColorScheme.current
    // Default colors are built only when the color scheme has none cached, then stored on it for
    // later calls.
    var radioColors = colorScheme.radioButtonColorsCache
    if (radioColors == null) {
        // Both disabled colors are OnSurface at 38 percent alpha, so disabled selected and
        // disabled unselected buttons look the same.
        radioColors = RadioButtonColors(
            ColorSchemeSupport.fromToken(colorScheme, RadioTokens.selectedIconColor),
            ColorSchemeSupport.fromToken(colorScheme, RadioTokens.unselectedIconColor),
            ColorSchemeSupport.fromToken(colorScheme, ColorKeyToken.OnSurface).copy(alpha = 0.38f),
            ColorSchemeSupport.fromToken(colorScheme, ColorKeyToken.OnSurface).copy(alpha = 0.38f)
        )
        colorScheme.radioButtonColorsCache = radioColors
    }
    val defaultInteractionSource = remember {
        MarkerColor()
    }
    val isEnabled = enabled
    // With dotSize 12.dp a selected button targets a radius of 6.dp, and deselecting shrinks it to
    // 0.dp.
    val animatedRadius: State<Dp> = DpAnimations.animateDp(
        if (selected)
            dotSize / 2
        else
            0.dp,
        DefaultFactory.tween(100, 6, null)
    )
    val radioColor: Color = when {
        isEnabled && selected -> colors.selectedColor
        isEnabled && !selected -> colors.unselectedColor
        !isEnabled && selected -> colors.disabledSelectedColor
        else -> colors.disabledUnselectedColor
    }
    // Only enabled buttons animate color changes; a disabled button takes the new color at once.
    val animatedColor: State<Color> = if (isEnabled) {
        ColorAnimations.animateColor(radioColor, DefaultFactory.tween(100, 6, null))
    } else {
        rememberUpdatedState(radioColor)
    }
    val clickModifier: Modifier = Modifier
    // Keyed on the two State holders, so a new callback is built only when a different holder is
    // returned.
    val onDraw = remember(animatedColor, animatedRadius) {
        DrawCallbacks(11, animatedColor, animatedRadius)
    }
    // The content is centered in the available space, padded by 2.dp on each side and forced to
    // the icon size.
    UiSupport.drawCanvas(
        defaultModifier.then(clickModifier).then(clickModifier)
            .wrapContentSize(Alignment.Center, false)
            .padding(padding)
            .requiredSize(RadioTokens.iconSize),
        onDraw
    )
}
