package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stands for material3's typography local as the compiled code reads it (the theme's AppTypography). */
public final class sp2 {
    public static final ProvidableCompositionLocal a = ThemeTypographyLocals.localTypography;

    private sp2() {
    }
}
