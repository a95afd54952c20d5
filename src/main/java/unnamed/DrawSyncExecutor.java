/*
 * execute stores a single pending task and forces a redraw, and onDraw runs that task inside the
 * draw pass. It then checks the activity's drawReporter under its lock. Once drawing is reported,
 * or the deadline passes with nothing pending, it posts run to unhook the listener. onDraw only
 * fires after registerOnDraw has attached this object.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

/**
 * Runs submitted tasks on the next draw of the activity's window and detaches itself once drawing
 * has been reported, or after ten seconds without pending work.
 */
public final class DrawSyncExecutor implements Executor, ViewTreeObserver.OnDrawListener, Runnable {
    public final BaseActivity activity;
    public final long endWatchdog;
    public boolean onDrawScheduled;
    public Runnable currentRunnable;

    public DrawSyncExecutor(BaseActivity baseActivity) {
        this.activity = baseActivity;
        // The deadline is ten seconds after construction on the uptime clock, which does not
        // advance during deep sleep.
        this.endWatchdog = SystemClock.uptimeMillis() + 10000;
    }

    public final void registerOnDraw(View view) {
        // The flag keeps the same listener from being added twice.
        if (this.onDrawScheduled) {
            return;
        }
        this.onDrawScheduled = true;
        view.getViewTreeObserver().addOnDrawListener(this);
    }

    @Override
    public final void execute(Runnable command) {
        // A task that has not run yet is overwritten, so only the latest one executes.
        this.currentRunnable = command;
        View decorView = this.activity.getWindow().getDecorView();
        if (this.onDrawScheduled) {
            // invalidate may only be called on the main thread; from any other thread,
            // postInvalidate requests the same redraw.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        decorView.postOnAnimation(new RunnableDispatcher(this, 4));
    }

    @Override
    public final void onDraw() {
        Runnable runnable = this.currentRunnable;
        if (runnable != null) {
            runnable.run();
            this.currentRunnable = null;
            DrawReporter drawReporter = this.activity.drawReporter;
            boolean reported;
            synchronized (drawReporter.lock) {
                reported = drawReporter.reported;
            }
            if (reported) {
                this.onDrawScheduled = false;
                // Removal is posted rather than done here because a ViewTreeObserver does not
                // allow an OnDrawListener to be removed while onDraw is being dispatched.
                this.activity.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        if (SystemClock.uptimeMillis() > this.endWatchdog) {
            this.onDrawScheduled = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
