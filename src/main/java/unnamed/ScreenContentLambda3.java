/*
 * Draws small composable bodies for the top bars, title rows and dialog buttons of several
 * screens, and mode picks which body runs each time the runtime invokes the object with a Composer
 * and a change mask. Modes 1, 8, 10, 12, 17 and 20 draw a top bar and wrap a new instance of this
 * class, with a child mode (0, 9, 11, 13, 18 or the default branch) and the same content, in a
 * keyed composable lambda, so one callback travels from the bar down into its navigation icon
 * button. Modes 2, 7 and 19 lay out a full-width row holding an icon button and a title. Modes 3
 * and 14 draw only an icon button, and modes 4, 5, 6, 15 and 16 draw a single button or text
 * button. Every branch returns the unit instance.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import unnamed.compose.PaddingKt;
import unnamed.compose.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.compose.SkippableUpdater;
import unnamed.compose.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import unnamed.compose.Dp;

import com.tordalix.app.R;

/**
 * Holds no state beyond its two final fields, so an instance can be invoked again on each
 * recomposition and gives the same tree for the same composition locals.
 */
public final class ScreenContentLambda3 implements Function2 {
/**
 * Selects the switch branch in invoke. Values 0 to 20 have their own case, and any other value
 * runs the default branch, including 21, which mode 20 creates.
 */
public final int mode;
/**
 * Never called here. It is handed as the first argument to each iconButton, button and textButton
 * call and is copied unchanged into every child instance.
 */
public final Function0 content;

public ScreenContentLambda3(int mode, Function0 content) {
this.mode = mode;
this.content = content;
}

@Override
public final Object invoke(Object value1, Object value2) {
switch (this.mode) {
case 0:
{
Composer composer = (Composer) value1;
int intValue = (Integer) value2;
// Skips the body only when the low two bits of the mask equal 2 and the composer allows skipping.
// For example, mask 6 gives 6 & 3 = 2, so the previous output is kept, while mask 1 gives 1 & 3 =
// 1 and forces the body to run.
if ((intValue & 3) == 2 && composer.getSkipping()) {
composer.skipToGroupEnd();
} else {
// Trace sections open only while tracing is active, and each is closed by the matching check
// further down, so any new early exit must still keep start and end paired.
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventStart(1086760922, intValue, -1, "com.tordalix.app.ui.AppSelectionScreen.<anonymous>.<anonymous> (AppSelectionScreen.kt:81)");
}
ComposableLambda lambda = AppSelectionLambdas.navigationIcon;
// The icon inside the button comes from a shared lambda, not from this instance. Only content
// differs between instances that share a mode.
IconButtonLayout.iconButton(content, null, false, null, null, lambda, composer, 196608, 30);
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventEnd();
}
}
// Function2 must return a value, so the unit instance is returned whether the body ran or was
// skipped.
return UnitResult.INSTANCE;
}
case 1:
{
Composer composer = (Composer) value1;
int intValue = (Integer) value2;
if ((intValue & 3) == 2 && composer.getSkipping()) {
composer.skipToGroupEnd();
} else {
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventStart(-1705114400, intValue, -1, "com.tordalix.app.ui.AppSelectionScreen.<anonymous> (AppSelectionScreen.kt:73)");
}
ComposableLambda topBar = AppSelectionLambdas.title;
// Wraps a mode 0 instance carrying the same content. The key given here is the same number mode 0
// uses for its trace section, and the lambda is stored in the composer under that key, so
// recomposition reuses the wrapper instead of starting a new group.
ComposableLambda lambda = ComposableLambdaKt.composableLambda(composer, 1086760922, true,
    new ScreenContentLambda3(0, content));
if (ComposerKt.isTraceInProgress()) {
// A nested trace section for the color scheme read. It opens and closes inside the outer section
// opened above.
ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)");
}
// Reads the color scheme from the current composition locals. The cast assumes the provided value
// is an AppColorScheme and throws ClassCastException otherwise.
AppColorScheme colorScheme = (AppColorScheme) composer.consume(ColorSchemeLocal.local);
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventEnd();
}
// Bar colors come from topBarColor. Mode 17 builds the same call with altTopBarColor, and apart
// from that the two calls differ only in their title and icon lambdas.
TopBarLayout.topBar(topBar, null, lambda, null, null,
    TopBarColorDefaults.colors(colorScheme.topBarColor, composer), composer, 390, 90);
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventEnd();
}
}
return UnitResult.INSTANCE;
}
case 2:
{
Composer composer = (Composer) value1;
int intValue = (Integer) value2;
if ((intValue & 3) == 2 && composer.getSkipping()) {
composer.skipToGroupEnd();
} else {
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventStart(325941218, intValue, -1, "com.tordalix.app.ui.AuthProfileScreen.<anonymous>.<anonymous> (AuthProfileScreen.kt:148)");
}
Modifier.Companion companion = Modifier.Companion;
// The row fills the full width (fraction 1.0) and has a fixed height of 64 dp, and 4 dp is then
// added in the first padding slot.
Modifier modifier = SizeKt.height_3ABfNKs(
    SizeKt.fillMaxWidth(companion, 1.0f), Dp.constructor_impl(64));
Modifier modifier1 = PaddingKt.padding(modifier, Dp.constructor_impl(4), 0.0f, 2);
Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
// The two replaceable groups and the reusable node opened from here on are not ended anywhere else
// in this branch, which leaves them to endRowGroups at the end. Their keys and their order must
// not change between compositions.
composer.startReplaceableGroup(693286680);
// Builds the measure policy from the shared arrangement and vertical centering, so the icon button
// and the title sit on one centered line.
MeasurePolicy policy = MeasurePolicy2.rowMeasurePolicy(ArrangementHolder.rowArrangement, centerVertically, composer, 48);
composer.startReplaceableGroup(-1323940314);
// The key hash and the local map are captured before the node exists, so both can be written into
// the node once it is created or reused.
int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
ComposeUiNode.Companion companion1 = ComposeUiNode.Companion;
Function0 constructor = companion1.getConstructor();
Function3 materialized = LayoutKt.modifierMaterializerOf(modifier1);
// A composition with no applier cannot hold layout nodes, so invalidApplier fails at once instead
// of emitting a detached node.
if (composer.getApplier() == null) {
ComposablesKt.invalidApplier();
}
composer.startReusableNode();
// On first insertion a fresh layout node is built from the ComposeUiNode constructor. On
// recomposition the node already at this slot is reused.
if (composer.getInserting()) {
composer.createNode(constructor);
} else {
composer.useNode();
}
Composer composer1 = Updater.constructor_impl(composer);
// Writes the measure policy and composition locals into the node and returns the setter used just
// below for the key hash.
Function2 setter = ComposeHelpers.setPolicyAndLocals(companion1, composer1, policy, composer1, currentCompositionLocalMap);
// The hash is written only on insertion or when the remembered hash differs. For example, a
// remembered 42 and a current 42 skip the write, while a current 43 triggers it.
if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), currentCompositeKeyHash)) {
ComposeHelpers.updateCompositeKeyHash(currentCompositeKeyHash, composer1, currentCompositeKeyHash, setter);
}
// Materializes the row modifier for the node and opens the group that holds the row's children,
// the icon button and the title.
ComposeHelpers.materializeAndStartGroup(0, materialized, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585);
ComposableLambda lambda = LinkedAccountIcons.navigationIcon;
// Placed first in the row, so the icon sits before the title.
IconButtonLayout.iconButton(content, null, false, null, null, lambda, composer, 196608, 30);
// The title text is looked up from resources inside the composition, so it follows the current
// locale configuration.
String title = StringResources_androidKt.stringResource(R.string.auth_profile_title, composer, 0);
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:94)");
}
// Typography is read as a composition local, with its own nested trace section like the color
// scheme read.
AppTypography typography = (AppTypography) composer.consume(TypographyLocal.local);
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventEnd();
}
TextStyle style = typography.titleStyle;
// Semi-bold weight is passed separately from the title style, so it overrides the weight the style
// carries.
FontWeight semiBold = FontWeight.Companion.getSemiBold();
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)");
}
AppColorScheme colorScheme = (AppColorScheme) composer.consume(ColorSchemeLocal.local);
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventEnd();
}
// The title text color comes from the scheme's titleTextColor. Mode 7 skips this read and passes
// 0L instead.
long color = colorScheme.titleTextColor;
// A fresh modifier gives the title 4 dp in its first padding slot, separate from the row's own
// padding.
TextLayout.text(title, PaddingKt.padding(companion, Dp.constructor_impl(4), 0.0f, 0.0f, 0.0f, 14),
    color, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0,
    style, composer, 196656, 0, 65496);
