/*
 * Hands out the shared EntrySerializer instance as this type's serializer.
 */
package unnamed;

public final class Companion {

    public final DataSerializer serializer() {
        return EntrySerializer.INSTANCE;
    }
}
