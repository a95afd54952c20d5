/*
 * Hosts the app's Compose UI and routes launch intents into the connection and sign-in flows.
 * onCreate styles the system bars and builds the payment, update and analytics helpers and the
 * ConnectionViewModel. It registers a process-wide lifecycle observer once, passes the launch
 * intent to handleTileIntent and then handleAuthIntent, and finally installs a ComposeView whose
 * content is a SwitchLambda. screenContent draws one screen per AppScreen ordinal, wiring each
 * screen to remembered callbacks built over the activity, the view models and MutableState holders
 * that the caller passes in. onNewIntent reruns the two intent handlers, and onResume asks the
 * view model to refresh VPN state, so any member that touches connectionViewModel needs onCreate
 * to have run first or it throws.
 */
package com.tordalix.app;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import com.tordalix.app.data.analytics.AnalyticsEvent;
import com.tordalix.app.data.analytics.AnalyticsManager;
import com.tordalix.app.service.VpnServiceManager;
import com.tordalix.app.ui.ConnectionUiState;
import com.tordalix.app.ui.ConnectionViewModel;

import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import unnamed.ServerSelectCoroutine;
import unnamed.ServerListAction;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.SettingsScreen;
import unnamed.ServerListClick;
import unnamed.ThemeMode;
import unnamed.NavigationCallbackFactory;
import unnamed.ComposeStateHelper;
import unnamed.ServerPickerCallback;
import unnamed.PaymentRepository;
import unnamed.LinkActionCallback;
import unnamed.ClipboardCopyHandler;
import unnamed.EmailCallbackFactory;
import unnamed.RegistrationViewModel;
import unnamed.SystemBarStyle;
import unnamed.ForgotPasswordScreenKt;
import unnamed.PaymentStatus;
import kotlin.Unit;
import unnamed.ServerPingLambda;
import unnamed.PaymentPlansLoader;
import unnamed.AppSelectionScreenKt;
import unnamed.EffectCoroutine;
import unnamed.ThemeSettingsUi;
import unnamed.ConnectionScreenKt;
import unnamed.ClientBuilder;
import unnamed.DialogContent;
import unnamed.ChangelogHolder;
import unnamed.StateBinding;
import unnamed.AuthProfileScreenKt;
import unnamed.DarkThemeCheck;
import unnamed.ReceiverFunction;
import unnamed.ActivityResultRequest;
import unnamed.AppLifecycleTracker;
import kotlinx.coroutines.CoroutineScope;
import unnamed.WindowSize;
import unnamed.PaymentHistoryScreenKt;
import unnamed.BaseActivity;
import unnamed.LoginScreenKt;
import unnamed.ActivityClickLambda;
import unnamed.ColorScheme2;
import unnamed.LegacyStatusBarStyler;
import unnamed.SubscriptionScreenKt;
import unnamed.ServerDetailState;
import unnamed.WrapLayoutParams;
import unnamed.ModernStatusBarStyler;
import unnamed.UsageStatsComposables;
import unnamed.RegistrationScreenKt;
import unnamed.PermissionLauncher;
import unnamed.ServerLambda;
import unnamed.ServerStateBinding;
import unnamed.StatusBarStyler;
import unnamed.UiActionLambda;
import unnamed.ConnectionActionHandler;
import unnamed.StringChecks;
import unnamed.AuthUiState;
import unnamed.LauncherCallback;
import unnamed.PlansUiState;
import unnamed.SwitchLambda;
import unnamed.UserProfile;
import unnamed.ActionLambda;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.DebugMenuScreenKt;
import unnamed.RegistrationCallback;
import unnamed.EmptyStateScreen;
import unnamed.SimpleLambda;
import unnamed.StateLambda;
import unnamed.UpdateInstaller;
import unnamed.LoginNavigationLambda;
import unnamed.EmailLinkStep;
import unnamed.PaymentWebViewScreenKt;
import unnamed.AppScreen;
import unnamed.FeedbackScreenKt;
import unnamed.BypassComposables;
import unnamed.UpdatesHistoryScreenKt;
import unnamed.AuthRepository;
import unnamed.LaunchConnectionAction;
import unnamed.BypassDialog;

/**
 * Activity built on BaseActivity that owns the view models and helpers shared by every screen.
 * Fields assigned in onCreate stay null until then. Reads of connectionViewModel and
 * analyticsManager test for null and throw UninitializedPropertyAccessException instead of working
 * on a missing object, so any new code path that runs before onCreate must avoid them.
 */
@StabilityInferred(parameters = 0)
public final class MainActivity extends BaseActivity {
    /** The compiled stability marker ($stable) under the names other files read. */
    public static final int initialValue = 0;
    public static final int stability = 0;

    /**
     * Launched by handleTileIntent with the consent intent that VpnService.prepare returns. The
     * outcome is delivered to the LauncherCallback built with variant 0 in the constructor, not
     * back to handleTileIntent, so anything that must happen after consent belongs in that
     * callback.
     */
    public final PermissionLauncher vpnPermissionLauncher;
    /**
     * Holds the last auth code taken from an intent under the tordalix scheme and auth host. It
     * starts as null, meaning no code has arrived yet. handleAuthIntent is the only writer shown
     * here; collectors elsewhere observe it as a flow.
     */
    public final MutableStateFlow pendingAuthCode;
    public String lastHandledUri;

    public final PermissionLauncher notificationPermissionLauncher;

    /**
     * These four helpers are assigned in onCreate and are public and mutable. paymentManager and
     * updateManager are reached through the activity by callbacks built in screenContent.
     * Replacing one after onCreate leaves callbacks that already captured the activity reading the
     * new value, because they hold the activity rather than the helper.
     */
    public PaymentRepository paymentManager;
    public UpdateInstaller updateManager;
    public ConnectionViewModel connectionViewModel;
    public AnalyticsManager analyticsManager;

    /**
     * Both launchers are registered during construction, which AndroidX requires to happen before
     * the activity reaches the STARTED state; moving registration into a later callback such as
     * onResume makes registerForActivityResult throw IllegalStateException.
     */
    public MainActivity() {
        // The VPN launcher pairs an ActivityResultRequest built with 1 with LauncherCallback
        // variant 0; the notification launcher below uses the same request kind with variant 1, so
        // the variant number is what tells the two result handlers apart.
        ActivityResultRequest vpnPermissionRequest = new ActivityResultRequest(1);
        this.vpnPermissionLauncher = this.registerForActivityResult(new LauncherCallback(this, 0), vpnPermissionRequest);
        // pendingAuthCode is created before onCreate, so handleAuthIntent can safely set it from
        // onCreate or onNewIntent; its initial null is the no-code state.
        this.pendingAuthCode = ClientBuilder.createStateFlow(null);
        ActivityResultRequest notificationPermissionRequest = new ActivityResultRequest(1);
        this.notificationPermissionLauncher = this.registerForActivityResult(new LauncherCallback(this, 1), notificationPermissionRequest);
    }

    /**
     * Unchecked cast of the current state value. A holder that stores another type fails here with
     * ClassCastException at composition time rather than where the wrong value was written.
     */
    public static final ConnectionUiState getUiState(State state) {
        return (ConnectionUiState) state.getValue();
    }

