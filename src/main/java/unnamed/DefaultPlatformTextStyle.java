/*
 * Holds one shared PlatformTextStyle instance built with false as its only argument.
 */
package unnamed;

import androidx.compose.ui.text.PlatformTextStyle;

public abstract class DefaultPlatformTextStyle {
    public static final PlatformTextStyle PLATFORM_STYLE = new PlatformTextStyle(false);
}
