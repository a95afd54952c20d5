/*
 * Runnable that delivers one load event to a LoadEventListener when run: kind 0 reports load
 * started, kind 1 load completed and any other kind load canceled. Each run takes the listener
 * from the SourceEventForwarder in database.target and passes the Integer in pair.first, the
 * MediaPeriodKey in pair.second, the request and the callback.
 */
package unnamed;

import android.util.Pair;

public final class DeferredTask implements Runnable {
    public final LoadData callback;
    public final EventDispatchContext database;
    public final Pair pair;
    public final RequestParams request;
    public final int kind;

    public DeferredTask(EventDispatchContext database, Pair pair, RequestParams request, LoadData callback, int kind) {
        this.kind = kind;
        this.database = database;
        this.pair = pair;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The listener is looked up when the task runs, not when it is built.
        switch (kind) {
            case 0: {
                LoadEventListener listener = ((SourceEventForwarder) database.target).listener;
                Pair pair = this.pair;
                listener.onLoadStarted((Integer) pair.first, (MediaPeriodKey) pair.second, request, callback);
                return;
            }
            case 1: {
                LoadEventListener listener = ((SourceEventForwarder) database.target).listener;
                Pair pair = this.pair;
                listener.onLoadCompleted((Integer) pair.first, (MediaPeriodKey) pair.second, request, callback);
                return;
            }
            default: {
                LoadEventListener listener = ((SourceEventForwarder) database.target).listener;
                Pair pair = this.pair;
                listener.onLoadCanceled((Integer) pair.first, (MediaPeriodKey) pair.second, request, callback);
                return;
            }
        }
    }
}
