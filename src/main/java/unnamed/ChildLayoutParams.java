/*
 * Margin layout params for a custom ViewGroup's children, adding per-child state: an anchor
 * reference, a reusable scratch Rect, and overlap and anchoring flags that default to overlap
 * allowed and not anchored. Every constructor defers to the matching MarginLayoutParams
 * constructor.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class ChildLayoutParams extends ViewGroup.MarginLayoutParams {
    public ViewHolder anchorInfo;
    public final Rect tempRect = new Rect();
    public boolean allowOverlap = true;
    public boolean isAnchored = false;

    public ChildLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }

    public ChildLayoutParams(ChildLayoutParams childLayoutParams) {
        // The cast selects the plain LayoutParams super constructor, so only width and height are
        // copied, not the margins or this class's extra fields.
        super((ViewGroup.LayoutParams) childLayoutParams);
    }

    public ChildLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ChildLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
