/*
 * Builds a dialog composable in two layers under the Compose runtime calling convention.
 * AlertDialog resolves omitted arguments and theme-derived defaults, then passes its icon, title,
 * text and button slots to BasicAlertDialog inside a composable lambda. BasicAlertDialog wraps the
 * modifier and content in another lambda for the platform Dialog. Each function brackets its work
 * in a restart group and compares parameters with the previous composition to build a dirty
 * bitmask. It skips its body when every slot is unchanged, and registers a restart lambda so the
 * runtime can call it again with the same arguments. Callers must fill the changed and defaults
 * words using the same bit layout.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

public abstract class AlertDialogKt {
    /**
     * Spacing values held as Dp-encoded floats, 8 and 12 dp; nothing else in this file reads them.
     */
    public static final float paddingSmall = Dp.constructor_impl(8);
    public static final float paddingLarge = Dp.constructor_impl(12);

    /**
     * Each parameter owns a three-bit slot counted from bit 1, in changed (the first ten
     * parameters) or changed1 (the last four). defaults holds one bit per parameter position, so 4
     * means modifier, 8 dismissButton and 16 icon. Whenever the defaults block below runs, shape,
     * all four colors, tonalElevation and properties are replaced with theme values.
     * Caller-supplied values for them survive only when the runtime skips that block.
     */
    public static final void AlertDialog(ActionCallback onDismissRequest, ComposableLambda2 confirmButton, 
            Modifier modifier, ComposableLambda2 dismissButton, ComposableLambda2 icon, 
            ComposableLambda2 title, ComposableLambda2 text, Shape shape, 
            long containerColor, long iconContentColor, long titleContentColor, 
            long textContentColor, float tonalElevation, DialogProperties properties, 
            Composer composer, int changed, int changed1, int defaults) {
        
        // The group key ties this call's remembered state to its place in the composition; the
        // trace event for the whole call reuses the same key.
        Composer composerImpl = composer.startRestartGroup(-2081346864);
        int dirty = changed;
        // A zero slot means the caller does not know whether the argument changed, so it is
        // compared with the remembered value. In slot 0, 4 records different and 2 records same;
        // later slots use the same values shifted three bits per position (32/16, 256/128, and so
        // on).
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changedInstance(onDismissRequest) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(confirmButton) ? 32 : 16;
        }
        int modifier2 = defaults & 4;
        Modifier modifier3 = modifier;
        // An omitted argument gets both low bits of its slot (here 384), which marks it static so
        // it can never force recomposition.
        if (modifier2 != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        int dismissButton2 = defaults & 8;
        ComposableLambda2 dismissButton3 = dismissButton;
        if (dismissButton2 != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(dismissButton) ? 2048 : 1024;
        }
        int icon2 = defaults & 16;
        ComposableLambda2 icon3 = icon;
        if (icon2 != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(icon) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changedInstance(title) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.changedInstance(text) ? 1048576 : 524288;
        }
        // When the caller leaves them unknown, the slots for shape, containerColor and
        // iconContentColor, and in changed1 those for titleContentColor and textContentColor, are
        // marked same without any comparison.
        if ((12582912 & changed) == 0) {
            dirty |= 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= 268435456;
        }
        int dirty1 = changed1;
        if ((changed1 & 6) == 0) {
            dirty1 |= 2;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= 16;
        }
        // 3456 sets both low bits in slots 2 and 3 of the second word, so tonalElevation and
        // properties always count as static.
        dirty1 |= 3456;
        Shape shape1;
        DialogProperties properties1;
        // The body is skipped only when each slot has its lowest bit set (same or static), the
        // force bit 0 is clear and the runtime allows skipping. For example, 306783378 is 2 + 16 +
        // 128 + … + 268435456, one "same" bit for each of ten slots. A single "different" slot (4
        // instead of 2) breaks the equality and forces the body to run.
        if ((dirty & 306783379) != 306783378 || (dirty1 & 1171) != 1170 || !composerImpl.getSkipping()) {
            composerImpl.startDefaults();
            // Bit 0 of changed means the caller already passed resolved defaults. They are
            // recomputed when that bit is clear or when the runtime marks defaults invalid.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                if (modifier2 != 0) {
                    modifier3 = Modifier.Companion;
                }
                if (dismissButton2 != 0) {
                    dismissButton3 = null;
                }
                if (icon2 != 0) {
                    icon3 = null;
                }
                float defaultElevation = DialogElevations.tonalElevation;
                // Each theme lookup sits in its own replaceable group with a fixed key, which
                // keeps the slot table aligned between compositions. The trace calls run only
                // while a trace is being recorded.
                composerImpl.startReplaceableGroup(-331760525);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-331760525, 6, -1,
                            "androidx.compose.material3.AlertDialogDefaults.<get-shape> (AndroidAlertDialog.android.kt:216)");
                }
                shape1 = ShapeSchemes.fromToken(composerImpl, DialogTokenSet.containerShape);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composerImpl.endReplaceableGroup();
                composerImpl.startReplaceableGroup(-285850401);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-285850401, 6, -1,
                            "androidx.compose.material3.AlertDialogDefaults.<get-containerColor> (AndroidAlertDialog.android.kt:219)");
                }
                containerColor = ColorSchemes.fromToken(ColorSchemeKey.Surface, composerImpl);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composerImpl.endReplaceableGroup();
                composerImpl.startReplaceableGroup(1074292351);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1074292351, 6, -1,
                            "androidx.compose.material3.AlertDialogDefaults.<get-iconContentColor> (AndroidAlertDialog.android.kt:222)");
                }
                iconContentColor = ColorSchemes.fromToken(DialogTokenSet.iconColor, composerImpl);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composerImpl.endReplaceableGroup();
                composerImpl.startReplaceableGroup(11981687);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(11981687, 6, -1,
                            "androidx.compose.material3.AlertDialogDefaults.<get-titleContentColor> (AndroidAlertDialog.android.kt:225)");
                }
                titleContentColor = ColorSchemes.fromToken(DialogTokenSet.headlineColor, composerImpl);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composerImpl.endReplaceableGroup();
                composerImpl.startReplaceableGroup(-1352479489);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1352479489, 6, -1,
                            "androidx.compose.material3.AlertDialogDefaults.<get-textContentColor> (AndroidAlertDialog.android.kt:228)");
                }
                textContentColor = ColorSchemes.fromToken(DialogTokenSet.supportingTextColor, composerImpl);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composerImpl.endReplaceableGroup();
                tonalElevation = DialogElevations.tonalElevation;
                // Uses the Kotlin default-argument constructor. Mask 7 selects defaults for the
                // first three parameters, so the false, false and null values passed here are not
                // used.
                properties1 = new DialogProperties(false, false, null, 7, null);
            } else {
                // The defaults were resolved by an earlier composition, so the group is skipped
                // and the passed shape and properties are used as given.
                composerImpl.skipToGroupEnd();
                shape1 = shape;
                properties1 = properties;
            }
            // This clears bits 22–30 (the shape, containerColor and iconContentColor slots) and,
            // in the second word, bits 1–6 (titleContentColor and textContentColor). Their values
            // may now come from the theme rather than the caller, so the recorded comparisons no
            // longer apply.
            dirty &= 0x803fffff;
            dirty1 &= -127;
            composerImpl.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2081346864, dirty, dirty1, 
                        "androidx.compose.material3.AlertDialog (AndroidAlertDialog.android.kt:92)");
            }
            // This remaps slots into BasicAlertDialog's layout. onDismissRequest stays in slot 0
            // (mask 14). Modifier moves from slot 2 to slot 1 by a three-bit right shift (mask
            // 112). Properties moves from slot 3 of the second word to slot 2 (mask 896). 3072
            // marks the content lambda in slot 3 as static.
            int flags = (dirty & 14) | 3072;
            int modifierFlags = (dirty >> 3) & 112;
            int propertiesFlags = (dirty1 >> 3) & 896;
            
            // The fixed lambda key and the tracking flag let the runtime keep one lambda instance
            // across recompositions while updating the values it captures.
            BasicAlertDialog(onDismissRequest, modifier3, properties1, 
                    ComposableLambdaKt.composableLambda(composerImpl, 461081686, true,
                            new AlertDialogKt_AlertDialog_content(icon3, title, text, shape1, containerColor,
                                    tonalElevation, iconContentColor, titleContentColor, textContentColor,
                                    dismissButton3, confirmButton)), 
                    composerImpl, modifierFlags | flags | propertiesFlags);
            
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerImpl.skipToGroupEnd();
            shape1 = shape;
            properties1 = properties;
        }
        
        // endRestartGroup returns null when there is no scope to restart. Otherwise the lambda
        // calls AlertDialog again with the resolved modifier, buttons, icon, shape, colors and
        // properties, and with the original changed and defaults words.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new AlertDialogKt_AlertDialog_destination(onDismissRequest, confirmButton, 
                    modifier3, dismissButton3, icon3, title, text, shape1, containerColor, iconContentColor, 
                    titleContentColor, textContentColor, tonalElevation, properties1, changed, changed1, defaults));
        }
    }

    /**
     * Uses one dirty word with four slots: onDismissRequest, modifier, properties and content. It
     * has no defaults handling, so every argument must be supplied.
     */
    public static final void BasicAlertDialog(ActionCallback onDismissRequest, Modifier modifier, 
            DialogProperties properties, ComposableLambda2 content, Composer composer, int changed) {
        
        Composer composerImpl = composer.startRestartGroup(-543157267);
        int dirty = changed;
        
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changedInstance(onDismissRequest) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(properties) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        
        // Skips only when all four slots report same or static and the runtime allows skipping.
        // For example, 1170 = 2 + 16 + 128 + 1024 is the all-same pattern.
        if ((dirty & 1171) != 1170 || !composerImpl.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-543157267, dirty, -1, 
                        "androidx.compose.material3.BasicAlertDialog (AndroidAlertDialog.android.kt:155)");
            }
            // onDismissRequest keeps slot 0, and properties shifts from slot 2 to Dialog's slot 1
            // (mask 112). 384 marks the content lambda static in slot 2, and the trailing 0 tells
            // Dialog that no argument was omitted.
            int flags = (dirty & 14) | 384;
            int propertiesFlags = (dirty >> 3) & 112;
            
            AndroidDialog_androidKt.Dialog(
                    onDismissRequest, properties, 
                    ComposableLambdaKt.composableLambda(composerImpl, -777289724, true,
                            new AlertDialogKt_BasicAlertDialog_4(modifier, content)),
                    composerImpl, flags | propertiesFlags, 0);
            
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart passes the caller's original changed word and a zero defaults word.
            scopeUpdateScope.updateScope(new AlertDialogKt_BasicAlertDialog_destination(
                    onDismissRequest, modifier, properties, content, changed, 0));
        }
    }

}
