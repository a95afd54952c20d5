/*
 * Item-content lambda for lazy lists, and variant picks which kind. Variant 0 draws payment
 * history cards and gives them a remembered action callback only when it applies. Any other
 * variant draws version history cards and marks the one whose version equals the captured dialog's
 * selected version. Both follow the Compose changed-bits protocol, so an item is skipped when
 * neither scope nor index changed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class LazyItemContent extends Lambda implements Function4 {
   public final List items;
   public final Object captured;
   /**
    * Also fixes what items and captured must hold: PaymentHistoryItem elements and a Function1 for
    * variant 0, otherwise VersionHistoryItem elements and a BypassDialog.
    */
   public final int variant;

   public LazyItemContent(List items, Object captured, int variant) {
      super(4);
      this.variant = variant;
      this.items = items;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            LazyItemScope itemScope = (LazyItemScope) scope;
            int index = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Function1 onConfirm = (Function1) this.captured;
            int dirty;
            // When the caller passed no change information for the scope, the composer is asked
            // and the result is merged into dirty.
            if ((changed & 14) == 0) {
               dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
            } else {
               dirty = changed;
            }

            // The same is done for the index bits when the caller gave none.
            if ((changed & 112) == 0) {
               dirty |= composer.changed(index) ? 32 : 16;
            }

            // The item body is skipped only when the composer is skipping and the masked dirty
            // bits report no change for any parameter.
            if ((dirty & 731) == 146 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
               }

               PaymentHistoryItem item = (PaymentHistoryItem) this.items.get(index);
               // Group keys are fixed literals. Each branch below opens its own group, including
               // the empty one, so the slot layout stays consistent when an item moves between
               // branches.
               composer.startReplaceableGroup(1035654972);
               Function0 callback;
               // A callback is offered only for pending or confirming items that have an action.
               if (item.paymentUrl != null
                     && (item.status == PaymentStatus.PENDING || item.status == PaymentStatus.CONFIRMING)) {
                  composer.startReplaceableGroup(1035968939);
                  composer.startReplaceableGroup(-1633490746);
                  // The non-short-circuit | makes both changed() calls run every time. Each call
                  // reads and records a remembered slot, so skipping one would put later slots out
                  // of step.
                  boolean invalid = composer.changed(onConfirm) | composer.changed(item);
                  Object remembered = composer.rememberedValue();
                  // The callback is rebuilt on first composition or when onConfirm or the item
                  // changed; otherwise the remembered one is reused.
                  if (invalid || remembered == Composer.Companion.getEmpty()) {
                     remembered = new ItemCallback(onConfirm, item);
                     composer.updateRememberedValue(remembered);
                  }
                  callback = (Function0) remembered;
                  composer.endReplaceableGroup();
                  composer.endReplaceableGroup();
               } else {
                  composer.startReplaceableGroup(1036001922);
                  composer.endReplaceableGroup();
                  // Other items pass a null callback to the card.
                  callback = null;
               }

               PaymentHistoryScreenKt.PaymentHistoryCard(item, callback, androidx.compose.ui.Modifier.Companion, composer, 0);
               composer.endReplaceableGroup();
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            LazyItemScope itemScope = (LazyItemScope) scope;
            int index = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            int dirty;
            if ((changed & 14) == 0) {
               dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
            } else {
               dirty = changed;
            }

            if ((changed & 112) == 0) {
               dirty |= composer.changed(index) ? 32 : 16;
            }

            if ((dirty & 731) == 146 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
               }

               VersionHistoryItem item = (VersionHistoryItem) this.items.get(index);
               composer.startReplaceableGroup(667442372);
               // Selection uses null-safe equality, so a null selectedVersion matches only an item
               // whose version is also null.
               ItemView.VersionHistoryCard(item, Intrinsics.areEqual(item.version, ((BypassDialog) this.captured).selectedVersion), composer, 8);
               composer.endReplaceableGroup();
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
