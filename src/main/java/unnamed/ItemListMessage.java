/*
 * Message type holding a repeated list of ItemEntry values, with one shared default instance
 * registered in a static block when the class loads. The framework calls dynamicMethod with a code
 * to get the initialized flag, the schema, new instances, builders or the default, and addAllItems
 * appends to the list after making it mutable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemListMessage extends MessageFramework {
    private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
    private ProtoList items_ = EmptyProtoList.EMPTY;

    static {
        MessageFramework.registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Codes are shifted down by one: code 1 returns 1 (initialized), 3 the schema, 4 a fresh
        // message, 5 a builder, 6 the default; code 2 and any other code reach throw null, a
        // NullPointerException.
        int method = methodToInvoke - 1;
        if (method == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (method == 2) {
            Object[] objects = {"", ItemEntry.class};
            ItemListMessage defaultInstance = DEFAULT_INSTANCE;
            return new MessageInfo(defaultInstance, "", objects);
        }
        if (method == 3) {
            return new ItemListMessage();
        }
        if (method == 4) {
            return new ItemListBuilder(DEFAULT_INSTANCE);
        }
        if (method == 5) {
            return DEFAULT_INSTANCE;
        }
        throw null;
    }

    public final List getItems() {
        // Returns the backing list itself, not a copy.
        return items_;
    }

    public final void addAllItems(ArrayList items) {
        ProtoList protoList = this.items_;
        // A list whose isMutable flag is false is first replaced by a mutable copy with room for
        // twice its size; for example, 3 items give capacity 6.
        if (!((ProtoMutableFlag) protoList).isMutable) {
            int size = protoList.size();
            this.items_ = protoList.mutableCopyWithCapacity(size + size);
        }
        ProtoListHelper.addAll(items, this.items_);
    }
}
