/*
 * Provider singleton that builds one SdkFlags when created and returns that same object, cast to
 * SdkFlagGroup, on every get call.
 */
package unnamed;

public final class ConfigSupplier implements Provider {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();
    public final SupplierOfInstance supplier;

    public ConfigSupplier() {
        SdkFlags flags = new SdkFlags();
        this.supplier = new SupplierOfInstance(flags);
    }

    @Override
    public Object get() {
        return (SdkFlagGroup) supplier.instance;
    }
}
