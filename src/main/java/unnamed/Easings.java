package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Stands for androidx.compose.animation.core.EasingKt: defaultEasing is LinearEasing, a keyframe's default. */
public final class Easings {
    public static final Easing defaultEasing = EasingKt.getLinearEasing();

    /** The Material standard curve (FastOutSlowInEasing), as the notification banner slides in. */
    public static final Easing standard = EasingKt.getFastOutSlowInEasing();

    private Easings() {
    }
}
