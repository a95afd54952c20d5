/*
 * Reports the display with id 0 to a registered ExtractorSupplier, once on register and again
 * whenever the display manager signals a change to that display. Added and removed events are
 * ignored, and unregister stops both the listener and the forwarding.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;

public final class DisplayMonitor implements ReceiverRegistration, DisplayManager.DisplayListener {
    public ExtractorSupplier callback;
    public final DisplayManager displayManager;

    public DisplayMonitor(DisplayManager displayManager) {
        this.displayManager = displayManager;
    }

    @Override
    public final void onDisplayAdded(int i) {
    }

    @Override
    public final void onDisplayChanged(int i) {
        ExtractorSupplier extractorSupplier;
        // Changes to other display ids are dropped, and the null check ignores events that arrive
        // after unregister has cleared the callback.
        if (i == 0 && (extractorSupplier = this.callback) != null) {
            extractorSupplier.accept(displayManager.getDisplay(0));
        }
    }

    @Override
    public final void onDisplayRemoved(int i) {
    }

    @Override
    public final void register(ExtractorSupplier extractorSupplier) {
        // The callback is stored before the listener is registered, so a change event arriving at
        // once already has a target.
        this.callback = extractorSupplier;
        Handler handler = HandlerFactory.createHandler(null);
        DisplayManager displayManager = this.displayManager;
        displayManager.registerDisplayListener(this, handler);
        extractorSupplier.accept(displayManager.getDisplay(0));
    }

    @Override
    public final void unregister() {
        this.displayManager.unregisterDisplayListener(this);
        this.callback = null;
    }
}
