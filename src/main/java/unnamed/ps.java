package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stands for material3's colour-scheme local as the compiled code reads it (the theme's AppColors). */
public final class ps {
    public static final ProvidableCompositionLocal a = ThemeColorLocals.localColors;

    private ps() {
    }
}
