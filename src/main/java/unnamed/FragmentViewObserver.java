package unnamed;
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
                throw new IllegalStateException("Fragment " + hostFragment + " did not return a View from onCreateView() or this was called before onCreateView().");
            }
        }
    }
}
