/*
 * Carries one measurement-setting change to apply later: a constructor stores a host, a payload
 * and a typeId, and execute() reads the host's measurementManager and hands the payload to the
 * method that typeId selects. The payload's runtime type must match typeId (0 Boolean, 1 Runnable,
 * 2 EventInterceptor, anything else Intent), or the cast in execute() throws ClassCastException.
 */
package unnamed;

import android.content.Intent;

import java.util.Objects;

public final class ConfigUpdateTask extends SafeTask {
    // Selects which measurement setting execute() applies.
    public final int typeId;
    public final Object value;
    public final MeasurementHost host;

    /**
     * Unlike the other two constructors, this one does not call Objects.requireNonNull on the
     * host; it is the only way to build typeId 1 or the Intent case.
     */
    public ConfigUpdateTask(MeasurementHost measurementHost, Object value, int typeId) {
        super(measurementHost, true);
        this.typeId = typeId;
        this.value = value;
        this.host = measurementHost;
    }

    public ConfigUpdateTask(MeasurementHost measurementHost, Boolean enabled) {
        super(Objects.requireNonNull(measurementHost), true);
        this.typeId = 0;
        this.value = enabled;
        this.host = measurementHost;
    }

    public ConfigUpdateTask(MeasurementHost measurementHost, EventInterceptor eventInterceptor) {
        super(Objects.requireNonNull(measurementHost), true);
        this.typeId = 2;
        this.value = eventInterceptor;
        this.host = measurementHost;
    }

    @Override
    public final void execute() {
        switch (this.typeId) {
            case 0:
                // The manager is read from the host when the task runs, not when it is built, and
                // is passed to NullGuard.checkNotNull before use.
                MeasurementManager measurementManager = this.host.measurementManager;
                NullGuard.checkNotNull(measurementManager);
                // createdAtMillis is inherited from SafeTask and is passed along with the flag.
                measurementManager.setMeasurementEnabled((Boolean) this.value, this.createdAtMillis);
                return;
            case 1:
                MeasurementManager measurementManager2 = this.host.measurementManager;
                NullGuard.checkNotNull(measurementManager2);
                Runnable runnable = (Runnable) this.value;
                // The Runnable is not run here; it is wrapped together with this task in a
                // BatchUploadCallback.
                measurementManager2.retrieveAndUploadBatches(new BatchUploadCallback(this, runnable));
                return;
            case 2:
                MeasurementManager measurementManager3 = this.host.measurementManager;
                NullGuard.checkNotNull(measurementManager3);
                measurementManager3.setEventInterceptor((EventInterceptor) this.value);
                return;
            // Any typeId other than 0, 1 or 2, such as 3 or -1, lands here.
            default:
                MeasurementManager measurementManager4 = this.host.measurementManager;
                NullGuard.checkNotNull(measurementManager4);
                measurementManager4.setSgtmDebugInfo((Intent) this.value);
                return;
        }
    }
}
