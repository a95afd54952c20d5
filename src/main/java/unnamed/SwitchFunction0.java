/*
 * Packs many unrelated no-argument callbacks into one class. kind, fixed at construction, picks
 * the branch, and target is the object that branch casts and acts on. Branches answer UI questions
 * (press delay in ancestor views, offset, sheet activity, focus), run side effects (toggling
 * state, clicks, scroll-into-view resumption, credential failure, cache invalidation) or build
 * objects. Kinds 0 to 16 have their own case, and any other value runs the default branch, which
 * expects a RefreshableNode. A target of the wrong type for its kind fails with
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.focus.FocusRequesterModifierNodeKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNodeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.credentials.exceptions.GetCredentialUnsupportedException;

import java.io.File;

public final class SwitchFunction0 extends Lambda implements NoArgFunction {
    public final int kind;
    public final Object target;

    public SwitchFunction0(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        boolean z = false;
        switch (i) {
            // Returns true at once when the composition local read here is true; otherwise the
            // answer comes from the ancestor walk below.
            case 0: {
                ModifierScope modifierScope = (ModifierScope) this.target;
                if (!((Boolean) modifierScope.getCurrent(androidx.compose.foundation.gestures.a.c)).booleanValue()) {
                    int state = PressStateHelper.state;
                    ViewParent parent = CompositionLocalConsumerModifierNodeKt.currentValueOf(modifierScope,
                            AndroidCompositionLocals_androidKt.getLocalView()).getParent();
                    // Walk up the view hierarchy looking for a container that delays its children's pressed state
                    while (true) {
                        // Reaching the root, or a parent that is not a ViewGroup, ends the walk
                        // with false.
                        if (parent == null || !(parent instanceof ViewGroup)) {
                            return Boolean.valueOf(z);
                        }
                        ViewGroup group = (ViewGroup) parent;
                        // The first ancestor that delays its children's pressed state ends the
                        // walk, and the code after the loop returns true.
                        if (group.shouldDelayChildPressedState()) {
                            break;
                        }
                        parent = group.getParent();
                    }
                }
                z = true;
                return Boolean.valueOf(z);
            }
            case 1:
                return (Boolean) ((PredicateHolder) this.target).predicate.invoke();
            case 2:
                MutableState mutableState = ((ToggleHolder) this.target).toggleState;
                // Flips the stored boolean, for example from false to true, and returns Unit
                // because callers need no value.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 3:
                return Boolean.valueOf(OffsetKt.isSpecified_k_4lQ0M(((OffsetHolder) this.target).offset()));
            // Runs the node's click action and then reports true.
            case 4:
                ((ClickableSemanticsNode) this.target).onClickAction.invoke();
                return Boolean.TRUE;
            case 5:
                Unit unit = Unit.INSTANCE;
                ScrollIntoViewNode scrollNode = (ScrollIntoViewNode) this.target;
                RequestQueue requestQueue = scrollNode.requestQueue;
                // Resume pending requests from the end while their bounds are already visible
                while (true) {
                    MutableVector mutableVector = requestQueue.requests;
                    // An empty queue stops the loop.
                    if (!mutableVector.isNotEmpty()) {
                        break;
                    }
                    Rect rect = (Rect) ((RequestEntry) mutableVector.last()).boundsProvider.invoke();
                    // Null bounds count as visible, so such a request is resumed too; the loop
                    // stops at the first entry that is not fully visible, leaving it and every
                    // entry before it queued.
                    if (rect == null ? false : !scrollNode.isFullyVisible(rect, scrollNode.lastSize)) {
                        break;
                    }
                    ((RequestEntry) ComposableLayoutHelper.removeFromEnd(1, mutableVector)).continuation.resumeWith(unit);
                }
                // A queued animation is cancelled once the target bounds already fit fully within
                // the last known size.
                if (scrollNode.animationQueued) {
                    Rect targetBounds = scrollNode.localTargetBounds();
                    if (targetBounds != null && scrollNode.isFullyVisible(targetBounds, scrollNode.lastSize)) {
                        scrollNode.animationQueued = false;
                    }
                }
                // The scroll amount is recomputed on every call, after the queue and animation
                // flag have been updated.
                scrollNode.animatable.scrollAmount = ScrollIntoViewNode.calculateScrollAmount(scrollNode);
                return unit;
            case 6:
                return ((SizeHolder) this.target).getSize();
            case 7:
                // Starts the offset state at 0.
                return new OffsetState((ScrollSpec) this.target, 0.0f);
            // Fails the pending credential request with GetCredentialUnsupportedException and
            // returns Unit.
            case 8:
                ((ResultCompleter) this.target).fail(new GetCredentialUnsupportedException("Your device doesn't support credential manager"));
                return Unit.INSTANCE;
            case 9:
                Object lock = PreferenceFileRegistry.lock;
                File file = (File) this.target;
                // The file is identified by its absolute path, and the removal happens while
                // holding PreferenceFileRegistry.lock.
                synchronized (lock) {
                    PreferenceFileRegistry.activeFiles.remove(file.getAbsolutePath());
                }
                return Unit.INSTANCE;
            case 10:
                // Returns whether the focus request on the target node succeeded.
                return Boolean.valueOf(FocusRequesterModifierNodeKt.requestFocus((FocusableSemanticsNode) this.target));
            case 11:
                // Passes the owner's coroutine context to ContextJobs.cancel and returns whatever
                // that call gives.
                return ContextJobs.cancel(((CoroutineOwner) this.target).getCoroutineContext());
            case 12:
                // Wraps the saveable state registry together with the shared RegistryCallback
                // instance.
                return new RegistryWrapper((SaveableStateRegistry) this.target, RegistryCallback.INSTANCE);
            case 13:
                File file2 = (File) ((FileProvider2) this.target).invoke();
                String name = file2.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                String extension = "";
                // Searches backward for the last dot; for settings.preferences_pb the extension is
                // preferences_pb, and the absolute file is returned.
                int dotIndex = name.lastIndexOf('.', StringChecks.lastIndex(name));
                // A name with no dot keeps the empty extension and so fails the check below.
                if (dotIndex != -1) {
                    extension = name.substring(dotIndex + 1, name.length());
                    Intrinsics.checkNotNullExpressionValue(extension, "substring(...)");
                }
                if (extension.equals("preferences_pb")) {
                    File absoluteFile = file2.getAbsoluteFile();
                    Intrinsics.checkNotNullExpressionValue(absoluteFile, "file.absoluteFile");
                    return absoluteFile;
                }
                // Any other extension, such as json from data.json, throws IllegalStateException
                // naming the file.
                throw new IllegalStateException(("File extension for file: " + file2 + " does not match required extension for Preferences file: preferences_pb").toString());
            case 14:
                SheetStateHolder sheetStateHolder = ((SheetHolder) this.target).stateHolder;
                // The sheet counts as busy when its transition is active or its active flag is
                // set; otherwise it is busy only if a scroll handler exists and is enabled.
                if (sheetStateHolder.transition.isActive() || ((Boolean) sheetStateHolder.activeState.getValue()).booleanValue()) {
                    z = true;
                } else {
                    NestedScrollHandler nestedScrollHandler = sheetStateHolder.scrollHandler;
                    if (nestedScrollHandler != null ? nestedScrollHandler.isEnabled() : false) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            case 15:
                CompositionLocalConsumerModifierNodeKt.currentValueOf((LocalNodeHolder) this.target, CompositionLocalsKt.getLocalDensity());
                return Unit.INSTANCE;
            case 16:
                Density density = ((SheetStateWithDensity) this.target).density;
                if (density != null) {
                    // Converts 125 dp to pixels with the attached density; at density 2 this gives
                    // 250 px.
                    return Float.valueOf(density.toPx_0680j_4(Dp.constructor_impl(125)));
                }
                // Without a density the call fails instead of producing a pixel value.
                throw new IllegalArgumentException("SheetState did not have a density attached. Are you using SheetState with BottomSheetScaffold or ModalBottomSheet component?");
            default:
                // Clears the cached value, then invalidates semantics, measurement and drawing so
                // all three are recomputed, and reports true.
                RefreshableNode refreshableNode = (RefreshableNode) this.target;
                refreshableNode.cachedValue.setValue(null);
                SemanticsModifierNodeKt.invalidateSemantics(refreshableNode);
                LayoutModifierNodeKt.invalidateMeasurement(refreshableNode);
                DrawModifierNodeKt.invalidateDraw(refreshableNode);
                return Boolean.TRUE;
        }
    }
}
