package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Stands for foundation's rememberBoxMeasurePolicy in compiled form, under another name than ok.c. */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static MeasurePolicy rememberPolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return ok.c(alignment, propagateMinConstraints, composer, changed);
    }
}
