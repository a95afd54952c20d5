/*
 * Composable LazyColumn entry point that works out which arguments changed, fills in defaults and
 * hands everything to ListLayout.layout. It first packs per-parameter change flags into dirty. It
 * skips the whole body when the flags match the unchanged pattern and the composer allows
 * skipping. Otherwise it resolves defaults for state, padding, arrangement, alignment, fling
 * behavior and scroll enablement between startDefaults and endDefaults, then calls the layout.
 * Last, it registers a LazyColumnRestart so the composer can rerun the call when its scope is
 * invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

public abstract class LazyColumnHost {
    public static final void LazyColumn(int changed, int defaults, VerticalArrangement verticalArrangement,
            FlingStrategy flingBehavior, ComposableContent content, ListState state, ContentPadding contentPadding,
            Composer composer, Alignment.Horizontal horizontalAlignment, Modifier modifier,
            boolean userScrollEnabled) {
        // Every start call on the composer is paired with a matching end call in the same order,
        // ending with endRestartGroup for this key; unbalanced groups would corrupt the
        // composition.
        Composer startRestartGroup = composer.startRestartGroup(-740714857);
        int dirty;
        // changed packs caller-supplied change info in 3-bit groups per parameter. A zero group
        // means no information, so the composer compares the value itself and writes 4 when it
        // changed or 2 when it did not.
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= 16;
        }
        // Bit 4 of defaults means contentPadding was omitted: its group gets 384 without a
        // comparison, and the default value is built later.
        int paddingDefault = defaults & 4;
        if (paddingDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(contentPadding) ? 256 : 128;
        }
        // Several groups are set to fixed values without any comparison: 3072 here, and below
        // 12582912 plus either 720896 or 196608, depending on whether the caller left that group
        // empty.
        dirty |= 3072;
        if ((57344 & changed) == 0) {
            dirty |= ((defaults & 16) == 0 && startRestartGroup.changed(verticalArrangement)) ? 16384 : 8192;
        }
        dirty = 12582912 | ((changed & 3670016) == 0 ? 720896 | dirty : 196608 | dirty);
        if ((changed & 234881024) == 0) {
            dirty |= startRestartGroup.changedInstance(content) ? 67108864 : 33554432;
        }
        // The body is skipped only when the flags under mask 191739611 equal exactly 38347922 and
        // the composer is skipping; any other combination recomposes.
        if ((dirty & 191739611) == 38347922 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            int dirtyAfterDefaults;
            // When bit 0 of changed is set and the composer reports its defaults as still valid,
            // default evaluation is skipped and the caller's arguments are used. The masks then
            // only clear the flag groups of the parameters that would take defaults.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                dirtyAfterDefaults = ((defaults & 16) != 0 ? dirty & -57457 : dirty & -113) & -3670017;
            } else {
                // Reading the constant makes sure its holder class is initialized.
                float listStateValue = ListStateConstants.value;
                startRestartGroup.startReplaceableGroup(1470655220);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1470655220, 0, -1,
                            "androidx.compose.foundation.lazy.rememberLazyListState (LazyListState.kt:77)");
                }
                // rememberSaveable gets an empty input array and the list state saver, so the
                // state is restored after recreation. The init lambda is remembered and rebuilt
                // only when one of the two changed(0) checks reports a change.
                Object[] inputs = new Object[0];
                Saver saver = ListState.saver;
                startRestartGroup.startReplaceableGroup(2079514038);
                boolean stateInputsChanged = startRestartGroup.changed(0) | startRestartGroup.changed(0);
                Object rememberedState = startRestartGroup.rememberedValue();
                if (stateInputsChanged || rememberedState == Composer.Companion_2.getEmpty()) {
                    rememberedState = new IndexedLambda(0, 25);
                    startRestartGroup.updateRememberedValue(rememberedState);
                }
                InitLambda init = (InitLambda) rememberedState;
                startRestartGroup.endReplaceableGroup();
                state = (ListState) RememberSaveableKt.rememberSaveable(inputs, saver, null, init, startRestartGroup,
                        72, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                startRestartGroup.endReplaceableGroup();
                // -113 clears the group that was tested with mask 112 above; an arrangement
                // default also clears the 57344 group through -57457.
                int dirtyWithDefaults = dirty & -113;
                if (paddingDefault != 0) {
                    contentPadding = androidx.compose.foundation.layout.f.PaddingValues_0680j_4(Dp.constructor_impl(0));
                }
                if ((defaults & 16) != 0) {
                    verticalArrangement = Arrangements.top;
                    dirtyWithDefaults = dirty & -57457;
                }
                // Alignment, fling behavior, state and userScrollEnabled are replaced in this
                // branch whatever the caller passed, while padding and arrangement are replaced
                // only when their defaults bits are set.
                horizontalAlignment = Alignment.Companion_2.getStart();
                startRestartGroup.startReplaceableGroup(1107739818);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1107739818, 6, -1,
                            "androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior (Scrollable.kt:538)");
                }
                // Reading the constant makes sure its holder class is initialized.
                float scrollableValue = ScrollableConstants.value;
                startRestartGroup.startReplaceableGroup(904445851);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(904445851, 0, -1,
                            "androidx.compose.animation.rememberSplineBasedDecay (SplineBasedFloatDecayAnimationSpec.android.kt:40)");
                }
                // The spline decay is keyed on the current density value. A density change builds
                // a new SplineDecay and DecaySpec; otherwise the remembered one is reused.
                Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
                Float densityValue = density.getDensity();
                startRestartGroup.startReplaceableGroup(1157296644);
                boolean densityChanged = startRestartGroup.changed(densityValue);
                Object rememberedDecay = startRestartGroup.rememberedValue();
                if (densityChanged || rememberedDecay == Composer.Companion_2.getEmpty()) {
                    SplineDecay splineDecay = new SplineDecay(density);
                    rememberedDecay = new DecaySpec(splineDecay);
                    startRestartGroup.updateRememberedValue(rememberedDecay);
                }
                startRestartGroup.endReplaceableGroup();
                DecaySpec decaySpec = (DecaySpec) rememberedDecay;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                startRestartGroup.endReplaceableGroup();
                // The fling behavior is in turn remembered against the decay spec, so a new
                // DefaultFling is made only when the decay instance changes.
                startRestartGroup.startReplaceableGroup(1157296644);
                boolean decayChanged = startRestartGroup.changed(decaySpec);
                Object rememberedFling = startRestartGroup.rememberedValue();
                if (decayChanged || rememberedFling == Composer.Companion_2.getEmpty()) {
                    rememberedFling = new DefaultFling(decaySpec);
                    startRestartGroup.updateRememberedValue(rememberedFling);
                }
                startRestartGroup.endReplaceableGroup();
                flingBehavior = (DefaultFling) rememberedFling;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                startRestartGroup.endReplaceableGroup();
                userScrollEnabled = true;
                dirtyAfterDefaults = dirtyWithDefaults & -3670017;
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-740714857, dirtyAfterDefaults, -1, "androidx.compose.foundation.lazy.LazyColumn (LazyDsl.kt:359)");
            }
            // The flags are re-packed because ListLayout.layout takes its arguments in a different
            // order. The shifts move each 3-bit group to its new position, 24576 is a fixed group,
            // and the second int carries the group at bits 25 to 27, moved down to bits 7 to 9.
            ListLayout.layout((dirtyAfterDefaults & 14) | 24576 | (dirtyAfterDefaults & 896)
                    | (dirtyAfterDefaults & 7168) | ((dirtyAfterDefaults >> 3) & 3670016)
                    | ((dirtyAfterDefaults << 9) & 234881024) | ((dirtyAfterDefaults << 15) & 1879048192),
                    (dirtyAfterDefaults >> 18) & 896, verticalArrangement, flingBehavior, content, state,
                    contentPadding, startRestartGroup, horizontalAlignment, modifier, userScrollEnabled);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup gives null when nothing in this scope can be invalidated. Otherwise
        // LazyColumnRestart captures the original flags and the resolved arguments, so a rerun
        // starts from the values chosen here.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LazyColumnRestart(changed, defaults, verticalArrangement, flingBehavior,
                    content, state, contentPadding, horizontalAlignment, modifier, userScrollEnabled));
        }
    }
}
