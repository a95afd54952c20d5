/*
 * Tears down every registered observer wrapper when the ViewModel is cleared, then empties the
 * shared list. For each wrapper, the binding is unbound and marked closing, and the observer is
 * detached. The binding's listener is then checked to be that same wrapper and dropped, and the
 * binding's flags are reset to a released, idle state.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public class ObserverRegistryViewModel extends ViewModel {
    public static final ObserverFactory factory = new ObserverFactory();
    public final ObserverList observers = new ObserverList();
    public boolean cleared = false;

    @Override
    public final void onCleared() {
        super.onCleared();
        ObserverList observerList = this.observers;
        // The count is read once, and the list is walked through its raw elements array and size,
        // so slots past size are never visited.
        int count = observerList.size;
        for (int i = 0; i < count; i++) {
            ObserverWrapper observerWrapper = (ObserverWrapper) observerList.elements[i];
            ObserverBinding observerBinding = observerWrapper.binding;
            observerBinding.unbind();
            observerBinding.closing = true;
            SignInObserver observer = observerWrapper.observer;
            if (observer != null) {
                observerWrapper.removeObserver(observer);
            }
            ObserverWrapper listener = observerBinding.listener;
            if (listener != null) {
                // A listener that is a different wrapper, or a missing listener, throws and ends
                // the loop early, so the second pass never runs and the list keeps its entries.
                if (listener != observerWrapper) {
                    throw new IllegalArgumentException("Attempting to unregister the wrong listener");
                }
                observerBinding.listener = null;
                if (observer != null) {
                    boolean finished = observer.finished;
                }
                observerBinding.released = true;
                observerBinding.attached = false;
                observerBinding.closing = false;
                observerBinding.pending = false;
            } else {
                throw new IllegalStateException("No listener register");
            }
        }
        // Each slot is set to null before size drops to 0, so the array stops referencing the
        // wrappers instead of only hiding them behind the size.
        ObserverList observerList2 = this.observers;
        int count2 = observerList2.size;
        Object[] elements = observerList2.elements;
        for (int i = 0; i < count2; i++) {
            elements[i] = null;
        }
        observerList2.size = 0;
    }
}
