package unnamed.compose;

import androidx.compose.runtime.Composer;

/**
 * Stands for androidx.compose.runtime.Updater (a value class over the Composer) for code that
 * writes its compiled members: constructor_impl gives the composer it wraps.
 */
public final class Updater {
    private Updater() {
    }

    public static Composer constructor_impl(Composer composer) {
        return composer;
    }
}
