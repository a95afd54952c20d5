package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.tordalix.app.ui.ConnectionViewModel;

/**
 * One class serves three screens. kind, set by the constructor, picks 0 ConnectionScreen, 1
 * DebugMenuScreen, anything else SubscriptionScreen. Fields are reused with different types per
 * kind, so each case's casts must match what its constructor stored.
 */
public final class ComposableInvoker implements wq0 {
    // Selects which screen this invoker recomposes.
    public final int kind;
    public final Object subject;
    public final sq0 firstAction;
    public final sq0 secondAction;
    public final sq0 thirdAction;
    public final Object secondSubject;
    public final yq0 firstCallback;
    public final yq0 secondCallback;
    public final yq0 thirdCallback;
    public final Object extra;
    public final Modifier modifier;
    public final int changed;

    /**
     * kind 0 keeps the fourth to seventh actions in secondSubject and the three callback fields,
     * and colors in extra.
     */
    public ComposableInvoker(ConnectionViewModel viewModel, sq0 firstAction, sq0 secondAction, sq0 thirdAction, sq0 fourthAction, sq0 fifthAction, sq0 sixthAction, sq0 seventhAction, ColorScheme2 colors, Modifier modifier, int changed) {
        this.kind = 0;
        this.subject = viewModel;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.secondSubject = fourthAction;
        this.firstCallback = fifthAction;
        this.secondCallback = sixthAction;
        this.thirdCallback = seventhAction;
        this.extra = colors;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                ConnectionViewModel viewModel = (ConnectionViewModel) this.subject;
                sq0 fourthAction = (sq0) this.secondSubject;
                sq0 fifthAction = (sq0) this.firstCallback;
                sq0 sixthAction = (sq0) this.secondCallback;
                sq0 seventhAction = (sq0) this.thirdCallback;
                ColorScheme2 colors = (ColorScheme2) this.extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 of the changed flags asks Compose to force this call to recompose.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ConnectionScreenKt.ConnectionScreen(viewModel, this.firstAction, this.secondAction, this.thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, colors, this.modifier, composer, updateChangedFlags);
                break;
            }
            case 1: {
                String first = (String) this.subject;
                String second = (String) this.secondSubject;
                tq0 firstCallback = (tq0) this.firstCallback;
                tq0 secondCallback = (tq0) this.secondCallback;
                tq0 thirdCallback = (tq0) this.thirdCallback;
                tq0 fourthCallback = (tq0) this.extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Argument order differs from field order: firstAction goes between thirdCallback
                // and fourthCallback.
                DebugMenuScreenKt.DebugMenuScreen(first, second, firstCallback, secondCallback, thirdCallback, this.firstAction, fourthCallback, this.secondAction, this.thirdAction, this.modifier, composer, updateChangedFlags);
                break;
            }
            default: {
                // Any kind other than 0 and 1 lands here, not just 2.
                ConnectionState state = (ConnectionState) this.subject;
                tq0 firstCallback = (tq0) this.firstCallback;
                wq0 secondCallback = (wq0) this.secondCallback;
                tq0 thirdCallback = (tq0) this.thirdCallback;
                sq0 fourthAction = (sq0) this.secondSubject;
                ColorScheme2 colors = (ColorScheme2) this.extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SubscriptionScreenKt.SubscriptionScreen(state, firstCallback, secondCallback, thirdCallback, this.firstAction, this.secondAction, this.thirdAction, fourthAction, colors, this.modifier, composer, updateChangedFlags);
                break;
            }
        }
        return er2.a;
    }

    /**
     * kind 2 keeps a wq0 in secondCallback, unlike the tq0 of kind 1, and the fourth action in
     * secondSubject.
     */
    public ComposableInvoker(ConnectionState state, tq0 firstCallback, wq0 secondCallback, tq0 thirdCallback, sq0 firstAction, sq0 secondAction, sq0 thirdAction, sq0 fourthAction, ColorScheme2 colors, Modifier modifier, int changed) {
        this.kind = 2;
        this.subject = state;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.secondSubject = fourthAction;
        this.extra = colors;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * kind 1 keeps both strings in subject and secondSubject and the fourth callback in extra.
     */
    public ComposableInvoker(String first, String second, tq0 firstCallback, tq0 secondCallback, tq0 thirdCallback, sq0 firstAction, tq0 fourthCallback, sq0 secondAction, sq0 thirdAction, Modifier modifier, int changed) {
        this.kind = 1;
        this.subject = first;
        this.secondSubject = second;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.firstAction = firstAction;
        this.extra = fourthCallback;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.modifier = modifier;
        this.changed = changed;
    }
}
