/*
 * Loads or clears the per-app bypass list that the UI shows, as a coroutine body whose branch is
 * picked by kind, and publishes the result with one write to the shared MutableState at the end.
 * Kind 0 lists installed apps, kind 1 lists the packages kept under saved_packages, and any other
 * kind deletes both preference keys and publishes an empty list. In the listing branches an app is
 * marked active when its package is in bypassed_packages. invoke builds a fresh instance through
 * create and runs invokeSuspend straight through, and no branch suspends.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Set;

/**
 * kind is fixed per instance: 0 and 1 select the two listing branches and every other value
 * selects the clearing branch.
 */
public final class AppListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final BypassController deps;
    public final MutableState state;

    public AppListLoader(BypassController controller, MutableState state, Continuation continuation, int n) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.kind = n;
        this.deps = controller;
        this.state = state;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        MutableState mutableState = this.state;
        BypassController bypassController = this.deps;
        switch (this.kind) {
            case 0:
                return new AppListLoader(bypassController, mutableState, continuation, 0);
            case 1:
                return new AppListLoader(bypassController, mutableState, continuation, 1);
            default:
                return new AppListLoader(bypassController, mutableState, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        switch (this.kind) {
            case 0:
                AppListLoader appListLoader = (AppListLoader) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                appListLoader.invokeSuspend(unit);
                return unit;
            case 1:
                AppListLoader appListLoader2 = (AppListLoader) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                appListLoader2.invokeSuspend(unit2);
                return unit2;
            default:
                AppListLoader appListLoader3 = (AppListLoader) create(coroutineScope, continuation);
                Unit unit3 = Unit.INSTANCE;
                appListLoader3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Set emptySet = EmptySetValue.INSTANCE;
        Unit unit = Unit.INSTANCE;
        MutableState store = this.state;
        BypassController controller = this.deps;
        switch (this.kind) {
            case 0: {
                // Rethrows when the resume value carries a failure, before any preference or
                // package work starts.
                ResultKt.throwOnFailure(object);
                SharedPreferences prefs = controller.prefs;
                PackageManager pm = controller.packageManager;
                Set bypassed = prefs.getStringSet("bypassed_packages", emptySet);
                // Guards a stored null so the contains checks below never run on null.
                if (bypassed == null) {
                    bypassed = emptySet;
                }
                ArrayList<ApplicationInfo> candidates = new ArrayList<>();
                // 128 is PackageManager.GET_META_DATA.
                for (ApplicationInfo info : pm.getInstalledApplications(128)) {
                    // Leaves this app out of its own list.
                    if (Intrinsics.areEqual(info.packageName, controller.context.getPackageName())) {
                        continue;
                    }
                    // Skip system apps that were never updated and have no launcher entry.
                    int flags = info.flags;
                    // Bit 1 is FLAG_SYSTEM and 0x80 is FLAG_UPDATED_SYSTEM_APP, and the
                    // launch-intent query runs only after both flag tests pass, so user apps never
                    // pay for it. Example: flags 0x81 is kept, while flags 0x1 with no launch
                    // intent is skipped.
                    if ((flags & 1) != 0 && (flags & 0x80) == 0
                            && pm.getLaunchIntentForPackage(info.packageName) == null) {
                        continue;
                    }
                    candidates.add(info);
                }
                candidates.size();
                ArrayList apps = new ArrayList<>(CollectionUtils.sizeOrDefault(candidates, 10));
                int size = candidates.size();
                int index = 0;
                while (index < size) {
                    ApplicationInfo info = candidates.get(index);
                    index++;
                    String packageName = info.packageName;
                    String label;
                    // A label lookup that throws falls back to the package name, so one bad entry
                    // does not abort the list.
                    try {
                        label = pm.getApplicationLabel(info).toString();
                    } catch (Exception e) {
                        label = packageName;
                    }
                    // Only FLAG_SYSTEM counts here, so an updated system app kept above is still
                    // marked as system.
                    boolean system = (info.flags & 1) != 0;
                    Drawable drawable = null;
                    // A failed icon lookup leaves the drawable null instead of dropping the app.
                    try {
                        drawable = pm.getApplicationIcon(packageName);
                    } catch (Exception e) {
                    }
                    boolean active = bypassed.contains(packageName);
                    apps.add(new BypassApp(packageName, label, system, active, drawable));
                }
                // The keys are applied in order, each breaking ties left by the one before, and
                // the state gets the sorted copy in one write, so observers never see a half-built
                // list.
                Function1[] comparators = {new SplitTransform(5), new SplitTransform(6), new SplitTransform(7)};
                store.setValue(CollectionExtensions.sortedWith(apps, new CallbackComparator(comparators, 1)));
                return unit;
            }

            case 1: {
                ResultKt.throwOnFailure(object);
                PackageManager pm = controller.packageManager;
                SharedPreferences prefs = controller.prefs;
                // Each saved package is resolved again below, so this list only holds what is
                // still installed.
                Set savedSet = prefs.getStringSet("saved_packages", emptySet);
                if (savedSet == null) {
                    savedSet = emptySet;
                }
                Set bypassed = prefs.getStringSet("bypassed_packages", emptySet);
                if (bypassed == null) {
                    bypassed = emptySet;
                }
                ArrayList apps = new ArrayList<>();
                // Iterates the set read above; the pruning below writes new sets to preferences
                // and never modifies this one.
                for (String pkgName : (Iterable<String>) savedSet) {
                    BypassApp bypassApp;
                    try {
                        // Throws NameNotFoundException when the package is gone, which sends
                        // control to the pruning branch.
                        ApplicationInfo ai = pm.getApplicationInfo(pkgName, 0);
                        String label;
                        try {
                            label = pm.getApplicationLabel(ai).toString();
                        } catch (Exception e) {
                            label = pkgName;
                        }
                        boolean system = (ai.flags & 1) != 0;
                        Drawable drawable = null;
                        try {
                            // Same PackageManager as pm, read again from the controller.
                            drawable = controller.packageManager.getApplicationIcon(pkgName);
                        } catch (Exception e) {
                        }
                        boolean active = bypassed.contains(pkgName);
                        bypassApp = new BypassApp(pkgName, label, system, active, drawable);
                    } catch (PackageManager.NameNotFoundException e) {
                        // The app is no longer installed: drop it from the saved list.
                        Set savedSet2 = prefs.getStringSet("saved_packages", emptySet);
                        if (savedSet2 == null) {
                            savedSet2 = emptySet;
                        }
                        // A mutable copy is edited because the set returned by getStringSet must
                        // not be modified.
                        Set remaining = CollectionExtensions.toMutableSet((Iterable) savedSet2);
                        remaining.remove(pkgName);
                        // commit writes synchronously, so the next re-read in this loop already
                        // sees the removal.
                        prefs.edit().putStringSet("saved_packages", remaining).commit();
                        bypassApp = null;
                    }
                    if (bypassApp != null) {
                        apps.add(bypassApp);
                    }
                }
                // Two keys applied in order; the sorted copy replaces the state in one write.
                Function1[] comparators = {new SplitTransform(3), new SplitTransform(4)};
                store.setValue(CollectionExtensions.sortedWith(apps, new CallbackComparator(comparators, 1)));
                return unit;
            }

            default:
                ResultKt.throwOnFailure(object);
                // Both keys are removed in one synchronous commit before the state is emptied.
                controller.prefs.edit().remove("bypassed_packages").remove("saved_packages").commit();
                store.setValue(EmptyListValue.INSTANCE);
                return unit;
        }
    }
}
