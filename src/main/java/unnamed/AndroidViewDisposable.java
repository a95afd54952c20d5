/*
 * Disposes a registration by removing the stored callback from the host's view, so a still-pending
 * post of that callback never runs.
 */
package unnamed;

public final class AndroidViewDisposable implements bb0 {
    public final AndroidViewHost host;
    public final HandlerCallback callback;

    public AndroidViewDisposable(AndroidViewHost androidViewHost, HandlerCallback handlerCallback) {
        this.host = androidViewHost;
        this.callback = handlerCallback;
    }

    @Override
    public final void dispose() {
        HandlerCallback handlerCallback = this.callback;
        this.host.view.removeCallbacks(handlerCallback);
    }
}
