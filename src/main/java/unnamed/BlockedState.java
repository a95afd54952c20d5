/*
 * Blocked-account auth outcome with no fields: all instances are equal, share one fixed hash and
 * print the same text.
 */
package unnamed;

public final class BlockedState extends AuthOutcome {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BlockedState);
    }

    @Override
    public final int hashCode() {
        return -366853415;
    }

    @Override
    public final String toString() {
        return "Blocked(message=Account blocked)";
    }
}
