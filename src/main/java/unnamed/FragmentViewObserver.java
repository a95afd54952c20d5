/*
 * Observes a LifecycleOwner value, and when a non-null one arrives while the DialogFragment is
 * shown as a dialog, sets the fragment's view as the dialog's content. Null values, and fragments
 * not shown as dialogs, are ignored.
 */
package unnamed;
import android.view.View;
import androidx.fragment.app.DialogFragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public final class FragmentViewObserver implements Observer {
    public final DialogFragment fragment;

    public FragmentViewObserver(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
        if (lifecycleOwner != null) {
            DialogFragment hostFragment = this.fragment;
            if (hostFragment.getShowsDialog()) {
                // requireView throws when the fragment returned no View from onCreateView().
                View view = hostFragment.requireView();
                // With no dialog created yet, the view is fetched but not attached.
                if (hostFragment.getDialog() != null) {
                    hostFragment.getDialog().setContentView(view);
                }
            }
        }
    }
}
