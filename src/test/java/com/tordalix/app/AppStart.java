package com.tordalix.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;

/**
 * What Android does before an app runs and Robolectric doesn't: grants the manifest's normal
 * permissions and creates its content providers (FirebaseInitProvider, which sets up the
 * FirebaseApp that AnalyticsManager needs). Call before launching MainActivity.
 */
public final class AppStart {
    private AppStart() {
    }

    public static void prepare(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.WAKE_LOCK, Manifest.permission.REQUEST_INSTALL_PACKAGES,
                Manifest.permission.QUERY_ALL_PACKAGES);
        if (FirebaseApp.getApps(app).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.tordalix.app.firebaseinitprovider");
        }
    }
}
