/*
 * Wraps a builder over the ServerListProto held in p. Every mutating method calls b() before it
 * changes p, while getters read p directly. Accessors map onto message fields by code, not by
 * name: the end time reads lastSeen but writes updatedAt, and the start time reads timestamp.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ProtoBuilderWrapper extends pc3 {
    public final void addItem(ServerEntry serverEntry) {
        b();
        ((ServerListProto) this.p).addEntry(serverEntry);
    }

    public final void addItemBuilder(ServerEntryBuilder serverEntryBuilder) {
        // Adds the entry returned by serverEntryBuilder.e().
        b();
        ((ServerListProto) this.p).addEntry((ServerEntry) serverEntryBuilder.e());
    }

    public final int getCount() {
        return ((ServerListProto) this.p).getEntriesCount();
    }

    public final long getEndTime() {
        return ((ServerListProto) this.p).getLastSeen();
    }

    public final ServerEntry getItem(int i) {
        return ((ServerListProto) this.p).getEntries(i);
    }

    public final List getItems() {
        // Callers get a read-only view that rejects changes.
        return Collections.unmodifiableList(((ServerListProto) this.p).getEntriesList());
    }

    public final String getLabel() {
        return ((ServerListProto) this.p).getName();
    }

    public final long getStartTime() {
        return ((ServerListProto) this.p).getTimestamp();
    }

    public final void setEndTime(long j) {
        b();
        ((ServerListProto) this.p).setUpdatedAt(j);
    }

    public final void setLabel(String label) {
        b();
        ((ServerListProto) this.p).setName(label);
    }

    public final void setPriority(int i) {
        // Removes the entry at index i from the list.
        b();
        ((ServerListProto) this.p).removeEntry(i);
    }

    public ProtoBuilderWrapper(qc3 message) {
        super(message);
    }
}
