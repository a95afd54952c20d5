package unnamed.compose;

import androidx.compose.ui.Modifier;

/**
 * Stands for foundation's SizeKt (Modifier size functions) for Java callers: the members the
 * decompiled code writes with "_" for the compiled name's "-", each handed on to the real one (a Dp
 * is a float here).
 */
public final class SizeKt {
    private SizeKt() {
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillMaxSize(Modifier modifier, float fraction) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, fraction);
    }

    public static Modifier fillMaxHeight(Modifier modifier, float fraction) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxHeight(modifier, fraction);
    }

    public static Modifier height_3ABfNKs(Modifier modifier, float height) {
        return ModifierUnits.height(modifier, height);
    }

    public static Modifier width_3ABfNKs(Modifier modifier, float width) {
        return ModifierUnits.width(modifier, width);
    }

    public static Modifier size_3ABfNKs(Modifier modifier, float size) {
        return ModifierUnits.size(modifier, size);
    }
}