// Called after all row content. Its boolean result decides whether the trace section opened at the
// start of this branch is ended.
if (ComposeTrace.endRowGroups(composer)) {
ComposerKt.traceEventEnd();
}
}
return UnitResult.INSTANCE;
}
case 3:
{
Composer composer = (Composer) value1;
int intValue = (Integer) value2;
if ((intValue & 3) == 2 && composer.getSkipping()) {
composer.skipToGroupEnd();
} else {
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventStart(-946836082, intValue, -1, "com.tordalix.app.ui.BypassSettingsScreen.<anonymous>.<anonymous> (BypassSettingsScreen.kt:72)");
}
ComposableLambda lambda = BypassSettingsLambdas.navigationIcon;
// Draws only the icon button, with no surrounding row or bar in this branch.
IconButtonLayout.iconButton(content, null, false, null, null, lambda, composer, 196608, 30);
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventEnd();
}
}
return UnitResult.INSTANCE;
}
case 4:
{
Composer composer = (Composer) value1;
int intValue = (Integer) value2;
if ((intValue & 3) == 2 && composer.getSkipping()) {
composer.skipToGroupEnd();
} else {
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventStart(-1014850912, intValue, -1, "com.tordalix.app.ui.VpnPermissionDialog.<anonymous> (ConnectionScreen.kt:676)");
}
ComposableLambda lambda = ConnectionLambdas.permissionButtonContent;
// A filled button with the connection dialog's permission content. Mode 15 makes the same call
// with the update dialog's content.
ButtonLayouts.button(content, null, false, null, null, null, null, null, null, lambda, composer, 0x30000000, 510);
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventEnd();
}
}
return UnitResult.INSTANCE;
}
case 5:
{
Composer composer = (Composer) value1;
int intValue = (Integer) value2;
if ((intValue & 3) == 2 && composer.getSkipping()) {
composer.skipToGroupEnd();
} else {
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventStart(374443102, intValue, -1, "com.tordalix.app.ui.VpnPermissionDialog.<anonymous> (ConnectionScreen.kt:681)");
}
ComposableLambda lambda = ConnectionLambdas.permissionTextButtonContent;
// The text-button counterpart of mode 4, with the same trailing arguments. Mode 16 mirrors it for
// the update dialog.
ButtonLayouts.textButton(content, null, false, null, null, null, null, lambda, composer, 0x30000000, 510);
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventEnd();
}
}
return UnitResult.INSTANCE;
}
case 6:
{
Composer composer = (Composer) value1;
int intValue = (Integer) value2;
if ((intValue & 3) == 2 && composer.getSkipping()) {
composer.skipToGroupEnd();
} else {
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventStart(-866722169, intValue, -1, "com.tordalix.app.ui.feedback.FeedbackScreen.<anonymous> (FeedbackScreen.kt:101)");
}
// A 12 dp rounded shape goes in the fourth slot, where modes 4 and 15 pass null, and the final
// argument differs from theirs to match.
Shape shape = CornerShapes.rounded(Dp.constructor_impl(12));
ComposableLambda lambda = FeedbackLambdas.buttonContent;
ButtonLayouts.button(content, null, false, shape, null, null, null, null, null, lambda, composer, 0x30000000, 502);
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventEnd();
}
}
return UnitResult.INSTANCE;
}
case 7:
{
Composer composer = (Composer) value1;
int intValue = (Integer) value2;
if ((intValue & 3) == 2 && composer.getSkipping()) {
composer.skipToGroupEnd();
} else {
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventStart(1597928137, intValue, -1, "com.tordalix.app.ui.feedback.FeedbackScreen.<anonymous>.<anonymous> (FeedbackScreen.kt:45)");
}
Modifier.Companion companion = Modifier.Companion;
Modifier modifier = SizeKt.height_3ABfNKs(
    SizeKt.fillMaxWidth(companion, 1.0f), Dp.constructor_impl(64));
Modifier modifier1 = PaddingKt.padding(modifier, Dp.constructor_impl(4), 0.0f, 2);
Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
composer.startReplaceableGroup(693286680);
MeasurePolicy policy = MeasurePolicy2.rowMeasurePolicy(ArrangementHolder.rowArrangement, centerVertically, composer, 48);
composer.startReplaceableGroup(-1323940314);
int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
ComposeUiNode.Companion companion1 = ComposeUiNode.Companion;
Function0 constructor = companion1.getConstructor();
Function3 materialized = LayoutKt.modifierMaterializerOf(modifier1);
if (composer.getApplier() == null) {
ComposablesKt.invalidApplier();
}
composer.startReusableNode();
if (composer.getInserting()) {
composer.createNode(constructor);
} else {
composer.useNode();
}
Composer composer1 = Updater.constructor_impl(composer);
Function2 setter = ComposeHelpers.setPolicyAndLocals(companion1, composer1, policy, composer1, currentCompositionLocalMap);
if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), currentCompositeKeyHash)) {
ComposeHelpers.updateCompositeKeyHash(currentCompositeKeyHash, composer1, currentCompositeKeyHash, setter);
}
ComposeHelpers.materializeAndStartGroup(0, materialized, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585);
ComposableLambda lambda = FeedbackLambdas.navigationIcon;
// The feedback screen's icon button comes first in the row, followed by the feedback title.
IconButtonLayout.iconButton(content, null, false, null, null, lambda, composer, 196608, 30);
String title = StringResources_androidKt.stringResource(R.string.feedback_title, composer, 0);
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:94)");
}
AppTypography typography = (AppTypography) composer.consume(TypographyLocal.local);
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventEnd();
}
TextStyle style = typography.titleStyle;
FontWeight semiBold = FontWeight.Companion.getSemiBold();
// Unlike modes 2 and 19, no color is read from the scheme. The color slot holds 0L, and the last
// argument differs from theirs.
TextLayout.text(title, PaddingKt.padding(companion, Dp.constructor_impl(4), 0.0f, 0.0f, 0.0f, 14),
    0L, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0,
    style, composer, 196656, 0, 65500);
