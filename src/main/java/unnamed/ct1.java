package unnamed;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

/**
 * Stands for kotlinx.serialization.internal.PrimitiveArrayBuilder (the growable buffer a
 * primitive-array serializer decodes into). Its members are internal (mangled names in bytecode):
 * build, ensureCapacity and position hand on to the short names a, b and d that the builders write.
 */
public abstract class ct1 extends PrimitiveArrayBuilder<Object> {
    public abstract Object a();

    public abstract void b(int requiredCapacity);

    public abstract int d();

    @Override
    public final Object build$kotlinx_serialization_core() {
        return a();
    }

    @Override
    public final void ensureCapacity$kotlinx_serialization_core(int requiredCapacity) {
        b(requiredCapacity);
    }

    @Override
    public final int getPosition$kotlinx_serialization_core() {
        return d();
    }
}
