package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelName {
    public final String name;

    public ChannelName(String str) {
        // The argument is passed to Intrinsics.checkNotNullParameter with the label "name" before it is stored. equals and
        // hashCode depend only on this field.
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ChannelName) {
            return Intrinsics.areEqual(this.name, ((ChannelName) other).name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
