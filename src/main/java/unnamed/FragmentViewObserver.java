package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public final class FragmentViewObserver implements Observer {
    public final HostFragment fragment;

    public FragmentViewObserver(HostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
        if (lifecycleOwner != null) {
            HostFragment hostFragment = this.fragment;
            if (hostFragment.showsDialog) {
                throw new IllegalStateException("Fragment " + hostFragment + " did not return a View from onCreateView() or this was called before onCreateView().");
            }
        }
    }
}
