/*
 * No-argument action that does nothing when wasRunning is true and otherwise branches on the
 * captured VpnState's ordinal. Ordinal 0 launches a ScaleAnimationJob on the given scope for the
 * Animatable and then calls onIdle, ordinal 1 calls onStarting, ordinal 2 calls onRunning, and any
 * other ordinal does nothing; it always returns Unit.
 */
package unnamed;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;

import androidx.compose.animation.core.Animatable;
import com.tordalix.app.service.VpnState;
import kotlin.Unit;

public final class VpnStateAction implements Function0 {
    public final boolean wasRunning;
    public final Function0 onRunning;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Function0 onIdle;
    public final Function0 onStarting;
    public final Animatable notificationHelper;
    public final VpnState state;

    public VpnStateAction(boolean wasRunning, VpnState state, Function0 onRunning, kotlinx.coroutines.CoroutineScope scope, Function0 onIdle, Function0 onStarting, Animatable notificationHelper) {
        this.wasRunning = wasRunning;
        this.state = state;
        this.onRunning = onRunning;
        this.scope = scope;
        this.onIdle = onIdle;
        this.onStarting = onStarting;
        this.notificationHelper = notificationHelper;
    }

    @Override
    public final Object invoke() {
        if (!this.wasRunning) {
            // The branches depend on the declaration order of VpnState, so reordering its
            // constants changes which callback runs.
            switch (this.state.ordinal()) {
                case 0:
                    ScaleAnimationJob job = new ScaleAnimationJob(this.notificationHelper, null, 0);
                    // launch only schedules the animation and returns, so onIdle runs without
                    // waiting for the animation to finish.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                    this.onIdle.invoke();
                    break;
                case 1:
                    this.onStarting.invoke();
                    break;
                case 2:
                    this.onRunning.invoke();
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