if (ComposeTrace.endRowGroups(composer)) {
ComposerKt.traceEventEnd();
}
}
return UnitResult.INSTANCE;
}
case 8:
{
Composer composer = (Composer) value1;
int intValue = (Integer) value2;
if ((intValue & 3) == 2 && composer.getSkipping()) {
composer.skipToGroupEnd();
} else {
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventStart(-482163626, intValue, -1, "com.tordalix.app.ui.auth.ForgotPasswordScreen.<anonymous> (ForgotPasswordScreen.kt:59)");
}
// Passes null in the colors slot, unlike modes 1 and 17, so no color scheme is read. The child
// lambda uses mode 9, and its key matches mode 9's trace key.
TopBarLayout.topBar(ForgotPasswordLambdas.title, null, ComposableLambdaKt.composableLambda(composer, -1647744996, true,
    new ScreenContentLambda3(9, content)), null, null, null, composer, 390, 122);
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventEnd();
}
}
return UnitResult.INSTANCE;
}
case 9:
{
Composer composer = (Composer) value1;
int intValue = (Integer) value2;
if ((intValue & 3) == 2 && composer.getSkipping()) {
composer.skipToGroupEnd();
} else {
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventStart(-1647744996, intValue, -1, "com.tordalix.app.ui.auth.ForgotPasswordScreen.<anonymous>.<anonymous> (ForgotPasswordScreen.kt:62)");
}
ComposableLambda lambda = ForgotPasswordLambdas.navigationIcon;
IconButtonLayout.iconButton(content, null, false, null, null, lambda, composer, 196608, 30);
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventEnd();
}
}
return UnitResult.INSTANCE;
}
case 10:
{
Composer composer = (Composer) value1;
int intValue = (Integer) value2;
if ((intValue & 3) == 2 && composer.getSkipping()) {
composer.skipToGroupEnd();
} else {
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventStart(654609430, intValue, -1, "com.tordalix.app.ui.auth.LoginScreen.<anonymous> (LoginScreen.kt:89)");
}
// The same bar shape as mode 8, with the login title and a mode 11 child under the key that mode
// 11 traces with.
TopBarLayout.topBar(LoginLambdas.title, null, ComposableLambdaKt.composableLambda(composer, 2054575580, true,
    new ScreenContentLambda3(11, content)), null, null, null, composer, 390, 122);
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventEnd();
}
}
return UnitResult.INSTANCE;
}
case 11:
{
Composer composer = (Composer) value1;
int intValue = (Integer) value2;
if ((intValue & 3) == 2 && composer.getSkipping()) {
composer.skipToGroupEnd();
} else {
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventStart(2054575580, intValue, -1, "com.tordalix.app.ui.auth.LoginScreen.<anonymous>.<anonymous> (LoginScreen.kt:92)");
}
ComposableLambda lambda = LoginLambdas.navigationIcon;
IconButtonLayout.iconButton(content, null, false, null, null, lambda, composer, 196608, 30);
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventEnd();
}
}
return UnitResult.INSTANCE;
}
case 12:
{
Composer composer = (Composer) value1;
int intValue = (Integer) value2;
if ((intValue & 3) == 2 && composer.getSkipping()) {
composer.skipToGroupEnd();
} else {
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventStart(-1779485378, intValue, -1, "com.tordalix.app.ui.PaymentHistoryScreen.<anonymous> (PaymentHistoryScreen.kt:53)");
}
// The same bar shape as mode 8, with the payment history title and a mode 13 child.
TopBarLayout.topBar(PaymentHistoryLambdas.title, null, ComposableLambdaKt.composableLambda(composer, 1272296120, true,
    new ScreenContentLambda3(13, content)), null, null, null, composer, 390, 122);
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventEnd();
}
}
return UnitResult.INSTANCE;
}
case 13:
{
Composer composer = (Composer) value1;
int intValue = (Integer) value2;
if ((intValue & 3) == 2 && composer.getSkipping()) {
composer.skipToGroupEnd();
} else {
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventStart(1272296120, intValue, -1, "com.tordalix.app.ui.PaymentHistoryScreen.<anonymous>.<anonymous> (PaymentHistoryScreen.kt:56)");
}
ComposableLambda lambda = PaymentHistoryLambdas.navigationIcon;
// The payment history icon button, reached through the lambda that mode 12 builds.
IconButtonLayout.iconButton(content, null, false, null, null, lambda, composer, 196608, 30);
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventEnd();
}
}
return UnitResult.INSTANCE;
}
case 14:
{
Composer composer = (Composer) value1;
int intValue = (Integer) value2;
if ((intValue & 3) == 2 && composer.getSkipping()) {
composer.skipToGroupEnd();
} else {
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventStart(-304188939, intValue, -1, "com.tordalix.app.ui.SubscriptionScreen.<anonymous>.<anonymous> (SubscriptionScreen.kt:133)");
}
ComposableLambda lambda = SubscriptionLambdas.navigationIcon;
// Draws only the subscription icon button, with no bar or row built in this branch.
IconButtonLayout.iconButton(content, null, false, null, null, lambda, composer, 196608, 30);
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventEnd();
}
}
return UnitResult.INSTANCE;
}
case 15:
{
Composer composer = (Composer) value1;
int intValue = (Integer) value2;
if ((intValue & 3) == 2 && composer.getSkipping()) {
composer.skipToGroupEnd();
} else {
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventStart(-1778734177, intValue, -1, "com.tordalix.app.ui.InstallPermissionDialog.<anonymous> (UpdateDialog.kt:386)");
}
ComposableLambda lambda = UpdateDialogLambdas.permissionButtonContent;
// Same arguments as mode 4, with the update dialog's permission button content.
ButtonLayouts.button(content, null, false, null, null, null, null, null, null, lambda, composer, 0x30000000, 510);
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventEnd();
}
}
return UnitResult.INSTANCE;
}
case 16:
{
Composer composer = (Composer) value1;
int intValue = (Integer) value2;
if ((intValue & 3) == 2 && composer.getSkipping()) {
composer.skipToGroupEnd();
} else {
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventStart(-916900575, intValue, -1, "com.tordalix.app.ui.InstallPermissionDialog.<anonymous> (UpdateDialog.kt:391)");
}
ComposableLambda lambda = UpdateDialogLambdas.permissionTextButtonContent;
// Same arguments as mode 5, with the update dialog's text button content.
ButtonLayouts.textButton(content, null, false, null, null, null, null, lambda, composer, 0x30000000, 510);
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventEnd();
}
}
return UnitResult.INSTANCE;
}
case 17:
{
Composer composer = (Composer) value1;
int intValue = (Integer) value2;
if ((intValue & 3) == 2 && composer.getSkipping()) {
composer.skipToGroupEnd();
} else {
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventStart(-1717516113, intValue, -1, "com.tordalix.app.ui.UpdatesHistoryScreen.<anonymous> (UpdatesHistoryScreen.kt:75)");
}
ComposableLambda topBar = UpdatesHistoryLambdas.title;
ComposableLambda lambda = ComposableLambdaKt.composableLambda(composer, -1849362775, true,
    new ScreenContentLambda3(18, content));
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)");
}
AppColorScheme colorScheme = (AppColorScheme) composer.consume(ColorSchemeLocal.local);
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventEnd();
}
TopBarLayout.topBar(topBar, null, lambda, null, null,
    TopBarColorDefaults.colors(colorScheme.altTopBarColor, composer), composer, 390, 90);
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventEnd();
}
}
return UnitResult.INSTANCE;
}
case 18:
{
Composer composer = (Composer) value1;
int intValue = (Integer) value2;
if ((intValue & 3) == 2 && composer.getSkipping()) {
composer.skipToGroupEnd();
} else {
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventStart(-1849362775, intValue, -1, "com.tordalix.app.ui.UpdatesHistoryScreen.<anonymous>.<anonymous> (UpdatesHistoryScreen.kt:83)");
}
ComposableLambda lambda = UpdatesHistoryLambdas.navigationIcon;
// The update history icon button, reached through the lambda that mode 17 builds.
IconButtonLayout.iconButton(content, null, false, null, null, lambda, composer, 196608, 30);
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventEnd();
}
}
return UnitResult.INSTANCE;
}
case 19:
{
Composer composer = (Composer) value1;
int intValue = (Integer) value2;
if ((intValue & 3) == 2 && composer.getSkipping()) {
composer.skipToGroupEnd();
} else {
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventStart(1356131549, intValue, -1, "com.tordalix.app.ui.UsageStatsScreen.<anonymous>.<anonymous> (UsageStatsScreen.kt:141)");
}
Modifier.Companion companion = Modifier.Companion;
// The third row layout, built like modes 2 and 7 with a 64 dp full-width height and the same node
// steps.
Modifier modifier = SizeKt.height_3ABfNKs(
    SizeKt.fillMaxWidth(companion, 1.0f), Dp.constructor_impl(64));
Modifier modifier1 = PaddingKt.padding(modifier, Dp.constructor_impl(4), 0.0f, 2);
Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
composer.startReplaceableGroup(693286680);
MeasurePolicy policy = MeasurePolicy2.rowMeasurePolicy(ArrangementHolder.rowArrangement, centerVertically, composer, 48);
composer.startReplaceableGroup(-1323940314);
int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
ComposeUiNode.Companion companion1 = ComposeUiNode.Companion;
Function0 constructor = companion1.getConstructor();
Function3 materialized = LayoutKt.modifierMaterializerOf(modifier1);
if (composer.getApplier() == null) {
ComposablesKt.invalidApplier();
}
composer.startReusableNode();
if (composer.getInserting()) {
composer.createNode(constructor);
} else {
composer.useNode();
}
Composer composer1 = Updater.constructor_impl(composer);
Function2 setter = ComposeHelpers.setPolicyAndLocals(companion1, composer1, policy, composer1, currentCompositionLocalMap);
if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), currentCompositeKeyHash)) {
ComposeHelpers.updateCompositeKeyHash(currentCompositeKeyHash, composer1, currentCompositeKeyHash, setter);
}
ComposeHelpers.materializeAndStartGroup(0, materialized, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585);
ComposableLambda lambda = UsageStatsLambdas.navigationIcon;
IconButtonLayout.iconButton(content, null, false, null, null, lambda, composer, 196608, 30);
String title = StringResources_androidKt.stringResource(R.string.usage_stats_title, composer, 0);
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:94)");
}
AppTypography typography = (AppTypography) composer.consume(TypographyLocal.local);
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventEnd();
}
TextStyle style = typography.titleStyle;
FontWeight semiBold = FontWeight.Companion.getSemiBold();
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)");
}
AppColorScheme colorScheme = (AppColorScheme) composer.consume(ColorSchemeLocal.local);
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventEnd();
}
// Like mode 2, the title color comes from titleTextColor, so the final argument matches mode 2's
// rather than mode 7's.
long color = colorScheme.titleTextColor;
TextLayout.text(title, PaddingKt.padding(companion, Dp.constructor_impl(4), 0.0f, 0.0f, 0.0f, 14),
    color, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0,
    style, composer, 196656, 0, 65496);
