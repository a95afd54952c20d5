package com.tordalix.app.settings

import android.Manifest
import android.app.Application
import android.os.Bundle
import com.google.android.gms.measurement.api.AppMeasurementSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What Android does before the app runs and Robolectric doesn't: grant the manifest's normal
 * permissions and create its FirebaseInitProvider. [events] are the events Firebase Analytics logs
 * in the app process (name to params), as its measurement listener sees them.
 */
class FirebaseOnDevice(app: Application) {
    val events = CopyOnWriteArrayList<Pair<String, Bundle>>()

    init {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK)
        if (FirebaseApp.getApps(app).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.tordalix.app.firebaseinitprovider")
        }
        AppMeasurementSdk.getInstance(app).registerOnMeasurementEventListener { origin, name, params, _ ->
            if (origin == "app") events += name to params
        }
    }

    /** Waits (measurement logs on its own thread) until an event named [name] is logged; its params. */
    fun await(name: String, seconds: Long = 10): Bundle {
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds)
        while (System.nanoTime() < end) {
            events.firstOrNull { it.first == name }?.let { return it.second }
            Thread.sleep(20)
        }
        throw AssertionError("no $name event logged; logged: ${events.map { it.first }}")
    }
}
