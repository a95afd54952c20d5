/*
 * Converts AndroidX core Insets into Compose foundation's InsetsValues for Java callers by
 * delegating to the library's toInsetsValues; the private constructor leaves only the static
 * method.
 */
package unnamed;

import androidx.compose.foundation.layout.InsetsValues;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.core.graphics.Insets;

/** Stands for compose foundation's Insets.toInsetsValues() (WindowInsets_androidKt): toValues. */
public final class InsetsConversions {
    private InsetsConversions() {
    }

    public static InsetsValues toValues(Insets insets) {
        return WindowInsets_androidKt.toInsetsValues(insets);
    }
}
