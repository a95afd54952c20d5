package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stands for the OnBackAnimationCallback that androidx.activity's OnBackPressedDispatcher.Api34Impl
 * builds from the four handlers (its class there is anonymous). Each call is handed on to the
 * callback the library builds.
 */
public final class AnimatedBackCallback implements OnBackAnimationCallback {
    private final OnBackAnimationCallback callback;

    public AnimatedBackCallback(Function1 onBackStarted, Function1 onBackProgressed, Function0 onBackInvoked, Function0 onBackCancelled) {
        this.callback = (OnBackAnimationCallback) OnBackPressedDispatcher.Api34Impl.INSTANCE.createOnBackAnimationCallback(onBackStarted, onBackProgressed, onBackInvoked, onBackCancelled);
    }

    @Override
    public void onBackStarted(BackEvent backEvent) {
        callback.onBackStarted(backEvent);
    }

    @Override
    public void onBackProgressed(BackEvent backEvent) {
        callback.onBackProgressed(backEvent);
    }

    @Override
    public void onBackInvoked() {
        callback.onBackInvoked();
    }

    @Override
    public void onBackCancelled() {
        callback.onBackCancelled();
    }
}
