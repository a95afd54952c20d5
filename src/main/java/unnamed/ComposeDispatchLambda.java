/*
 * Restart lambda that re-invokes one of two composables with its stored flags, choosing by kind.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeDispatchLambda implements Function2 {
   public final int kind;
   public final int target;

   public ComposeDispatchLambda(int target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Kind 0 runs ThemeSettingsUi.infoCard and any other value runs
      // UsageStatsComposables.CompanyInfoFooter; both get target with bit 1 set through
      // updateChangedFlags, and the changed value passed in is unboxed but not used.
      int kind = this.kind;
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      switch (kind) {
         case 0:
            ThemeSettingsUi.infoCard(composer, RecomposeScopeImplKt.updateChangedFlags(target | 1));
            break;
         default:
            UsageStatsComposables.CompanyInfoFooter(composer, RecomposeScopeImplKt.updateChangedFlags(target | 1));
            break;
      }
      return Unit.INSTANCE;
   }
}
