/*
 * Abstract adapter base. Subclasses report the item count, create holders from a parent ViewGroup
 * and bind them by position. Each instance owns its own DataChangeObservable.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.ViewGroup;

public abstract class RecyclerAdapter<VH extends ViewHolder> {
    public final DataChangeObservable observable = new DataChangeObservable();
    public final int stateRestorationPolicy;

    public RecyclerAdapter() {
        stateRestorationPolicy = 1;
    }

    public abstract int getItemCount();

    public abstract void onBindViewHolder(VH holder, int position);

    public abstract ViewHolder onCreateViewHolder(ViewGroup parent);
}
