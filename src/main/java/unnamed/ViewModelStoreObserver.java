/*
 * Lifecycle observer that makes sure the activity has a ViewModelStore when the first lifecycle
 * event arrives, then unregisters itself, so it does its work only once.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreObserver implements LifecycleEventObserver {

  public final nu activity;

  public ViewModelStoreObserver(nu activity) {
    this.activity = activity;
  }

  @Override
  public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    nu activity = this.activity;
    if (activity.s == null) {
      // A store kept from the last non-configuration instance is reused first; a new store is made
      // only when none came across.
      lu nc = (lu) activity.getLastNonConfigurationInstance();
      if (nc != null) {
        activity.s = nc.a;
      }
      if (activity.s == null) {
        activity.s = new ViewModelStore();
      }
    }
    activity.q.removeObserver(this);
  }
}
