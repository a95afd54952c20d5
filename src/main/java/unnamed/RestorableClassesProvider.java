/*
 * Registers itself with the given SavedStateRegistry under a fixed key as soon as it is built. On
 * save it writes its class names as a string list under "classes_to_restore"; the LinkedHashSet
 * drops duplicates and keeps insertion order.
 */
package unnamed;
import androidx.savedstate.SavedStateRegistry;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class RestorableClassesProvider implements SavedStateRegistry.SavedStateProvider {
    public final LinkedHashSet classesToRestore;

    public RestorableClassesProvider(SavedStateRegistry store) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        this.classesToRestore = linkedHashSet;
        store.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList(this.classesToRestore));
        return bundle;
    }
}
