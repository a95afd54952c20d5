package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/** Stands for kotlinx.coroutines.Job() under another name: newJob, a new Job without a parent. */
public final class DispatchersIO {
    private DispatchersIO() {
    }

    public static CompletableJob newJob() {
        return JobKt.Job(null);
    }
}
