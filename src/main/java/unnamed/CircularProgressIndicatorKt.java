package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Stands for material3's CircularProgressIndicator in compiled form under its file class's name: Indicator is CircularProgress.indicator. */
public final class CircularProgressIndicatorKt {
    private CircularProgressIndicatorKt() {
    }

    public static void Indicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed, int defaults) {
        CircularProgress.indicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
