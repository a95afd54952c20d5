/*
 * Thin singleton wrapper around android.window.BackEvent. One method builds an event from touch
 * position, progress and swipe edge, and four getters read those values back. Each getter first
 * rejects a null event through Intrinsics.checkNotNullParameter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.window.BackEvent;

public final class BackEventHelper {
    /**
     * Single shared instance; the class holds no fields, so one instance serves every caller.
     */
    public static final BackEventHelper INSTANCE = new BackEventHelper();

    public final BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float getProgress(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int getSwipeEdge(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public final float getTouchX(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float getTouchY(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }
}
