/*
 * Composed-modifier body for two insets modifiers: kind 0 yields a ConsumedInsetsModifier, and any
 * other kind an InsetsPaddingModifier, each built from the same insets source. In both cases the
 * modifier is remembered in the composition. It is rebuilt only when the insets object changes or
 * nothing is remembered yet, so recomposition reuses the same instance.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

public final class WindowInsetsLambda extends Lambda implements Function3 {
    public final int kind;
    public final InsetsSource insets;

    public WindowInsetsLambda(InsetsSource insets, int kind) {
        super(3);
        this.kind = kind;
        this.insets = insets;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier;
        switch (this.kind) {
            // Each branch uses its own group key and trace label, so the two kinds keep separate
            // slots in the composition.
            case 0:
                modifier = (Modifier) modifierArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                // Each startReplaceableGroup is matched by an endReplaceableGroup in reverse
                // order; a missing or misordered end breaks the composer's group structure.
                composer.startReplaceableGroup(788931215);
                // Trace start and end run only while a trace is in progress, and they run in
                // pairs.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(788931215, changedFlags, -1, "androidx.compose.foundation.layout.consumeWindowInsets.<anonymous> (WindowInsetsPadding.kt:81)");
                }
                composer.startReplaceableGroup(1157296644);
                boolean changed = composer.changed(this.insets);
                Object rememberedValue = composer.rememberedValue();
                // Composer.Companion_2.getEmpty() marks a slot never written, so the first
                // composition builds the modifier.
                if (changed || rememberedValue == Composer.Companion_2.getEmpty()) {
                    rememberedValue = new ConsumedInsetsModifier(this.insets);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceableGroup();
                ConsumedInsetsModifier consumed = (ConsumedInsetsModifier) rememberedValue;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceableGroup();
                return consumed;
            default:
                modifier = (Modifier) modifierArg;
                Composer composer2 = (Composer) composerArg;
                int changedFlags2 = ((Number) changedArg).intValue();
                composer2.startReplaceableGroup(-1415685722);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1415685722, changedFlags2, -1, "androidx.compose.foundation.layout.windowInsetsPadding.<anonymous> (WindowInsetsPadding.kt:61)");
                }
                composer2.startReplaceableGroup(1157296644);
                boolean changed2 = composer2.changed(this.insets);
                Object rememberedValue2 = composer2.rememberedValue();
                if (changed2 || rememberedValue2 == Composer.Companion_2.getEmpty()) {
                    // Same remember pattern as kind 0, creating an InsetsPaddingModifier.
                    rememberedValue2 = new InsetsPaddingModifier(this.insets);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                composer2.endReplaceableGroup();
                InsetsPaddingModifier padding = (InsetsPaddingModifier) rememberedValue2;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer2.endReplaceableGroup();
                return padding;
        }
    }
}
