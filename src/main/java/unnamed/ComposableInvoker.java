/*
 * One Function2 that recomposes one of three screens, chosen by the kind set in the constructor
 * that built it. Kind 0 renders ConnectionScreen and kind 1 renders DebugMenuScreen. Kind 2, and
 * any other value through the default branch, renders SubscriptionScreen. The fields are shared
 * slots whose types differ per kind, and invoke casts them back using the same mapping the
 * constructor used, so a constructor and its case must change together. Every case passes the
 * stored modifier, the composer argument, and the stored change bits ORed with 1 and normalised by
 * updateChangedFlags.
 */
package unnamed;
import kotlin.Unit;
import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.tordalix.app.ui.ConnectionViewModel;

public final class ComposableInvoker implements Function2 {
    // Selects which screen this invoker recomposes.
    public final int kind;
    /**
     * Holds the ConnectionViewModel for kind 0, the first String for kind 1, and the PlansUiState
     * for kind 2.
     */
    public final Object subject;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    /**
     * Holds the fourth Function0 for kinds 0 and 2, and the second String for kind 1.
     */
    public final Object secondSubject;
    /**
     * The three callback slots hold Function0s for kind 0, Function1s for kind 1, and Function1,
     * Function2, Function1 for kind 2, which is why they are typed as plain Function.
     */
    public final Function firstCallback;
    public final Function secondCallback;
    public final Function thirdCallback;
    /**
     * Holds the ColorScheme2 for kinds 0 and 2, and a Function1 for kind 1.
     */
    public final Object extra;
    public final Modifier modifier;
    /**
     * Change bits captured at creation. Each invoke ORs in 1 before normalising them, instead of
     * using the int it receives.
     */
    public final int changed;

    /**
     * Kind 0 parks the fourth through seventh actions in secondSubject and the three callback
     * slots, and case 0 unpacks them in that order.
     */
    public ComposableInvoker(ConnectionViewModel viewModel, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Function0 seventhAction, ColorScheme2 colors, Modifier modifier, int changed) {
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
        // Kind 2 has no case label and is handled by default, so any kind other than 0 or 1
        // renders the subscription screen.
        switch (this.kind) {
            case 0: {
                ConnectionViewModel viewModel = (ConnectionViewModel) this.subject;
                Function0 fourthAction = (Function0) this.secondSubject;
                Function0 fifthAction = (Function0) this.firstCallback;
                Function0 sixthAction = (Function0) this.secondCallback;
                Function0 seventhAction = (Function0) this.thirdCallback;
                ColorScheme2 colors = (ColorScheme2) this.extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ConnectionScreenKt.ConnectionScreen(viewModel, this.firstAction, this.secondAction, this.thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, colors, this.modifier, composer, updateChangedFlags);
                break;
            }
            case 1: {
                String first = (String) this.subject;
                String second = (String) this.secondSubject;
                Function1 firstCallback = (Function1) this.firstCallback;
                Function1 secondCallback = (Function1) this.secondCallback;
                Function1 thirdCallback = (Function1) this.thirdCallback;
                Function1 fourthCallback = (Function1) this.extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The argument order interleaves slots: firstAction goes between the third
                // callback and fourthCallback (taken from extra), followed by secondAction and
                // thirdAction.
                DebugMenuScreenKt.DebugMenuScreen(first, second, firstCallback, secondCallback, thirdCallback, this.firstAction, fourthCallback, this.secondAction, this.thirdAction, this.modifier, composer, updateChangedFlags);
                break;
            }
            default: {
                PlansUiState state = (PlansUiState) this.subject;
                Function1 firstCallback = (Function1) this.firstCallback;
                Function2 secondCallback = (Function2) this.secondCallback;
                Function1 thirdCallback = (Function1) this.thirdCallback;
                Function0 fourthAction = (Function0) this.secondSubject;
                ColorScheme2 colors = (ColorScheme2) this.extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The three Function0 fields follow the callbacks and come before fourthAction,
                // which is taken from secondSubject.
                SubscriptionScreenKt.SubscriptionScreen(state, firstCallback, secondCallback, thirdCallback, this.firstAction, this.secondAction, this.thirdAction, fourthAction, colors, this.modifier, composer, updateChangedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 2 keeps each callback and action in its named slot except fourthAction, which goes into
     * secondSubject.
     */
    public ComposableInvoker(PlansUiState state, Function1 firstCallback, Function2 secondCallback, Function1 thirdCallback, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, ColorScheme2 colors, Modifier modifier, int changed) {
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
     * Kind 1 puts the second String in secondSubject and fourthCallback in extra, the slots the
     * other kinds use for an action and the colors.
     */
    public ComposableInvoker(String first, String second, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function0 firstAction, Function1 fourthCallback, Function0 secondAction, Function0 thirdAction, Modifier modifier, int changed) {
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
