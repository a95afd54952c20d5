package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Stands for Compose's string lookup in the current composition under a short name: G. */
public final class ib3 {
    private ib3() {
    }

    public static String G(Composer composer, int stringId) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        return context.getResources().getString(stringId);
    }
}
