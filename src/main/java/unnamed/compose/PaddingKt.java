package unnamed.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

/**
 * Stands for foundation's PaddingKt (Modifier.padding) for Java callers, in the compiled forms the
 * decompiled code writes: with a $default mask (bit i = the i-th Dp takes its default, 0) or with
 * "_" for the compiled name's "-". A Dp is a float here.
 */
public final class PaddingKt {
    private PaddingKt() {
    }

    public static Modifier padding(Modifier modifier, PaddingValues paddingValues) {
        return androidx.compose.foundation.layout.PaddingKt.padding(modifier, paddingValues);
    }

    public static Modifier padding_3ABfNKs(Modifier modifier, float all) {
        return ModifierUnits.padding(modifier, all, all, all, all);
    }

    /** padding(horizontal, vertical) with its $default mask (bit 0 horizontal, bit 1 vertical). */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return ModifierUnits.padding(modifier, h, v, h, v);
    }

    /** padding(start, top, end, bottom) with its $default mask (bit 0 start ... bit 3 bottom). */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierUnits.padding(modifier,
                (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    public static Modifier padding_VpY3zN4(Modifier modifier, float horizontal, float vertical) {
        return ModifierUnits.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static PaddingValues PaddingValues_0680j_4(float all) {
        return ModifierUnits.paddingValues(all);
    }
}
