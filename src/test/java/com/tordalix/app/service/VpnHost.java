package com.tordalix.app.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.tordalix.app.MainActivity;
import com.tordalix.app.StartApp;
import com.tordalix.standin.BackendStandIn;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowVpnService;

/**
 * What Android does around the VPN code and Robolectric doesn't: the device has an id, the app
 * holds its permissions, its native directory holds tun2socks (the stand-in), and services the app starts are created and
 * handed their intents, one running V2RayService at a time. await runs the main looper (broadcasts,
 * Dispatchers.Main, its clock kept with real time) while the service works on its own threads.
 */
final class VpnHost {
    final Application app = RuntimeEnvironment.getApplication();
    final BackendStandIn backend;
    private ServiceController<V2RayService> running;
    private int startId;
    private ActivityController<MainActivity> started;

    VpnHost() throws Exception {
        backend = BackendStandIn.shared();
        new com.tordalix.app.settings.FirebaseOnDevice(app);
        // The app's own signature permission, which Android grants it at install.
        shadowOf(app).grantPermissions("com.tordalix.app.permission.VPN_BROADCAST");
        backend.exit().setAnswering(true);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-" + System.nanoTime());
        app.getApplicationInfo().nativeLibraryDir = new File("stubs/app/tun2socks").getAbsolutePath();
    }

    /** The program as it starts on this host (StartApp.prepare, then MainActivity), the VPN consent already given. */
    MainActivity start() throws Exception {
        StartApp.prepare();
        ShadowVpnService.setPrepareResult(null);
        started = Robolectric.buildActivity(MainActivity.class).setup();
        StartApp.settle();
        return started.get();
    }

    /** Hands the running MainActivity an intent (singleTask: what a launch while it runs becomes). */
    void newIntent(Intent intent) {
        started.newIntent(intent);
    }

    /** Runs the host until the screen shows text; false after timeoutMs. */
    boolean shows(String text, long timeoutMs) throws InterruptedException {
        return await(() -> StartApp.screen().contains(text), timeoutMs);
    }

    /** The running V2RayService, or null. */
    V2RayService service() {
        return running == null ? null : running.get();
    }

    /** Delivers the start requests the app made since the last call, in order. */
    void deliverStartedServices() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            ComponentName component = intent.getComponent();
            if (component == null || !component.getClassName().equals(V2RayService.class.getName())) {
                continue;
            }
            if (running == null) {
                running = Robolectric.buildService(V2RayService.class, intent).create();
            }
            running.withIntent(intent).startCommand(0, ++startId);
        }
        // A stop the service asked for takes effect once it has nothing left to do (Android keeps
        // a service whose stopSelf(id) is older than a start that came after it).
        if (running != null && shadowOf(running.get()).isStoppedBySelf() && idle(running.get())) {
            running.destroy();
            running = null;
        }
    }

    private static boolean idle(V2RayService service) {
        int state = V2RayService.serviceState;
        return !service.isRunning().get() && !service.isActive().get() && !service.isReconnecting().get()
                && (state == 0 || state == 4);
    }

    /** Runs the host until the condition holds; false after timeoutMs. */
    boolean await(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            deliverStartedServices();
            // The main looper's clock moves with real time, so delays posted there come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Stops whatever still runs (a test's end). */
    void shutdown() throws InterruptedException {
        V2RayService service = service();
        if (service != null) {
            service.stopVpn();
            await(() -> service() == null, 10_000);
        }
        if (started != null) StartApp.finish(started);
    }
}
