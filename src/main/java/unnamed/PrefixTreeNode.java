/*
 * Trie of emoji rasterizers keyed by code point, with each node's children in a SparseArray; a
 * node whose value is set ends an inserted sequence.
 */
package unnamed;
import androidx.emoji2.text.TypefaceEmojiRasterizer;

import android.util.SparseArray;

public final class PrefixTreeNode {
    public TypefaceEmojiRasterizer value;
    public final SparseArray children;

    public PrefixTreeNode(int capacity) {
        children = new SparseArray<>(capacity);
    }

    /** Inserts the entry along the path of its keys from start to end. */
    public final void insert(TypefaceEmojiRasterizer entry, int start, int end) {
        int key = entry.getCodepointAt(start);
        SparseArray childNodes = this.children;
        PrefixTreeNode child;
        if (childNodes == null) {
            child = null;
        } else {
            child = (PrefixTreeNode) childNodes.get(key);
        }
        if (child == null) {
            child = new PrefixTreeNode(1);
            childNodes.put(entry.getCodepointAt(start), child);
        }
        // Recursion stops when start reaches end, so end is inclusive: code points 0 to 1 give two
        // levels, with the value stored at the second.
        if (end > start) {
            child.insert(entry, start + 1, end);
            return;
        }
        // Inserting a second entry with the same key path replaces the earlier value.
        child.value = entry;
    }
}
