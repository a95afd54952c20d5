/*
 * Draws an icon button as a Box whose modifier chain sets a minimum touch size, fixes the drawn
 * size and shape from IconButtonSpec, paints the container color and makes the area clickable with
 * a ripple. The content lambda is then rendered centered inside. Both colors come from
 * IconButtonColors and depend on enabled, so a disabled button looks different as well as ignoring
 * clicks. The file-level suppression lets the code call library members that are not publicly
 * visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role

/**
 * Material 3 icon button components.
 */
object ButtonComponents {

    /**
     * Clickable, clipped box with an unbounded ripple that shows [content] in the content color of [colors].
     */
    @JvmStatic
    @Composable
    fun IconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        colors: IconButtonColors = IconButtonDefaults.iconButtonColors(),
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        content: @Composable () -> Unit
    ) {
        // Order matters here. minimumInteractiveComponentSize comes first, so the touch target can
        // be larger than the drawn size. clip precedes background and clickable, so the fill and
        // the ripple stay inside the shape. The ripple radius is half the size; for a 40 dp size
        // it would be 20 dp, which reaches the box edge.
        Box(
            modifier = modifier
                .minimumInteractiveComponentSize()
                .size(IconButtonSpec.size)
                .clip(IconButtonSpec.shapeKey.toShape())
                .background(colors.containerColor(enabled))
                .clickable(
                    interactionSource = interactionSource,
                    indication = rememberRipple(bounded = false, radius = IconButtonSpec.size / 2),
                    enabled = enabled,
                    role = Role.Button,
                    onClick = onClick
                ),
            contentAlignment = Alignment.Center
        ) {
            // The content color is provided through LocalContentColor rather than passed as a
            // parameter. Icons that read it pick up the enabled or disabled tint automatically.
            CompositionLocalProvider(LocalContentColor provides colors.contentColor(enabled), content = content)
        }
    }
}
