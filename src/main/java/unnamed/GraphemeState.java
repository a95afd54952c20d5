/*
 * Tracks a walk through a PrefixTreeNode tree: current starts at root, and reset moves it back
 * with state 1 and count 0, leaving codePoint and pending as they were. isEmojiSequence reads a
 * flag from the current node's metadata table and, when that flag is absent or zero, falls back to
 * testing codePoint.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class GraphemeState {

    public final PrefixTreeNode root;
    public PrefixTreeNode current;

    public int state = 1;

    public int count;

    public int codePoint;

    public PrefixTreeNode pending;

    public GraphemeState(PrefixTreeNode root) {
        this.root = root;
        this.current = root;
    }

    public final void reset() {
        this.state = 1;
        this.current = root;
        this.count = 0;
    }

    public final boolean isEmojiSequence() {
        final FlatTable value = current.value.metadataItem();
        final int offset = value.fieldOffset(6);
        // A field offset of 0 means the field is absent and the read is skipped; otherwise the
        // byte at offset plus the table position decides.
        if (offset != 0 && ((ByteBuffer) value.buffer).get(offset + value.position) != 0) {
            return true;
        }
        // U+FE0F is the emoji presentation selector.
        return (codePoint == 0xFE0F);
    }
}
