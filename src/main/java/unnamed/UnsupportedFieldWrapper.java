package unnamed;

/**
 * Only b() works, returning the wrapped serializer in a one-element array. The other three methods
 * always throw IllegalStateException.
 */
public final class UnsupportedFieldWrapper implements vr0 {
    public final h21 wrapped;

    public UnsupportedFieldWrapper(h21 serializer) {
        this.wrapped = serializer;
    }

    @Override
    public final void a(le2 encoder, Object value) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final h21[] b() {
        return new h21[]{this.wrapped};
    }

    @Override
    public final Object c(b50 decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final e72 d() {
        throw new IllegalStateException("unsupported");
    }
}
