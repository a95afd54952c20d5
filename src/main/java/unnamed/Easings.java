package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Stands for androidx.compose.animation.core.EasingKt: defaultEasing is LinearEasing, a keyframe's default. */
public final class Easings {
    public static final Easing defaultEasing = EasingKt.getLinearEasing();

    private Easings() {
    }
}