if (ComposeTrace.endRowGroups(composer)) {
ComposerKt.traceEventEnd();
}
}
return UnitResult.INSTANCE;
}
case 20:
{
Composer composer = (Composer) value1;
int intValue = (Integer) value2;
if ((intValue & 3) == 2 && composer.getSkipping()) {
composer.skipToGroupEnd();
} else {
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventStart(-1114500394, intValue, -1, "com.tordalix.app.ui.auth.VerifyCodeScreen.<anonymous> (VerifyCodeScreen.kt:63)");
}
// Builds a mode 21 child, which has no case of its own and so lands in the default branch.
TopBarLayout.topBar(VerifyCodeLambdas.title, null, ComposableLambdaKt.composableLambda(composer, 285465756, true,
    new ScreenContentLambda3(21, content)), null, null, null, composer, 390, 122);
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventEnd();
}
}
return UnitResult.INSTANCE;
}
default:
{
// Reached for mode 21, which mode 20 creates, and for any other unlisted mode. An unexpected mode
// therefore draws the VerifyCodeLambdas icon button without any error.
Composer composer = (Composer) value1;
int intValue = (Integer) value2;
if ((intValue & 3) == 2 && composer.getSkipping()) {
composer.skipToGroupEnd();
} else {
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventStart(285465756, intValue, -1, "com.tordalix.app.ui.auth.VerifyCodeScreen.<anonymous>.<anonymous> (VerifyCodeScreen.kt:66)");
}
ComposableLambda lambda = VerifyCodeLambdas.navigationIcon;
IconButtonLayout.iconButton(content, null, false, null, null, lambda, composer, 196608, 30);
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventEnd();
}
}
return UnitResult.INSTANCE;
}
}
}
}
