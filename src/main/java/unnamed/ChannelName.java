package unnamed;

public final class ChannelName {
    public final String name;

    public ChannelName(String str) {
        // The argument is passed to sz0.h with the label "name" before it is stored. equals and
        // hashCode depend only on this field.
        sz0.h(str, "name");
        this.name = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ChannelName) {
            return sz0.b(this.name, ((ChannelName) other).name);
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
