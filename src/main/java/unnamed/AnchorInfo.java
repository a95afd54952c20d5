/*
 * Holds the cursor of a list layout pass and hands out item views one at a time. Views come either
 * from a scrap list of held ViewHolders or from a Recycler. getView returns the view at the
 * current position and then advances position. With a scrap list it jumps to the nearest
 * non-removed scrap item in the direction of startOffset; otherwise it steps by startOffset. A
 * position of -1 after a scrap lookup means no scrap item remains in that direction.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class AnchorInfo {
    public boolean isValid;
    public int layoutOffset;
    public int scrapCount;
    /**
     * Adapter position of the next view getView will return.
     */
    public int position;
    /**
     * Signed step added to position after a recycler fetch; its sign also sets which way the scrap
     * search looks.
     */
    public int startOffset;
    public int offset;
    public int spaceBefore;
    public int spaceAfter;
    public int scrollingOffset;
    public int lastScrollDelta;
    /**
     * When non-null, views come only from these ViewHolder entries and the recycler is never
     * consulted.
     */
    public List scrapList;
    public boolean infinite;

    /**
     * Moves position to the closest non-removed scrap item on the startOffset side, excluding
     * anchorView. Example: position 5, startOffset 1, scrap items at 3, 7 and 6 give deltas -2, 2
     * and 1, so position becomes 6. If none qualifies, position becomes -1.
     */
    public final void assignPositionFromView(View anchorView) {
        int currentPosition = 0;
        int size = this.scrapList.size();
        View matchedView = null;
        int lastMatchedDelta = Integer.MAX_VALUE;
        
        while (currentPosition < size) {
            int delta;
            View candidate = ((ViewHolder) this.scrapList.get(currentPosition)).itemView;
            ChildLayoutParams layoutParams = (ChildLayoutParams) candidate.getLayoutParams();
            
            // The anchor is excluded so the search moves past it, and removed items are ignored.
            if (candidate != anchorView && !layoutParams.anchorInfo.isRemoved()) {
                int layoutPosition = layoutParams.anchorInfo.getLayoutPosition();
                delta = (((layoutPosition - this.position)) * this.startOffset);
                
                // A negative delta lies behind the cursor. Because lastMatchedDelta starts at
                // Integer.MAX_VALUE, the first forward candidate always matches. A delta of 0
                // cannot be beaten, so the scan stops there.
                if (delta >= 0 && delta < lastMatchedDelta) {
                    matchedView = candidate;
                    if (delta != 0) {
                        lastMatchedDelta = delta;
                    } else {
                        break;
                    }
                }
            }
            currentPosition++;
        }
        
        if (matchedView == null) {
            this.position = -1;
        } else {
            this.position = ((ChildLayoutParams) matchedView.getLayoutParams()).anchorInfo.getLayoutPosition();
        }
    }

    /**
     * Returns the view for the current position and advances the cursor, or returns null when a
     * scrap list is set but holds no matching item.
     */
    public final View getView(Recycler recycler) {
        View childView;
        List scrapList = this.scrapList;
        if (scrapList != null) {
            int size = scrapList.size();
            int index = 0;
            
            while (index < size) {
                View candidate = ((ViewHolder) this.scrapList.get(index)).itemView;
                ChildLayoutParams layoutParams = (ChildLayoutParams) candidate.getLayoutParams();
                
                // Only a live item whose layout position equals the cursor is returned; advancing
                // from it keeps successive calls moving in one direction.
                if (!layoutParams.anchorInfo.isRemoved()
                        && this.position == layoutParams.anchorInfo.getLayoutPosition()) {
                    assignPositionFromView(candidate);
                    return candidate;
                }
                index++;
            }
            
            // With a scrap list, a missing position gives null instead of falling back to the
            // recycler.
            return null;
        }

        ViewHolder holder = recycler.getViewForPosition(this.position, Long.MAX_VALUE);
        int offset = this.position;
        childView = holder.itemView;
        // Advances by the signed step. For example, position 4 with startOffset -1 returns item 4
        // and leaves position at 3.
        this.position = offset + this.startOffset;
        return childView;
    }
}
