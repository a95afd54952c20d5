/*
 * Composable lambda that places decoration content in a box drawn at a fixed alpha, with the given
 * content color and the theme's bodyLarge text style. It takes a modifier and uses the changed
 * bits to decide whether it may skip. Otherwise it emits a layout node through the composer and
 * passes the content to ContentStyleProvider.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.compose.SkippableUpdater;
import unnamed.compose.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import unnamed.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

public final class DecorationBoxContent extends Lambda implements Function3 {
   public final float alpha;
   public final long color;
   public final Function2 content;

   public DecorationBoxContent(float alpha, long color, Function2 content) {
      super(3);
      this.alpha = alpha;
      this.color = color;
      this.content = content;
   }

   @Override
   public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
      Modifier modifier = (Modifier) modifierArg;
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // When neither bit of mask 6 is set, the caller did not report the modifier's state, so the
      // composer compares it itself: 4 means changed and 2 means unchanged.
      if ((changed & 6) == 0) {
         changed |= composer.changed(modifier) ? 4 : 2;
      }

      // Skipping needs bits 16 and 2 set and bit 1 clear under mask 19, and the composer must be
      // skipping: 18 passes, while 4 (modifier changed) or 19 (bit 1 set) recompose.
      if ((changed & 19) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-524658155, changed, -1, "androidx.compose.material3.CommonDecorationBox.<anonymous>.<anonymous> (TextFieldImpl.kt:135)");
         }

         Modifier alphaModifier = AlphaKt.alpha(modifier, this.alpha);
         composer.startReplaceableGroup(733328855);
         MeasurePolicy measurePolicy = ComposableLayoutHelper.boxMeasurePolicy(Alignment.Companion, false, composer, 0, -1323940314);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 factory = nodeCompanion.getConstructor();
         Function3 materializer = LayoutKt.modifierMaterializerOf(alphaModifier);
         // Node emission follows a fixed order: check the applier, start the reusable node, then
         // create a new node on first insertion or reuse the existing one on recomposition.
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Composer updater = Updater.constructor_impl(composer);
         Function2 setCompositeKeyHash = ComposableLayoutHelper.updateNodeProperties(nodeCompanion, updater, measurePolicy, updater, localMap);
         // The composite key hash is written only on insertion or when the remembered hash
         // differs, so an unchanged hash causes no update on recomposition.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            ComposableLayoutHelper.updateCompositeKeyHash(compositeKeyHash, updater, compositeKeyHash, setCompositeKeyHash);
         }

         materializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-942794935, 6, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:94)");
         }

         // Typography comes from the nearest provided value of TypographyLocals.localTypography,
         // so a theme change reaches the text style.
         AppTypography typography = (AppTypography) composer.consume(TypographyLocals.localTypography);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         TextStyle textStyle = typography.bodyLarge;
         ContentStyleProvider.provide(this.color, textStyle, this.content, composer, 0, 0);
         // The groups and node opened in this method are not ended before this call; its result
         // decides whether the trace event begun above is ended.
         if (ComposeStateHelper.endBoxGroups(composer)) {
            ComposerKt.traceEventEnd();
         }
      }
      return Unit.INSTANCE;
   }
}
