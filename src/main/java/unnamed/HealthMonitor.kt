/*
 * Runs a periodic health probe of the proxy, driven by a wake-up alarm whose broadcast comes back
 * to a receiver this class registers. start registers the receiver, makes the coroutine scope and
 * arms the first alarm. Each check holds a wake lock, probes the SOCKS proxy under a timeout,
 * updates a consecutive-failure count and arms the next alarm. stop clears all state, and it must
 * run before start can take effect again.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.os.SystemClock

import com.tordalix.app.core.XrayManager

import android.content.IntentFilter
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Alarm-driven health check of the proxy; invokes the failure callback after consecutive failed probes.
 */
class HealthMonitor(
    val context: Context,
    val xrayManager: XrayManager,
    val failureCallback: HealthFailureCallback
) {

    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager

    /**
     * Created on first use and reused; each acquire in runCheck is paired with the release in its
     * finally block.
     */
    var wakeLock: PowerManager.WakeLock? = null
    @JvmField var healthTask: wy? = null
    /**
     * Counts consecutive failed probes; any success resets it, and so does firing the callback.
     */
    var failureCount = 0
    @JvmField var started = false

    @JvmField @Volatile var healthy = false
    /**
     * When true, checks come at the shorter interval and fewer failures trigger the callback;
     * onHealthResult clears it.
     */
    @Volatile var degraded = false
    /**
     * Wall-clock milliseconds compared with System.currentTimeMillis; after stop sets it to 0, a
     * degraded success leaves degraded mode at once because the difference far exceeds two
     * minutes.
     */
    var lastRecoveryTime = 0L
    var receiverRegistered = false

    val healthReceiver = SystemBroadcastReceiver(this, 1)

    /**
     * Starts monitoring: the alarm receiver is registered, the task scope made and the first check
     * scheduled. Does nothing when already started.
     */
    fun start() {
        if (started) return
        started = true
        healthy = false
        failureCount = 0
        // The SupervisorJob stops one failed child from cancelling the scope; stop cancels the
        // whole scope.
        healthTask = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val filter = IntentFilter(ACTION_HEALTH_CHECK)
        // RECEIVER_NOT_EXPORTED exists from API 33 and keeps other apps from delivering the health
        // action to this receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(healthReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(healthReceiver, filter)
        }
        // Tracked so that stop only tries to unregister a receiver it registered.
        receiverRegistered = true
        // The first check comes five minutes after start, not at once.
        scheduleAlarm(NORMAL_ALARM_MS)
    }

    /**
     * One health check (ServerSwitchTask): healthy marks a check in progress, so the alarm
     * receiver starts no second one. The wake lock is held while probing and the next alarm is
     * scheduled after the result, sooner in degraded mode.
     */
    suspend fun runCheck() {
        if (!started || healthy) return
        // Set before any suspension, so an alarm that fires during the probe returns at the guard
        // above.
        healthy = true
        acquireWakeLock()
        try {
            onHealthResult(awaitResponse())
        } finally {
            healthy = false
            releaseWakeLock()
            // Checking started keeps a check that ends after stop from arming a new alarm.
            if (started) scheduleAlarm(if (degraded) DEGRADED_ALARM_MS else NORMAL_ALARM_MS)
        }
    }

    fun stop() {
        if (!started) return

        // Cleared first, so a check that is still finishing sees it and skips rescheduling.
        started = false
        healthy = false
        failureCount = 0
        degraded = false
        lastRecoveryTime = 0L

        cancelAlarm()

        if (receiverRegistered) {
            try {
                context.unregisterReceiver(healthReceiver)
                receiverRegistered = false
            } catch (_: Exception) {}
        }

        releaseWakeLock()

        // Cancelling the scope cancels any check running in it; that check's finally block still
        // releases the wake lock.
        healthTask?.cancel()
        healthTask = null
    }

    fun scheduleAlarm(delayMs: Long) {
        try {
            // In degraded mode the next check comes at most a minute later
            val effectiveDelay = if (degraded) minOf(delayMs, DEGRADED_ALARM_MS) else delayMs
            // Same request code, action and package as in cancelAlarm, so both resolve to one
            // PendingIntent; scheduling again replaces the pending alarm instead of adding a
            // second one.
            val pendingIntent = PendingIntent.getBroadcast(
                context, 0,
                Intent(ACTION_HEALTH_CHECK).apply { setPackage(context.packageName) },
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // Elapsed realtime counts time spent in deep sleep and ignores wall-clock changes,
            // which matches the ELAPSED_REALTIME_WAKEUP type below.
            val triggerTime = SystemClock.elapsedRealtime() + effectiveDelay

            // Allowed to fire in Doze, though the system may defer it; the wakeup type wakes the
            // device.
            alarmManager.setAndAllowWhileIdle(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                triggerTime,
                pendingIntent
            )

        } catch (_: Exception) {}
    }

    fun cancelAlarm() {
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0,
            Intent(ACTION_HEALTH_CHECK).apply { setPackage(context.packageName) },
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager.cancel(pendingIntent)
    }

    fun acquireWakeLock() {
        try {
            if (wakeLock == null) {
                wakeLock = powerManager.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK,
                    "ExampleApp:HealthCheck"
                )
            }
            // The 30-second timeout exceeds the 12-second probe limit, and it frees the lock even
            // if release never runs.
            wakeLock?.acquire(WAKE_LOCK_TIMEOUT_MS)

        } catch (_: Exception) {}
    }

    fun releaseWakeLock() {
        try {
            // Guarded by isHeld because releasing a lock that is not held throws, for example
            // after the timeout has already freed it.
            if (wakeLock?.isHeld == true) {
                wakeLock?.release()
            }

        } catch (_: Exception) {}
    }

    suspend fun awaitResponse(): Boolean {
        val latency = withTimeoutOrNull(PROBE_TIMEOUT_MS) {
            xrayManager.probeSocksProxy()
        }
        // Null means the probe ran past 12 seconds or returned null; a result of 0 or less also
        // counts as a failure.
        return latency != null && latency > 0
    }

    fun onHealthResult(success: Boolean) {
        if (success) {
            failureCount = 0
            // Leave degraded mode once two minutes have passed since the last recovery
            if (degraded && System.currentTimeMillis() - lastRecoveryTime > 2 * 60_000L) {
                if (degraded) {
                    degraded = false
                    failureCount = 0
                    // runCheck's finally then schedules the normal interval again, which replaces
                    // this alarm.
                    cancelAlarm()
                    scheduleAlarm(NORMAL_ALARM_MS)
                    return
                }
            }
        } else {
            failureCount++

            var threshold = if (degraded) DEGRADED_FAILURE_THRESHOLD else FAILURE_THRESHOLD

            if (failureCount >= threshold) {
                // Reset before the callback, so each further call needs a fresh run of failures.
                failureCount = 0
                failureCallback.invoke()
            }
        }
    }

    private companion object {
        const val ACTION_HEALTH_CHECK = "com.tordalix.app.ACTION_HEALTH_CHECK"
        /**
         * Five minutes between checks normally and one minute when degraded.
         */
        const val NORMAL_ALARM_MS = 300_000L
        const val DEGRADED_ALARM_MS = 60_000L
        /**
         * The wake lock is held for at most 30 s and the probe may take up to 12 s; the thresholds
         * count consecutive failures.
         */
        const val WAKE_LOCK_TIMEOUT_MS = 30_000L
        const val PROBE_TIMEOUT_MS = 12_000L
        const val FAILURE_THRESHOLD = 3
        const val DEGRADED_FAILURE_THRESHOLD = 2
    }
}
