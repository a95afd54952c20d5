package com.tordalix.app.settings

import android.app.Application
import android.os.Bundle
import com.tordalix.app.AppStart
import com.google.android.gms.measurement.api.AppMeasurementSdk
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Firebase as the app has it on a device (AppStart.prepare), and the events Firebase Analytics logs
 * in the app process (name to params), as its measurement listener sees them.
 */
class FirebaseOnDevice(app: Application) {
    val events = CopyOnWriteArrayList<Pair<String, Bundle>>()

    init {
        AppStart.prepare(app)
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
