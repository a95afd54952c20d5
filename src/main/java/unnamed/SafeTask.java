/*
 * Base for tasks that skip their work once the owning TaskRunner is shut down, and that route
 * exceptions from execute to the runner's handleFailure.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public abstract class SafeTask implements Runnable {
    public final TaskRunner owner;
    public final long createdAtMillis;
    public final long startedAtElapsed;
    public final boolean reportErrors;

    public SafeTask(TaskRunner owner, boolean reportErrors) {
        Objects.requireNonNull(owner);
        this.owner = owner;
        // Wall-clock time and elapsed realtime are both captured at construction, not when run
        // starts.
        long now = System.currentTimeMillis();
        this.createdAtMillis = now;
        this.startedAtElapsed = SystemClock.elapsedRealtime();
        this.reportErrors = reportErrors;
    }

    public abstract void execute();

    public void onFinished() {}

    @Override
    public final void run() {
        TaskRunner task = this.owner;
        // skip the work once the runner has been shut down
        if (task.shutDown) {
            // onFinished runs on this shutdown path and after a caught Exception. After a normal
            // return of execute it is not called here, and Errors are not caught.
            onFinished();
            return;
        }
        try {
            execute();
        } catch (Exception ex) {
            task.handleFailure(ex, false, this.reportErrors);
            onFinished();
        }
    }
}
