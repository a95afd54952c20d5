/*
 * Broadcast receiver that, on a broadcast, initializes the components of every registered app
 * instance and then unregisters itself.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class ShutdownReceiver extends BroadcastReceiver {
   public final Context context;
   public static final AtomicReference receiverRef = new AtomicReference<>();

   public ShutdownReceiver(Context context) {
      this.context = context;
   }

   @Override
   public final void onReceive(Context receiverContext, Intent intent) {
      // Holding AppInstance.LOCK keeps code that takes the same lock from changing the instance
      // map during the walk.
      synchronized (AppInstance.LOCK) {
         for (AppInstance app : (Iterable<AppInstance>) AppInstance.INSTANCES.values()) {
            app.initializeAllComponents();
         }
      }

      // Unregisters through the context it was built with, not the one passed to onReceive.
      this.context.unregisterReceiver(this);
   }
}
