/*
 * Pairs registering with an ExtractorSupplier and a later unregister that takes no arguments.
 */
package unnamed;

public interface ReceiverRegistration {
    void register(ExtractorSupplier extractorSupplier);

    void unregister();
}
