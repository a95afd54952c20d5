/*
 * Wraps a shaded Tink protobuf message held by the rr0 base. a() returns the stored o, and clone
 * delegates to e_3.
 */
package unnamed;

public final class TinkProtoWrapper extends rr0 implements rf1 {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.e a() {
        return this.o;
    }

    @Override
    public final Object clone() {
        return e_3();
    }

    public TinkProtoWrapper(com.google.crypto.tink.shaded.protobuf.e message) {
        super(message);
    }
}
