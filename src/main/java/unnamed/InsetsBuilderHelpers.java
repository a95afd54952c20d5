/*
 * Static one-line wrappers around Android WindowInsets.Builder, VpnService.Builder and Tile
 * setters; each forwards its arguments to one platform call. newInsetsBuilder and
 * wrapInsetsBuilder create a builder, either empty or seeded from existing insets. The set helpers
 * then fill in single inset kinds before the caller builds the result.
 */
package unnamed;

import android.graphics.Insets;
import android.net.VpnService;
import android.service.quicksettings.Tile;
import android.view.DisplayCutout;
import android.view.WindowInsets;

public abstract class InsetsBuilderHelpers {
    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * The new builder starts from every value of the given insets, so later setters replace only
     * the kinds they name.
     */
    public static WindowInsets.Builder wrapInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    /**
     * The builder is changed in place and nothing is returned.
     */
    public static void setBuilderUnmetered(VpnService.Builder builder) {
        builder.setMetered(false);
    }

    /**
     * Passing null removes any subtitle from the tile.
     */
    public static void clearTileSubtitle(Tile tile) {
        tile.setSubtitle(null);
    }

    public static void setSystemInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setDisplayCutoutInsets(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
