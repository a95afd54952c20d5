/*
 * Lazily built value whose kind, fixed at construction, selects one of three recipes when get is
 * called; arg1 and arg2 hold different types for each kind and are cast to match. Kind 0 sorts a
 * container's dependencies into five sets and hands them, with the registry, to the container's
 * factory. Kind 1 builds a ComponentKey from a Context and a String. Any other kind works out
 * whether data collection is enabled by default for an app, using stored preferences first and
 * then manifest metadata.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class FactoryProvider implements Provider {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public FactoryProvider(int i, Object obj, Object obj2) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ComponentRegistry componentRegistry = (ComponentRegistry) this.arg1;
                ComponentContainer componentContainer = (ComponentContainer) this.arg2;
                ComponentFactory componentFactory = componentContainer.f;
                ClientSettings clientSettings = new ClientSettings();
                HashSet hashSet = new HashSet();
                HashSet hashSet2 = new HashSet();
                HashSet hashSet3 = new HashSet();
                HashSet hashSet4 = new HashSet();
                HashSet hashSet5 = new HashSet();
                Set<Dependency> set = componentContainer.c;
                Set set2 = componentContainer.g;
                // Each dependency lands in exactly one set, chosen by its c and b values: c 0 with
                // b 2 goes to hashSet4, any other c 0 to hashSet, c 2 to hashSet3, then b 2 to
                // hashSet5 and the rest to hashSet2. For example, c 1 with b 2 lands in hashSet5.
                for (Dependency dependency : set) {
                    int i = dependency.c;
                    int i2 = dependency.b;
                    boolean z = i == 0;
                    ClassPair classPair = dependency.a;
                    if (z) {
                        if (i2 == 2) {
                            hashSet4.add(classPair);
                        } else {
                            hashSet.add(classPair);
                        }
                    } else if (i == 2) {
                        hashSet3.add(classPair);
                    } else if (i2 == 2) {
                        hashSet5.add(classPair);
                    } else {
                        hashSet2.add(classPair);
                    }
                }
                // When the container's g set is non-empty, the DataCollectionProvider class pair
                // is also added to the first set.
                if (!set2.isEmpty()) {
                    hashSet.add(ClassPair.of(DataCollectionProvider.class));
                }
                // The five sets are wrapped read-only before being stored on the settings, while g
                // is stored as given.
                clientSettings.o = Collections.unmodifiableSet(hashSet);
                clientSettings.p = Collections.unmodifiableSet(hashSet2);
                clientSettings.q = Collections.unmodifiableSet(hashSet3);
                clientSettings.r = Collections.unmodifiableSet(hashSet4);
                clientSettings.s = Collections.unmodifiableSet(hashSet5);
                clientSettings.t = set2;
                clientSettings.u = componentRegistry;
                return componentFactory.create(clientSettings);
            case 1:
                return new ComponentKey((Context) this.arg1, (String) this.arg2);
            default:
                FirebaseApp firebaseApp = (FirebaseApp) this.arg1;
                Context context = (Context) this.arg2;
                String key = firebaseApp.c();
                DataCollectionProvider dataCollectionProvider = (DataCollectionProvider) firebaseApp.d.a(DataCollectionProvider.class);
                DataCollectionState dataCollectionState = new DataCollectionState();
                // Preferences are read from device-protected storage, in a file whose name ends
                // with the app's key, so each app keeps its own setting.
                Context contextCreateDeviceProtectedStorageContext = ContextCompat.createDeviceProtectedStorageContext(context);
                SharedPreferences sharedPreferences = contextCreateDeviceProtectedStorageContext.getSharedPreferences("com.google.firebase.common.prefs:" + key, 0);
                // The result defaults to true when neither the preference nor the manifest entry
                // exists, or when the package lookup fails.
                boolean enabled = true;
                // A stored preference takes priority; the manifest metadata is only consulted when
                // no preference is stored.
                if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
                    enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
                } else {
                    try {
                        PackageManager packageManager = contextCreateDeviceProtectedStorageContext.getPackageManager();
                        if (packageManager != null) {
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(contextCreateDeviceProtectedStorageContext.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle metaData = applicationInfo.metaData;
                                if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                                    enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                }
                dataCollectionState.enabled = enabled;
                return dataCollectionState;
        }
    }
}
