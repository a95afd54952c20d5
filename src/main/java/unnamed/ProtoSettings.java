/*
 * Message type with no declared fields. It answers the runtime's generic requests through
 * dynamicMethod and registers one shared default instance when the class loads.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.Internal;

public final class ProtoSettings extends ProtoGeneratedBase {
    private static final ProtoSettings DEFAULT_INSTANCE;
    private Internal.ProtobufList unknownFields;
    public ProtoSettings() {
        super();
        // Starts with the shared empty list rather than null.
        this.unknownFields = EmptyProtoList.EMPTY;
    }
    /**
     * Dispatches on n - 1: 0 returns the byte 1, 2 builds message info from the default instance,
     * 3 a new empty instance, 4 a parser bound to the default instance and 5 the default instance
     * itself. Any other value, including n = 2, throws NullPointerException through throw null.
     */
    @Override
    public final Object dynamicMethod(final int n) {
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 5: {
                return ProtoSettings.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GenericProtoParser(ProtoSettings.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoSettings();
            }
            case 2: {
                final Object[] array = {""};
                return new MessageInfo(ProtoSettings.DEFAULT_INSTANCE, "", array);
            }
            default: {
                throw null;
            }
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned inside the argument, so it is set before registration and
        // before any dynamicMethod case returns it.
        registerDefaultInstance(ProtoSettings.class, DEFAULT_INSTANCE = new ProtoSettings());
    }
}
