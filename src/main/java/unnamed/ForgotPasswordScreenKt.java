/*
 * Composable forgot-password screen. It collects the view model's UI state and shows a scaffold
 * with a top slot bound to onCancel and a body built from the modifier, view model, cancel handler
 * and state. Change bits let it skip when no argument changed, and the restart group reruns it
 * with the same arguments.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

public abstract class ForgotPasswordScreenKt {
   public static final void ForgotPasswordScreen(RegistrationViewModel viewModel, Function0 onCancel, Modifier modifier, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(onCancel, "onCancel");
      Composer restartComposer = composer.startRestartGroup(1002948250);
      int dirty;
      // Each argument owns a pair of bits: viewModel 6, onCancel 48, modifier 384. Within a pair
      // the higher bit means changed and the lower means unchanged, and a pair is filled in only
      // when the caller left it empty.
      if ((changed & 6) == 0) {
         dirty = (restartComposer.changedInstance(viewModel) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= restartComposer.changedInstance(onCancel) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= restartComposer.changed(modifier) ? 256 : 128;
      }

      // Mask 147 covers the three lower bits plus bit 1; 146 means all three arguments are
      // unchanged and no recomposition is forced.
      if ((dirty & 147) == 146 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         restartComposer.startDefaults();
         if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd();
         }

         restartComposer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1002948250, dirty, -1, "com.tordalix.app.ui.auth.ForgotPasswordScreen (ForgotPasswordScreen.kt:54)");
         }

         State uiState = SnapshotStateKt.collectAsState(viewModel.uiState, null, restartComposer, 0, 1);
         ScreenScaffold.show(null, ComposableLambdaKt.composableLambda(restartComposer, -482163626, true, new ScreenContentLambda3(8, onCancel)), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.composableLambda(restartComposer, -395364757, true, new ScreenContent(modifier, viewModel, onCancel, uiState)), restartComposer, 805306416, 509);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // The restart lambda keeps the original changed value, not dirty, so a later
         // recomposition works out the bits again.
         scope.updateScope(new ScreenRestartLambda(viewModel, onCancel, modifier, changed, 0));
      }
   }
}
