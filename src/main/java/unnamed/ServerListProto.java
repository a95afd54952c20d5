/*
 * Protocol-buffer style message for a server list: a repeated list of ServerEntry values plus a
 * name, three long timestamps and a count. The entries list starts as the shared
 * EmptyProtoList.EMPTY. setEntry, addEntry, addAllEntries and removeEntry each call
 * ensureMutableEntries first, which swaps in a mutable copy, while clearEntries puts the shared
 * empty list back. A registered default instance backs builders and new messages through
 * dynamicMethod.
 */
package unnamed;

import java.util.List;

public final class ServerListProto extends MessageFramework {
    private static final ServerListProto DEFAULT_INSTANCE = new ServerListProto();
    /**
     * Presence bits: 1 is name, 2 timestamp, 4 lastSeen, 8 count and 16 updatedAt. The getters
     * return the stored value whether or not the bit is set.
     */
    private int bitField0;
    private int count;
    private long lastSeen;
    private long timestamp;
    private long updatedAt;
    private ProtoList entries = EmptyProtoList.EMPTY;
    private String name = "";

    public static ProtoBuilderWrapper newBuilder() {
        return (ProtoBuilderWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setEntry(int index, ServerEntry entry) {
        this.ensureMutableEntries();
        this.entries.set(index, entry);
    }

    public final void addEntry(ServerEntry entry) {
        // Calling getClass on a null entry throws NullPointerException before the list is made
        // mutable or changed.
        entry.getClass();
        this.ensureMutableEntries();
        this.entries.add(entry);
    }

    public final void addAllEntries(Iterable values) {
        this.ensureMutableEntries();
        ProtoListHelper.addAll(values, this.entries);
    }

    public final void clearEntries() {
        // Drops the list without copying it; the next mutator copies the empty list again.
        this.entries = EmptyProtoList.EMPTY;
    }

    public final void removeEntry(int index) {
        this.ensureMutableEntries();
        this.entries.remove(index);
    }

    public final void setName(String value) {
        // This is the same null check as in addEntry, done before the presence bit is set, so a
        // null name leaves the message unchanged.
        value.getClass();
        this.bitField0 |= 1;
        this.name = value;
    }

    public final void setTimestamp(long value) {
        this.bitField0 |= 2;
        this.timestamp = value;
    }

    public final void setLastSeen(long value) {
        this.bitField0 |= 4;
        this.lastSeen = value;
    }

    public final void setUpdatedAt(long value) {
        this.bitField0 |= 16;
        this.updatedAt = value;
    }

    // Replaces an immutable list with a mutable copy of twice its size before it is changed.
    public final void ensureMutableEntries() {
        ProtoList current = this.entries;
        // A list that is already mutable is kept as it is, so consecutive mutators copy only once;
        // for 3 entries the copy is created with capacity 6. The cast requires the list to be a
        // ProtoMutableFlag.
        if (!((ProtoMutableFlag)current).isMutable) {
            int size = current.size();
            this.entries = current.mutableCopyWithCapacity(size + size);
        }

    }

    @Override
    public final Object dynamicMethod(int type) {
        // Type 1 gives byte 1, 3 the schema info naming ServerEntry as the element class, 4 a new
        // message, 5 a builder and 6 the default instance; type 2 and any other type throw
        // NullPointerException.
        switch (type - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ServerEntry.class, "", "", "", "", ""});
            case 3:
                return new ServerListProto();
            case 4:
                return new ProtoBuilderWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final List getEntriesList() {
        return this.entries;
    }

    public final int getEntriesCount() {
        return this.entries.size();
    }

    public final ServerEntry getEntries(int index) {
        return (ServerEntry)this.entries.get(index);
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasTimestamp() {
        int bits = this.bitField0;
        boolean result = true;
        if ((bits & 2) == 0) {
            result = false;
        }

        return result;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasLastSeen() {
        int bits = this.bitField0;
        boolean result = true;
        if ((bits & 4) == 0) {
            result = false;
        }

        return result;
    }

    public final long getLastSeen() {
        return this.lastSeen;
    }

    public final boolean hasCount() {
        int bits = this.bitField0;
        boolean result = true;
        if ((bits & 8) == 0) {
            result = false;
        }

        return result;
    }

    public final int getCount() {
        return this.count;
    }

    static {
        MessageFramework.registerDefaultInstance(ServerListProto.class, DEFAULT_INSTANCE);
    }

    public ServerListProto() {
    }
}
