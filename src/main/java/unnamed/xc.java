package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Stands for foundation-layout's Arrangement under a short name: a the object, b Start, d Top, g SpaceBetween. */
public final class xc {
    public static final Arrangement a = Arrangement.INSTANCE;
    public static final Arrangement.Horizontal b = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical d = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical g = Arrangement.INSTANCE.getSpaceBetween();

    private xc() {
    }
}