    /**
     * Casts and then unboxes to a primitive boolean, so a holder whose value is null throws
     * NullPointerException here; callers must keep a non-null Boolean in the state passed in.
     */
    public static final boolean getBoolean(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Same unchecked cast pattern as getUiState, applied to the plans holder; a null value passes
     * the cast and reaches SubscriptionScreen as null.
     */
    public static final PlansUiState getPlansState(MutableState state) {
        return (PlansUiState) state.getValue();
    }

    /**
     * Reads the payment status holder for the payment page in case 13; like the other getters it
     * only casts, so the value's type must match PaymentStatus.
     */
    public static final PaymentStatus getPaymentStatus(MutableState state) {
        return (PaymentStatus) state.getValue();
    }

    /**
     * Reads the sign-in state that case 3 takes its progress flags, email, password and validation
     * errors from; the fields are then read directly off the returned AuthUiState.
     */
    public static final AuthUiState getAuthUiState(State state) {
        return (AuthUiState) state.getValue();
    }

    // Renders the screen selected by screenState inside the scaffold padding.
    public static final void screenContent(MainActivity activity, CoroutineScope coroutineScope,
            RegistrationViewModel registrationViewModel, MutableState screenState, MutableState homeState,
            State uiState, MutableState versionInfoState, MutableState updateCheckState,
            MutableState updateResultState, State authUiState, MutableState plansState,
            MutableState paymentUrlState, MutableIntState paymentIdState, MutableState paymentDescriptionState,
            MutableState paymentMethodState, MutableState paymentStatusState, MutableState paymentHistoryState,
            MutableState updatesHistoryState, PaddingValues innerPadding, Composer composer, int changedFlags) {
        // innerPadding is the only parameter checked for null; it must be non-null because every
        // screen pads its modifier with it.
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // When the caller left innerPadding's two change bits empty ((changedFlags & 6) == 0), the
        // composer is asked directly: for flags 0 the result becomes 4 if the padding changed
        // since the last run and 2 if it did not.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(innerPadding) ? 4 : 2;
        }
        // Bits 1 and 2 now hold innerPadding's state. The mask 0x13 is 16 + 2 + 1, so the test
        // passes only for 18 = 16 + 2: padding unchanged, bit 16 set and bit 0 clear. For example
        // flags 0x12 with skipping allowed return early and keep the previous output, while 0x14
        // (padding changed) gives 0x10 after masking and redraws. The skip leaves every remembered
        // callback untouched.
        if ((changedFlags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing is opt-in: the start event is emitted only while a trace is running, and the
        // matching end event at the bottom checks the same condition, so the two stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(61222223, changedFlags, -1,
                    "com.tordalix.app.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:452)");
        }
        // Reading screenState during composition subscribes this body to it, so assigning another
        // AppScreen to screenState recomposes and switches cases. The switch uses the ordinal, not
        // the constant, so reordering AppScreen's constants changes which screen each case draws.
        int ordinal = ((AppScreen) screenState.getValue()).ordinal();
        Unit unit = Unit.INSTANCE;
        // Each case opens a replaceable group under its own key and closes it before break. The
        // composer therefore treats screens as separate subtrees, and values remembered inside one
        // case are dropped when another case replaces it, which is why callbacks are rebuilt after
        // each screen change.
        switch (ordinal) {
            // The connection screen: the view model is checked first because ConnectionScreen
            // takes it directly, so drawing this case before onCreate has assigned it throws
            // instead of rendering.
            case 0: {
                composer.startReplaceableGroup(-1489710418);
                ConnectionViewModel connectionViewModel = activity.connectionViewModel;
                if (connectionViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("connectionViewModel");
                    throw null;
                }
                composer.startReplaceableGroup(5004770);
                Object rememberedValue = composer.rememberedValue();
                // Callbacks bound only to screenState have no key check: the cached object is
                // reused until its slot is empty. If a different screenState object were ever
                // passed in, these callbacks would keep acting on the first one. The instances
                // here differ only by their integer argument.
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ClipboardCopyHandler(screenState, 10);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 screenCallback10 = (Function0) rememberedValue;
                // Remembered slots are matched by position, not by variable: each callback takes
                // the next slot, so inserting, removing or conditionally skipping one of these
                // calls shifts which cached object every later line receives. The helper's result
                // is tested against the empty marker exactly as composer.rememberedValue() is.
                rememberedValue = ComposeStateHelper.nextRememberedValue(composer, 5004770);
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ClipboardCopyHandler(screenState, 17);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 screenCallback17 = (Function0) rememberedValue;
                rememberedValue = ComposeStateHelper.nextRememberedValue(composer, 5004770);
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ClipboardCopyHandler(screenState, 19);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 screenCallback19 = (Function0) rememberedValue;
                rememberedValue = ComposeStateHelper.nextRememberedValue(composer, 5004770);
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ClipboardCopyHandler(screenState, 21);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 screenCallback21 = (Function0) rememberedValue;
                rememberedValue = ComposeStateHelper.nextRememberedValue(composer, 5004770);
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    // The only callback in this case bound to homeState instead of screenState; it
                    // is built once like its neighbours and is passed to ConnectionScreen between
                    // the screenState callbacks.
                    rememberedValue = new ClipboardCopyHandler(homeState, 25);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 homeCallback25 = (Function0) rememberedValue;
                rememberedValue = ComposeStateHelper.nextRememberedValue(composer, 5004770);
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ClipboardCopyHandler(screenState, 27);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 screenCallback27 = (Function0) rememberedValue;
                // Callbacks that capture the activity are rebuilt when invalid is true as well as
                // when the slot is empty. After the activity is recreated the callback is rebuilt
                // around the new instance instead of holding the old one.
                boolean invalid = ComposeStateHelper.nextChangedInstance(composer, -1633490746, activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new SimpleLambda(activity, screenState, 3);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 activityScreenCallback3 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                // ConnectionScreen receives five screenState callbacks, one homeState callback and
                // one activity callback in a fixed order, plus the current color scheme and a
                // modifier padded by innerPadding. The final int is the changed-flag word for
                // these arguments with ConnectionViewModel.$stable OR'd in; it must stay in step
                // with the argument list.
                ConnectionScreenKt.ConnectionScreen(connectionViewModel, screenCallback10, screenCallback17,
                        screenCallback19, screenCallback21, homeCallback25, screenCallback27, activityScreenCallback3,
                        getUiState(uiState).getColorScheme(), PaddingKt.padding(Modifier.Companion, innerPadding),
                        composer, 0x1b6db0 | ConnectionViewModel.$stable);
                composer.endReplaceableGroup();
                break;
            }
            case 1: {
                composer.startReplaceableGroup(-1488459909);
                // Theme mode, color scheme and the dynamic-color flag are read from uiState on
                // each recomposition, so the settings screen always shows the values current in
                // that snapshot.
                ThemeMode themeMode = getUiState(uiState).getThemeMode();
                ColorScheme2 colorScheme = getUiState(uiState).getColorScheme();
                boolean dynamicColorEnabled = getUiState(uiState).getDynamicColorEnabled();
                composer.startReplaceableGroup(5004770);
                // The three ActivityClickLambda callbacks (variants 6, 7 and 8) each take one
                // argument and capture only the activity, so they are keyed on it; the back-style
                // callback bound to screenState is built once.
                boolean invalid = composer.changedInstance(activity);
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ActivityClickLambda(activity, 6);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 clickCallback6 = (Function1) rememberedValue;
                invalid = ComposeStateHelper.nextChangedInstance(composer, 5004770, activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ActivityClickLambda(activity, 7);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 clickCallback7 = (Function1) rememberedValue;
                invalid = ComposeStateHelper.nextChangedInstance(composer, 5004770, activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ActivityClickLambda(activity, 8);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 clickCallback8 = (Function1) rememberedValue;
                rememberedValue = ComposeStateHelper.nextRememberedValue(composer, 5004770);
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ClipboardCopyHandler(screenState, 11);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 screenCallback11 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                // The trailing 1572864 is the changed-flag word for this call's seven values;
                // adding a parameter to ThemeSettingsScreen means recomputing it along with the
                // argument order.
                ThemeSettingsUi.ThemeSettingsScreen(themeMode, colorScheme, dynamicColorEnabled, clickCallback6,
                        clickCallback7, clickCallback8, screenCallback11, composer, 1572864);
                composer.endReplaceableGroup();
                break;
            }
            // The usage screen reads traffic counters and every subscription field from uiState
            // one getter at a time. All reads happen in the same composition, so they describe one
            // snapshot of the state.
            case 2: {
                composer.startReplaceableGroup(-1487530374);
                long uploadSpeed = getUiState(uiState).getUploadSpeed();
                long downloadSpeed = getUiState(uiState).getDownloadSpeed();
                long uploadBytes = getUiState(uiState).getUploadBytes();
                long downloadBytes = getUiState(uiState).getDownloadBytes();
                // subscriptionDaysRemaining is boxed and passed as returned, so the screen decides
                // how to show a missing value; the other subscription fields are primitives or
                // strings.
                Integer subscriptionDaysRemaining = getUiState(uiState).getSubscriptionDaysRemaining();
                String subscriptionExpirationDate = getUiState(uiState).getSubscriptionExpirationDate();
                boolean subscriptionIsUnlimited = getUiState(uiState).getSubscriptionIsUnlimited();
                int subscriptionRemainingRequests = getUiState(uiState).getSubscriptionRemainingRequests();
                boolean subscriptionLoading = getUiState(uiState).isSubscriptionLoading();
                String subscriptionError = getUiState(uiState).getSubscriptionError();
                boolean subscriptionNotSupported = getUiState(uiState).getSubscriptionNotSupported();
                // The view model is checked before building callbacks that capture it; throwing
                // here means composition ran before onCreate assigned the field.
                ConnectionViewModel connectionViewModel = activity.connectionViewModel;
                if (connectionViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("connectionViewModel");
                    throw null;
                }
                composer.startReplaceableGroup(5004770);
                // Both ReceiverFunction callbacks capture the view model itself and are keyed on
                // it, so a new ConnectionViewModel instance rebuilds them; they differ only by
                // their integer argument.
                boolean invalid = composer.changedInstance(connectionViewModel);
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ReceiverFunction(connectionViewModel, 3);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 viewModelFunction3 = (Function1) rememberedValue;
                composer.endReplaceableGroup();
                // The field is read again, with the same check, for the second callback rather
                // than reusing the earlier local; both reads see the same object unless the field
                // is reassigned between them.
                connectionViewModel = activity.connectionViewModel;
                if (connectionViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("connectionViewModel");
                    throw null;
                }
                composer.startReplaceableGroup(5004770);
                invalid = composer.changedInstance(connectionViewModel);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ReceiverFunction(connectionViewModel, 4);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 viewModelFunction4 = (Function1) rememberedValue;
                composer.endReplaceableGroup();
                ChangelogHolder versionInfo = (ChangelogHolder) versionInfoState.getValue();
                // versionName is null whenever versionInfoState holds no version info yet, and the
                // screen then receives null for it.
                String versionName = versionInfo != null ? versionInfo.getVersionName() : null;
                boolean hasNewBuild;
                // hasNewBuild compares the loaded versionCode with the constant 8: a versionCode
                // of 9 gives true, 8 or lower gives false, and an empty versionInfoState gives
                // false without calling the getter.
                if ((ChangelogHolder) versionInfoState.getValue() != null) {
                    ChangelogHolder currentVersionInfo = (ChangelogHolder) versionInfoState.getValue();
                    Intrinsics.checkNotNull(currentVersionInfo);
                    hasNewBuild = currentVersionInfo.getVersionCode() > 8;
                } else {
                    hasNewBuild = false;
                }
                // getBoolean unboxes, so updateCheckState must hold a non-null Boolean whenever
                // this screen is shown.
                boolean updateChecked = getBoolean(updateCheckState);
                Modifier modifier = PaddingKt.padding(Modifier.Companion, innerPadding);
                composer.startReplaceableGroup(5004770);
                // ConnectionActionHandler variants 0 and 1 capture only the activity; variants 2
                // to 13 appear in later cases under the same activity keying.
                invalid = composer.changedInstance(activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ConnectionActionHandler(activity, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 actionHandler0 = (Function0) rememberedValue;
                invalid = ComposeStateHelper.nextChangedInstance(composer, 5004770, activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ConnectionActionHandler(activity, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 actionHandler1 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                // These casts only rename the two ReceiverFunction callbacks for the argument
                // list; the objects are the remembered ones built above.
                Function1 viewModelCallback3 = (Function1) viewModelFunction3;
                Function1 viewModelCallback4 = (Function1) viewModelFunction4;
                composer.startReplaceableGroup(5004770);
                rememberedValue = composer.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ClipboardCopyHandler(screenState, 12);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 screenCallback12 = (Function0) rememberedValue;
                rememberedValue = ComposeStateHelper.nextRememberedValue(composer, 5004770);
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ClipboardCopyHandler(screenState, 13);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 screenCallback13 = (Function0) rememberedValue;
                rememberedValue = ComposeStateHelper.nextRememberedValue(composer, 5004770);
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ClipboardCopyHandler(screenState, 14);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 screenCallback14 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-1224400529);
                // The update action captures coroutineScope and activity, so it is keyed on both;
                // the bitwise | makes both changedInstance calls always run, unlike ||, which
                // would skip the second call whenever the first reported a change.
                invalid = composer.changedInstance(coroutineScope) | composer.changedInstance(activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    // UiActionLambda is handed updateCheckState, versionInfoState and
                    // updateResultState, the same holders this case reads for versionName,
                    // hasNewBuild and updateChecked, so values it stores there appear on the next
                    // recomposition; the trailing 2 selects its variant.
                    rememberedValue = new UiActionLambda(coroutineScope, activity, updateCheckState, versionInfoState,
                            updateResultState, 2);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 updateAction = (Function0) rememberedValue;
                rememberedValue = ComposeStateHelper.nextRememberedValue(composer, 5004770);
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ClipboardCopyHandler(screenState, 15);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 screenCallback15 = (Function0) rememberedValue;
                rememberedValue = ComposeStateHelper.nextRememberedValue(composer, 5004770);
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ClipboardCopyHandler(screenState, 16);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 screenCallback16 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                // Arguments are positional and many share types, so swapping two Function0 or long
                // arguments still compiles but wires the wrong action. The string literal "1.4.0"
                // is passed beside versionName from versionInfoState. The three trailing ints are
                // changed-flag words sized to this argument list.
                UsageStatsComposables.UsageStatsScreen(uploadSpeed, downloadSpeed, uploadBytes, downloadBytes,
                        subscriptionDaysRemaining, subscriptionExpirationDate, subscriptionIsUnlimited,
                        subscriptionRemainingRequests, subscriptionLoading, subscriptionError,
                        subscriptionNotSupported, actionHandler0, actionHandler1, viewModelCallback3,
                        viewModelCallback4, screenCallback12, screenCallback13, "1.4.0", versionName, hasNewBuild,
                        updateChecked, screenCallback14, updateAction, screenCallback15, screenCallback16, modifier,
                        composer, 0, 14352384, 27696);
                composer.endReplaceableGroup();
                break;
            }
            // The profile screen combines subscription fields, account fields from uiState and
            // sign-in progress from authUiState, with a callback for almost every action on the
            // page.
            case 3: {
                composer.startReplaceableGroup(-1483725868);
                Integer subscriptionDaysRemaining = getUiState(uiState).getSubscriptionDaysRemaining();
                String subscriptionExpirationDate = getUiState(uiState).getSubscriptionExpirationDate();
                boolean subscriptionIsUnlimited = getUiState(uiState).getSubscriptionIsUnlimited();
                int subscriptionRemainingRequests = getUiState(uiState).getSubscriptionRemainingRequests();
                boolean subscriptionLoading = getUiState(uiState).isSubscriptionLoading();
                String subscriptionError = getUiState(uiState).getSubscriptionError();
                boolean subscriptionNotSupported = getUiState(uiState).getSubscriptionNotSupported();
                composer.startReplaceableGroup(5004770);
                boolean invalid = composer.changedInstance(activity);
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ConnectionActionHandler(activity, 2);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 actionHandler2 = (Function0) rememberedValue;
                invalid = ComposeStateHelper.nextChangedInstance(composer, 5004770, activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ConnectionActionHandler(activity, 3);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 actionHandler3 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                // registered, trial and authDaysRemaining come from uiState; authDaysRemaining is
                // passed boxed as returned.
                boolean registered = getUiState(uiState).isRegistered();
                boolean trial = getUiState(uiState).isTrial();
                Integer authDaysRemaining = getUiState(uiState).getAuthDaysRemaining();
                composer.startReplaceableGroup(5004770);
                rememberedValue = composer.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ClipboardCopyHandler(screenState, 18);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 screenCallback18 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-1633490746);
                // ActionLambda variants 0 and 1 capture both the registration view model and the
                // activity, so each is keyed on both with a non-short-circuiting OR and rebuilt
                // when either instance changes.
                invalid = composer.changedInstance(registrationViewModel) | composer.changedInstance(activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ActionLambda(registrationViewModel, activity, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 authAction0 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                // loggingOut holds authUiState.isGoogleSignInLoading and fills the argument slot
                // right after authAction0; it is read from the field directly, not through a
                // getter.
                boolean loggingOut = getAuthUiState(authUiState).isGoogleSignInLoading;
                composer.startReplaceableGroup(-1633490746);
                invalid = composer.changedInstance(registrationViewModel) | composer.changedInstance(activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ActionLambda(registrationViewModel, activity, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 authAction1 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                // deletingAccount holds isTelegramSignInLoading, resendAvailable holds
                // telegramPollingActive and resendCountdown holds telegramSessionTimeRemaining,
                // all read straight from the auth state's fields.
                boolean deletingAccount = getAuthUiState(authUiState).isTelegramSignInLoading;
                boolean resendAvailable = getAuthUiState(authUiState).telegramPollingActive;
                int resendCountdown = getAuthUiState(authUiState).telegramSessionTimeRemaining;
                String userEmail = getUiState(uiState).getUserEmail();
                String authProvider = getUiState(uiState).getAuthProvider();
                // newPassword and newPasswordConfirmation carry the auth state's email and
                // password fields respectively, and sit after userEmail and authProvider in the
                // argument list.
                String newPassword = getAuthUiState(authUiState).email;
                String newPasswordConfirmation = getAuthUiState(authUiState).password;
                composer.startReplaceableGroup(5004770);
                // NavigationCallbackFactory variants 4 and 5 and EmailCallbackFactory variants 5
                // and 6 capture only the registration view model, so each is keyed on that
                // instance and rebuilt if a different view model is passed in.
                invalid = composer.changedInstance(registrationViewModel);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new NavigationCallbackFactory(registrationViewModel, 4);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 authNavigation4 = (Function1) rememberedValue;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(5004770);
                invalid = composer.changedInstance(registrationViewModel);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new NavigationCallbackFactory(registrationViewModel, 5);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 authNavigation5 = (Function1) rememberedValue;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(5004770);
                invalid = composer.changedInstance(registrationViewModel);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new EmailCallbackFactory(registrationViewModel, 5);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 authEmailCallback5 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                // passwordChanging holds authUiState.isLoading and passwordErrors its
                // validationErrors map; both sit between authEmailCallback5 and authEmailCallback6
                // in the argument list.
                boolean passwordChanging = getAuthUiState(authUiState).isLoading;
                Map passwordErrors = getAuthUiState(authUiState).validationErrors;
                composer.startReplaceableGroup(5004770);
                invalid = composer.changedInstance(registrationViewModel);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new EmailCallbackFactory(registrationViewModel, 6);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 authEmailCallback6 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                // userProfile and profileLoading come from uiState and are passed before the four
                // profile actions built next.
                UserProfile userProfile = getUiState(uiState).getUserProfile();
                boolean profileLoading = getUiState(uiState).isProfileLoading();
                composer.startReplaceableGroup(5004770);
                invalid = composer.changedInstance(activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ConnectionActionHandler(activity, 4);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 actionHandler4 = (Function0) rememberedValue;
                invalid = ComposeStateHelper.nextChangedInstance(composer, 5004770, activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ConnectionActionHandler(activity, 5);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 actionHandler5 = (Function0) rememberedValue;
                // The one screenState callback in this group has no key check and is built once,
                // while the activity callbacks around it are keyed on the activity.
                rememberedValue = ComposeStateHelper.nextRememberedValue(composer, 5004770);
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ClipboardCopyHandler(screenState, 20);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 screenCallback20 = (Function0) rememberedValue;
                invalid = ComposeStateHelper.nextChangedInstance(composer, 5004770, activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ConnectionActionHandler(activity, 6);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 actionHandler6 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                // telegramLinking is paired with ConnectionActionHandler variant 7, which takes
                // the slot after it; googleLinking below is paired the same way with variant 8.
                boolean telegramLinking = getUiState(uiState).isTelegramLinking();
                composer.startReplaceableGroup(5004770);
                invalid = composer.changedInstance(activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ConnectionActionHandler(activity, 7);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 actionHandler7 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                boolean googleLinking = getUiState(uiState).isGoogleLinking();
                composer.startReplaceableGroup(5004770);
                invalid = composer.changedInstance(activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ConnectionActionHandler(activity, 8);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 actionHandler8 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                // The email-link sheet's visibility, current step, the three form fields, the
                // code, the busy flag and a validation map from field name to messages are all
                // read from uiState and passed in that order.
                boolean showEmailLinkSheet = getUiState(uiState).getShowEmailLinkSheet();
                EmailLinkStep emailLinkStep = getUiState(uiState).getEmailLinkStep();
                String emailLinkEmail = getUiState(uiState).getEmailLinkEmail();
                String emailLinkPassword = getUiState(uiState).getEmailLinkPassword();
                String emailLinkPasswordConfirmation = getUiState(uiState).getEmailLinkPasswordConfirmation();
                String emailLinkCode = getUiState(uiState).getEmailLinkCode();
                boolean emailLinking = getUiState(uiState).isEmailLinking();
                Map<String, List<String>> emailLinkValidationErrors = getUiState(uiState).getEmailLinkValidationErrors();
                composer.startReplaceableGroup(5004770);
                invalid = composer.changedInstance(activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    // ActivityClickLambda variants 2 to 5 take one argument each and follow the
                    // email-link fields in the argument list; ConnectionActionHandler variants 9
                    // to 11 come after them.
                    rememberedValue = new ActivityClickLambda(activity, 2);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 clickCallback2 = (Function1) rememberedValue;
                invalid = ComposeStateHelper.nextChangedInstance(composer, 5004770, activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ActivityClickLambda(activity, 3);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 clickCallback3 = (Function1) rememberedValue;
                invalid = ComposeStateHelper.nextChangedInstance(composer, 5004770, activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ActivityClickLambda(activity, 4);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 clickCallback4 = (Function1) rememberedValue;
                invalid = ComposeStateHelper.nextChangedInstance(composer, 5004770, activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ActivityClickLambda(activity, 5);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 clickCallback5 = (Function1) rememberedValue;
                invalid = ComposeStateHelper.nextChangedInstance(composer, 5004770, activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ConnectionActionHandler(activity, 9);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 actionHandler9 = (Function0) rememberedValue;
                invalid = ComposeStateHelper.nextChangedInstance(composer, 5004770, activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ConnectionActionHandler(activity, 10);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 actionHandler10 = (Function0) rememberedValue;
                invalid = ComposeStateHelper.nextChangedInstance(composer, 5004770, activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ConnectionActionHandler(activity, 11);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 actionHandler11 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                // AuthProfileScreen takes several dozen positional arguments, many of the same
                // type, so order is the only thing tying each value or callback to its slot. The
                // six trailing ints are changed-flag words; adding or removing a parameter shifts
                // the bit positions they encode.
                AuthProfileScreenKt.AuthProfileScreen(subscriptionDaysRemaining, subscriptionExpirationDate,
                        subscriptionIsUnlimited, subscriptionRemainingRequests, subscriptionLoading, subscriptionError,
                        subscriptionNotSupported, actionHandler2, actionHandler3, registered, trial, authDaysRemaining,
                        screenCallback18, authAction0, loggingOut, authAction1, deletingAccount, resendAvailable,
                        resendCountdown, userEmail, authProvider, newPassword, newPasswordConfirmation,
                        authNavigation4, authNavigation5, authEmailCallback5, passwordChanging, passwordErrors,
                        authEmailCallback6, userProfile, profileLoading, actionHandler4, actionHandler5,
                        screenCallback20, actionHandler6, telegramLinking, actionHandler7, googleLinking,
                        actionHandler8, showEmailLinkSheet, emailLinkStep, emailLinkEmail, emailLinkPassword,
                        emailLinkPasswordConfirmation, emailLinkCode, emailLinking, emailLinkValidationErrors,
                        clickCallback2, clickCallback3, clickCallback4, clickCallback5, actionHandler9,
                        actionHandler10, actionHandler11, PaddingKt.padding(Modifier.Companion, innerPadding),
                        composer, 0, 384, 0, 3072, 0, 0);
                composer.endReplaceableGroup();
                break;
            }
            // The bypass screen receives two screenState callbacks built once and the padded
            // modifier; nothing here depends on the activity or the view models.
            case 4: {
                composer.startReplaceableGroup(-1478616913);
                composer.startReplaceableGroup(5004770);
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ClipboardCopyHandler(screenState, 22);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 screenCallback22 = (Function0) rememberedValue;
                rememberedValue = ComposeStateHelper.nextRememberedValue(composer, 5004770);
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ClipboardCopyHandler(screenState, 23);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 screenCallback23 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                BypassComposables.BypassScreen(screenCallback22, screenCallback23,
                        PaddingKt.padding(Modifier.Companion, innerPadding), composer, 54);
                composer.endReplaceableGroup();
                break;
            }
            // App selection needs a single screenState callback; like the bypass screen it reads
            // no state from this function.
            case 5: {
                composer.startReplaceableGroup(-1478182417);
                composer.startReplaceableGroup(5004770);
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ClipboardCopyHandler(screenState, 24);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 screenCallback24 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                AppSelectionScreenKt.AppSelectionScreen(screenCallback24,
                        PaddingKt.padding(Modifier.Companion, innerPadding), composer, 6);
                composer.endReplaceableGroup();
                break;
            }
            // Registration: RegistrationCallback variant 0 captures the view model, the activity
            // and screenState, and is keyed on the first two; screenState is captured without a
            // key.
            case 6: {
                composer.startReplaceableGroup(-1477788593);
                composer.startReplaceableGroup(-1746271574);
                boolean invalid = composer.changedInstance(registrationViewModel) | composer.changedInstance(activity);
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new RegistrationCallback(registrationViewModel, activity, screenState, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 registrationCallback0 = (Function0) rememberedValue;
                // nextChangedInstance performs the composer's change test for the activity under
                // the given key, so this SimpleLambda is rebuilt when the activity changes and
                // otherwise reused.
                invalid = ComposeStateHelper.nextChangedInstance(composer, -1633490746, activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new SimpleLambda(activity, screenState, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 activityScreenCallback0 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                // isAuthTrialExpired is read from uiState at each recomposition and passed beside
                // the view model, so the screen sees changes to it without needing its own
                // subscription.
                RegistrationScreenKt.RegistrationScreen(registrationViewModel, registrationCallback0,
                        activityScreenCallback0, getUiState(uiState).isAuthTrialExpired(),
                        PaddingKt.padding(Modifier.Companion, innerPadding), composer, 8);
                composer.endReplaceableGroup();
                break;
            }
            // Login mirrors registration with variant 1 of RegistrationCallback and SimpleLambda;
            // both screens share the same registration view model instance.
            case 7: {
                composer.startReplaceableGroup(-1475774864);
                composer.startReplaceableGroup(-1746271574);
                boolean invalid = composer.changedInstance(registrationViewModel) | composer.changedInstance(activity);
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new RegistrationCallback(registrationViewModel, activity, screenState, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 registrationCallback1 = (Function0) rememberedValue;
                invalid = ComposeStateHelper.nextChangedInstance(composer, -1633490746, activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new SimpleLambda(activity, screenState, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 activityScreenCallback1 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                LoginScreenKt.LoginScreen(registrationViewModel, registrationCallback1, activityScreenCallback1,
                        PaddingKt.padding(Modifier.Companion, innerPadding), composer, 8);
                composer.endReplaceableGroup();
                break;
            }
            // Cases 8 to 10 share one shape: a LoginNavigationLambda keyed on the registration
            // view model, with variants 0, 1 and 2, handed to the screen with the same view model
            // and the padded modifier.
            case 8: {
                composer.startReplaceableGroup(-1473887770);
                composer.startReplaceableGroup(-1633490746);
                boolean invalid = composer.changedInstance(registrationViewModel);
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new LoginNavigationLambda(registrationViewModel, screenState, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 loginNavigation0 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                ForgotPasswordScreenKt.ForgotPasswordScreen(registrationViewModel, loginNavigation0,
                        PaddingKt.padding(Modifier.Companion, innerPadding), composer, 8);
                composer.endReplaceableGroup();
                break;
            }
            // Variant 1 of LoginNavigationLambda is passed to SettingsScreen.SettingsContent
            // together with the registration view model.
            case 9: {
                composer.startReplaceableGroup(-1473348246);
                composer.startReplaceableGroup(-1633490746);
                boolean invalid = composer.changedInstance(registrationViewModel);
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new LoginNavigationLambda(registrationViewModel, screenState, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 loginNavigation1 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                SettingsScreen.SettingsContent(registrationViewModel, loginNavigation1,
                        PaddingKt.padding(Modifier.Companion, innerPadding), composer, 8);
                composer.endReplaceableGroup();
                break;
            }
            // Variant 2 goes to EmptyStateScreen.EmptyStateContent; only the variant number and
            // the target screen differ from cases 8 and 9.
            case 10: {
                composer.startReplaceableGroup(-1472809497);
                composer.startReplaceableGroup(-1633490746);
                boolean invalid = composer.changedInstance(registrationViewModel);
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new LoginNavigationLambda(registrationViewModel, screenState, 2);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 loginNavigation2 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                EmptyStateScreen.EmptyStateContent(registrationViewModel, loginNavigation2,
                        PaddingKt.padding(Modifier.Companion, innerPadding), composer, 8);
                composer.endReplaceableGroup();
                break;
            }
            // The debug menu: the current VLESS URI is taken straight from the view model rather
            // than through uiState, while the server country name comes from uiState.
            case 11: {
                composer.startReplaceableGroup(-1472235625);
                ConnectionViewModel connectionViewModel = activity.connectionViewModel;
                if (connectionViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("connectionViewModel");
                    throw null;
                }
                String currentVlessUri = connectionViewModel.getCurrentVlessUri();
                String serverCountryName = getUiState(uiState).getServerCountryName();
                composer.startReplaceableGroup(5004770);
                boolean invalid = composer.changedInstance(activity);
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    // ServerPingLambda variants 0 to 3 are built with the activity and a null
                    // second argument and take one argument each; they alternate with
                    // ConnectionActionHandler variants 12 and 13 in the call below.
                    rememberedValue = new ServerPingLambda(activity, null, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 serverPing0 = (Function1) rememberedValue;
                invalid = ComposeStateHelper.nextChangedInstance(composer, 5004770, activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ServerPingLambda(activity, null, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 serverPing1 = (Function1) rememberedValue;
                invalid = ComposeStateHelper.nextChangedInstance(composer, 5004770, activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ServerPingLambda(activity, null, 2);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 serverPing2 = (Function1) rememberedValue;
                invalid = ComposeStateHelper.nextChangedInstance(composer, 5004770, activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ConnectionActionHandler(activity, 12);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 actionHandler12 = (Function0) rememberedValue;
                invalid = ComposeStateHelper.nextChangedInstance(composer, 5004770, activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ServerPingLambda(activity, null, 3);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 serverPing3 = (Function1) rememberedValue;
                invalid = ComposeStateHelper.nextChangedInstance(composer, 5004770, activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ConnectionActionHandler(activity, 13);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 actionHandler13 = (Function0) rememberedValue;
                rememberedValue = ComposeStateHelper.nextRememberedValue(composer, 5004770);
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ClipboardCopyHandler(screenState, 26);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 screenCallback26 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                // The trailing 100663296 is the changed-flag word for these ten values; it must be
                // recomputed if the argument list changes.
                DebugMenuScreenKt.DebugMenuScreen(currentVlessUri, serverCountryName, serverPing0, serverPing1,
                        serverPing2, actionHandler12, serverPing3, actionHandler13, screenCallback26,
                        PaddingKt.padding(Modifier.Companion, innerPadding), composer, 100663296);
                composer.endReplaceableGroup();
                break;
            }
            // The subscription screen loads plans with an effect, then wires plan selection,
            // dialogs and the payment launch to plansState and the payment holders.
            case 12: {
                composer.startReplaceableGroup(-1470216223);
                composer.startReplaceableGroup(-1633490746);
                boolean invalid = composer.changedInstance(activity);
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new PaymentPlansLoader(activity, plansState, null);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function2 loadPlansEffect = (Function2) rememberedValue;
                composer.endReplaceableGroup();
                // LaunchedEffect keyed on Unit.INSTANCE starts loadPlansEffect when this case
                // enters composition and cancels it when another screen replaces it; returning
                // here starts it again. A rebuilt effect lambda alone does not restart the effect,
                // because the key never changes.
                EffectsKt.LaunchedEffect(unit, loadPlansEffect, composer, 6);
                // plans is read while the effect is only scheduled, so on first composition it
                // shows whatever plansState already held; the loaded result reaches the screen
                // through a later recomposition.
                PlansUiState plans = getPlansState(plansState);
                composer.startReplaceableGroup(-1633490746);
                invalid = composer.changedInstance(activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ServerLambda(activity, plansState, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 planCallback = (Function1) rememberedValue;
                rememberedValue = ComposeStateHelper.nextRememberedValue(composer, 5004770);
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    // DialogContent variant 4 and StateLambda variant 3 are bound only to
                    // plansState and built once, while ServerLambda and SimpleLambda capture the
                    // activity and are keyed on it.
                    rememberedValue = new DialogContent(plansState, 4);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function2 planDialog = (Function2) rememberedValue;
                rememberedValue = ComposeStateHelper.nextRememberedValue(composer, 5004770);
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new StateLambda(plansState, 3);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 planStateCallback = (Function1) rememberedValue;
                invalid = ComposeStateHelper.nextChangedInstance(composer, -1633490746, activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new SimpleLambda(activity, plansState, 2);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 activityPlanCallback = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-1224400529);
                invalid = composer.changedInstance(coroutineScope) | composer.changedInstance(activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    // LaunchConnectionAction receives the scope, plansState, the activity, all
                    // four payment holders and screenState; these are the same holders case 13
                    // reads to draw the payment page. It is keyed on scope and activity only.
                    LaunchConnectionAction launchConnectionAction = new LaunchConnectionAction(coroutineScope,
                            plansState, activity, paymentUrlState, paymentIdState, paymentDescriptionState,
                            paymentMethodState, paymentStatusState, screenState);
                    composer.updateRememberedValue(launchConnectionAction);
                    rememberedValue = launchConnectionAction;
                }
                Function0 launchConnection = (Function0) rememberedValue;
                rememberedValue = ComposeStateHelper.nextRememberedValue(composer, -1633490746);
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    // StateBinding variant 6 ties plansState to screenState and is built once;
                    // variants 7 and 8 in later cases pair screenState with the history holders.
                    rememberedValue = new StateBinding(plansState, screenState, 6);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 planBinding = (Function0) rememberedValue;
                rememberedValue = ComposeStateHelper.nextRememberedValue(composer, 5004770);
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ClipboardCopyHandler(screenState, 28);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 screenCallback28 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                SubscriptionScreenKt.SubscriptionScreen(plans, planCallback, planDialog, planStateCallback,
                        activityPlanCallback, launchConnection, planBinding, screenCallback28,
                        getUiState(uiState).getColorScheme(), PaddingKt.padding(Modifier.Companion, innerPadding),
                        composer, 14159240);
                composer.endReplaceableGroup();
                break;
            }
            // The payment page reads URL, id, description and status from their holders; the id
            // comes from a MutableIntState via getIntValue, so no boxing is involved and its value
            // is always an int.
            case 13: {
                composer.startReplaceableGroup(-1458468618);
                String paymentUrl = (String) paymentUrlState.getValue();
                int paymentId = paymentIdState.getIntValue();
                String paymentDescription = (String) paymentDescriptionState.getValue();
                PaymentStatus paymentStatus = getPaymentStatus(paymentStatusState);
                composer.startReplaceableGroup(-1746271574);
                boolean invalid = composer.changedInstance(activity);
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    // ServerSelectCoroutine variant 1 receives paymentIdState and
                    // paymentStatusState and takes one argument; it is keyed on the activity
                    // alone.
                    rememberedValue = new ServerSelectCoroutine(activity, paymentIdState, paymentStatusState, null, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 serverSelect = (Function1) rememberedValue;
                invalid = ComposeStateHelper.nextChangedInstance(composer, -1224400529, activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    // ServerListAction and ServerListClick both capture the activity, plansState,
                    // screenState and the URL, id and description holders; they are rebuilt only
                    // when the activity changes.
                    rememberedValue = new ServerListAction(activity, plansState, screenState, paymentUrlState,
                            paymentIdState, paymentDescriptionState);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 serverListAction = (Function0) rememberedValue;
                invalid = ComposeStateHelper.nextChangedInstance(composer, -1224400529, activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ServerListClick(activity, plansState, screenState, paymentUrlState,
                            paymentIdState, paymentDescriptionState);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 serverListClick = (Function1) rememberedValue;
                rememberedValue = ComposeStateHelper.nextRememberedValue(composer, -1224400529);
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    // ServerPickerCallback variants 0 and 1 capture screenState and the three
                    // payment holders without the activity, so they are built once and never
                    // re-keyed.
                    rememberedValue = new ServerPickerCallback(screenState, paymentUrlState, paymentIdState,
                            paymentDescriptionState, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 serverPicker0 = (Function0) rememberedValue;
                rememberedValue = ComposeStateHelper.nextRememberedValue(composer, -1224400529);
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ServerPickerCallback(screenState, paymentUrlState, paymentIdState,
                            paymentDescriptionState, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 serverPicker1 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                PaymentWebViewScreenKt.PaymentWebViewScreen(paymentUrl, paymentId, paymentDescription, paymentStatus,
                        serverSelect, serverListAction, serverListClick, serverPicker0, serverPicker1,
                        PaddingKt.padding(Modifier.Companion, innerPadding), composer, 113246208);
                composer.endReplaceableGroup();
                break;
            }
            // Payment history: a PaymentLoadCoroutine fills paymentHistoryState from an effect
            // that starts once per visit to this case, exactly as the plans effect does in case
            // 12.
            case 14: {
                composer.startReplaceableGroup(-1453811054);
                composer.startReplaceableGroup(-1633490746);
                boolean invalid = composer.changedInstance(activity);
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new PaymentLoadCoroutine(activity, paymentHistoryState, null);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function2 paymentLoadEffect = (Function2) rememberedValue;
                composer.endReplaceableGroup();
                EffectsKt.LaunchedEffect(unit, paymentLoadEffect, composer, 6);
                // paymentHistoryState is cast to ServerDetailState; a null value passes the cast
                // and reaches PaymentHistoryScreen as null, while any other type throws
                // ClassCastException.
                ServerDetailState paymentHistory = (ServerDetailState) paymentHistoryState.getValue();
                Modifier modifier = PaddingKt.padding(Modifier.Companion, innerPadding);
                composer.startReplaceableGroup(-1633490746);
                rememberedValue = composer.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new StateBinding(paymentHistoryState, screenState, 7);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 historyBinding = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-1746271574);
                invalid = composer.changedInstance(coroutineScope) | composer.changedInstance(activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    // LinkActionCallback variant 0 is keyed on scope and activity and bound to
                    // paymentHistoryState; case 15 uses variant 1 of the same class with
                    // updatesHistoryState.
                    rememberedValue = new LinkActionCallback(coroutineScope, activity, paymentHistoryState, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 linkAction0 = (Function0) rememberedValue;
                rememberedValue = ComposeStateHelper.nextRememberedValue(composer, -1224400529);
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    // ServerStateBinding captures all four payment holders and screenState and
                    // takes one argument; it has no key, so it is built once per visit.
                    rememberedValue = new ServerStateBinding(paymentUrlState, paymentIdState, paymentDescriptionState,
                            paymentStatusState, screenState);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 serverStateBinding = (Function1) rememberedValue;
                composer.endReplaceableGroup();
                PaymentHistoryScreenKt.PaymentHistoryScreen(paymentHistory, historyBinding, linkAction0,
                        serverStateBinding, modifier, composer, 3128);
                composer.endReplaceableGroup();
                break;
            }
            // Updates history follows the payment-history shape: an EffectCoroutine fills
            // updatesHistoryState on entry, a StateBinding (variant 8) pairs the holder with
            // screenState, and a LinkActionCallback handles the remaining action.
            case 15: {
                composer.startReplaceableGroup(-1449098682);
                composer.startReplaceableGroup(-1633490746);
                boolean invalid = composer.changedInstance(activity);
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new EffectCoroutine(activity, updatesHistoryState, null, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function2 updatesEffect = (Function2) rememberedValue;
                composer.endReplaceableGroup();
                EffectsKt.LaunchedEffect(unit, updatesEffect, composer, 6);
                // updatesHistoryState is cast to BypassDialog; as in case 14, null passes the cast
                // and any other type throws.
                BypassDialog updatesHistory = (BypassDialog) updatesHistoryState.getValue();
                composer.startReplaceableGroup(-1633490746);
                rememberedValue = composer.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new StateBinding(updatesHistoryState, screenState, 8);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 updatesBinding = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-1746271574);
                invalid = composer.changedInstance(coroutineScope) | composer.changedInstance(activity);
                rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new LinkActionCallback(coroutineScope, activity, updatesHistoryState, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 linkAction1 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                UpdatesHistoryScreenKt.UpdatesHistoryScreen(updatesHistory, updatesBinding, linkAction1,
                        PaddingKt.padding(Modifier.Companion, innerPadding), composer, 56);
                composer.endReplaceableGroup();
                break;
            }
            // Feedback needs one screenState callback; FeedbackScreen receives null as its third
            // argument.
            case 16: {
                composer.startReplaceableGroup(-1445770057);
                composer.startReplaceableGroup(5004770);
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ClipboardCopyHandler(screenState, 29);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 screenCallback29 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                FeedbackScreenKt.FeedbackScreen(screenCallback29, PaddingKt.padding(Modifier.Companion, innerPadding),
                        null, composer, 6);
                composer.endReplaceableGroup();
                break;
            }
            // Reached only if AppScreen gains a constant with ordinal 17 or more and no case is
            // added for it; the empty group keeps start and end calls paired before the exception
            // propagates out of composition.
            default: {
                composer.startReplaceableGroup(-1294939797);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
            }
        }
        // Closes the trace event started at the top, under the same tracing check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Only intents with data under the tordalix scheme and auth host are considered. Only the last
     * path segment is forwarded: for a path /a/b that is "b". A null intent, missing data, or a
     * missing or blank last segment leaves pendingAuthCode untouched.
     */
    public final void handleAuthIntent(Intent intent) {
        if (intent != null) {
            Uri data = intent.getData();
            // Scheme and host are compared with equals through Intrinsics.areEqual, so a null
            // scheme or host simply fails the test, and the returned strings must match exactly.
            if (data != null && Intrinsics.areEqual(data.getScheme(), "tordalix") && Intrinsics.areEqual(data.getHost(), "auth")) {
                String lastPathSegment = data.getLastPathSegment();
                if (lastPathSegment != null && !StringChecks.isBlank(lastPathSegment)) {
                    // MutableStateFlow only emits when the new value differs from the current one,
                    // so handing over the same code twice in a row is delivered to collectors
                    // once.
                    this.pendingAuthCode.setValue(lastPathSegment);
                }
            }
        }
    }

    /**
     * A tile launch (from_tile, action=connect): asks consent or connects. onCreate and onNewIntent
     * (the activity already running) both hand their intent here.
     */
    public final void handleTileIntent(Intent intent) {
        // A null intent, a missing from_tile extra or any action other than the exact string
        // connect leaves the method with no effect; areEqual tolerates a null action.
        boolean fromTile = intent != null ? intent.getBooleanExtra("from_tile", false) : false;
        String stringExtra;
        if (intent != null) {
            stringExtra = intent.getStringExtra("action");
        } else {
            stringExtra = null;
        }
        if (fromTile && Intrinsics.areEqual(stringExtra, "connect")) {
            ConnectionViewModel connectionViewModel = this.connectionViewModel;
            if (connectionViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("connectionViewModel");
                throw null;
            }
            // The pending flag is set before asking for consent, so it is already true when the
            // permission result arrives through vpnPermissionLauncher; only the branch below,
            // where no consent is needed, clears it here.
            connectionViewModel.setPendingTileConnect(true);
            // VpnService.prepare returns an intent when the user must still approve this app as
            // the VPN provider, and null when approval already exists.
            Intent prepare = VpnService.prepare(this);
            if (prepare != null) {
                this.vpnPermissionLauncher.launch(prepare);
            } else {
                // Consent already exists, so the pending flag is cleared before connectVpn runs;
                // for example a second tile tap after approval connects at once without showing
                // any dialog.
                ConnectionViewModel connectionViewModel2 = this.connectionViewModel;
                if (connectionViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("connectionViewModel");
                    throw null;
                }
                connectionViewModel2.clearPendingTileConnect();
                ConnectionViewModel connectionViewModel3 = this.connectionViewModel;
                if (connectionViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("connectionViewModel");
                    throw null;
                }
                connectionViewModel3.connectVpn();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the window and decor view exist before the system bars are
        // styled below.
        super.onCreate(savedInstanceState);
        int lightScrimColor = WindowSize.DEFAULT_LIGHT_SCRIM;
        // The first style uses 0 for both of its colors, while the second takes the default light
        // and dark scrim constants; both use the same dark-mode detector.
        SystemBarStyle lightScrim = new SystemBarStyle(0, 0, DarkThemeCheck.DETECT_DARK_MODE);
        int navigationLightScrim = WindowSize.DEFAULT_LIGHT_SCRIM;
        int navigationDarkScrim = WindowSize.DEFAULT_DARK_SCRIM;
        SystemBarStyle scrimStyle = new SystemBarStyle(navigationLightScrim, navigationDarkScrim,
                DarkThemeCheck.DETECT_DARK_MODE);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        // The detector is evaluated twice on the decor view's resources, once for each system bar,
        // and the two results are passed to the styler in that order.
        boolean booleanValue = (Boolean) DarkThemeCheck.DETECT_DARK_MODE.invoke(resources);
        Resources resources2 = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");
        boolean booleanValue2 = (Boolean) DarkThemeCheck.DETECT_DARK_MODE.invoke(resources2);
        StatusBarStyler statusBarStyler;
        // On API level 29 or later ModernStatusBarStyler is used, and LegacyStatusBarStyler on
        // older releases; both are applied through the same apply call.
        if (Build.VERSION.SDK_INT >= 29) {
            statusBarStyler = new ModernStatusBarStyler();
        } else {
            statusBarStyler = new LegacyStatusBarStyler();
        }
        Window window = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        statusBarStyler.apply(lightScrim, scrimStyle, window, decorView, booleanValue, booleanValue2);
        new VpnServiceManager(this);
        // The AuthRepository is handed only to PaymentRepository; no field keeps it, so later code
        // reaches it only through paymentManager.
        AuthRepository authRepository = new AuthRepository(this);
        this.paymentManager = new PaymentRepository(this, authRepository);
        this.updateManager = new UpdateInstaller(this);
        this.analyticsManager = AnalyticsManager.Companion.getInstance(this);
        // ViewModelProvider(this) scopes the view model to this activity's ViewModelStore, so a
        // configuration change returns the same instance while onCreate still rebuilds the helpers
        // above.
        this.connectionViewModel = new ViewModelProvider(this).get(ConnectionViewModel.class);
        AppLifecycleTracker appLifecycleTracker = AppLifecycleTracker.INSTANCE;
        // The static flag keeps one observer per process: a recreated activity runs onCreate again
        // but skips addObserver once the flag is set.
        if (!AppLifecycleTracker.observerRegistered) {
            AppLifecycleTracker.observerRegistered = true;
            ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(appLifecycleTracker);
        }
        AnalyticsManager analyticsManager = this.analyticsManager;
        if (analyticsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
            throw null;
        }
        // The launch event is logged on every onCreate, including recreation after a configuration
        // change, not only on a cold start.
        analyticsManager.logEvent(AnalyticsEvent.App.Launched.INSTANCE);
        // Both intent handlers run after connectionViewModel is assigned, which handleTileIntent
        // needs; the tile request is handled before the auth code is taken.
        this.handleTileIntent(this.getIntent());
        this.handleAuthIntent(this.getIntent());
        // The composable content is a tracked lambda instance wrapping SwitchLambda variant 1 with
        // this activity; it is the same content whichever ComposeView ends up hosting it.
        Function2 content = ComposableLambdaKt.composableLambdaInstance(1484199123, true,
                new SwitchLambda(this, 1));
        ViewGroup.LayoutParams layoutParams = WrapLayoutParams.DEFAULT_LAYOUT_PARAMS;
        // Reuse an existing ComposeView if the content root already holds one.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingComposeView;
        if (childAt instanceof ComposeView) {
            existingComposeView = (ComposeView) childAt;
        } else {
            existingComposeView = null;
        }
        // An existing ComposeView is reused and the method returns early, so the view-tree owner
        // setup and setContentView below run only when a new ComposeView is created.
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(content);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View rootView = getWindow().getDecorView();
        // Each owner is set only when absent, and all before setContentView attaches the view,
        // because a ComposeView looks up the lifecycle, view-model store and saved-state owners on
        // its view tree when it attaches.
        if (ViewTreeLifecycleOwner.get(rootView) == null) {
            ViewTreeLifecycleOwner.set(rootView, this);
        }
        if (ViewTreeViewModelStoreOwner.get(rootView) == null) {
            ViewTreeViewModelStoreOwner.set(rootView, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(rootView) == null) {
            ViewTreeSavedStateRegistryOwner.set(rootView, this);
        }
        // The new ComposeView is attached with WrapLayoutParams.DEFAULT_LAYOUT_PARAMS, the same
        // constant read into layoutParams above.
        setContentView(composeView, WrapLayoutParams.DEFAULT_LAYOUT_PARAMS);
    }

    /**
     * Only delegates to the base class; the helpers and view model created in onCreate are not
     * released here.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs when a new intent reaches the running activity; setIntent is not called, so getIntent()
     * keeps returning the launch intent, and the handlers must use the parameter.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Same order as in onCreate: the tile request first, then the auth code, so a single
        // intent can carry both.
        this.handleTileIntent(intent);
        this.handleAuthIntent(intent);
    }

    /**
     * Runs on every return to the foreground, including the first time right after onCreate, so
     * VPN state changed elsewhere is picked up whenever the activity resumes.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ConnectionViewModel connectionViewModel = this.connectionViewModel;
        if (connectionViewModel != null) {
            // refreshVpnState runs only when the view model exists; otherwise the method falls
            // through to the uninitialized-property exception below.
            connectionViewModel.refreshVpnState();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("connectionViewModel");
        throw null;
    }
}
