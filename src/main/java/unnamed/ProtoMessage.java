/*
 * Defines a protobuf-style message with a code, several strings and a bit field. It is backed by
 * one shared default instance that is registered with MessageFramework when the class loads.
 * dispatch answers framework requests by slot number.
 */
package unnamed;

public final class ProtoMessage extends MessageFramework {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField;
    private int code;
    private String name = "";
    private String title = "";
    private String description = "";
    private String url = "";

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        MessageFramework.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int slotId) {
        // Slots are 1-based. Slot 1 returns the byte 1, slot 3 message info, slot 4 a new
        // instance, slot 5 a builder over the default, and slot 6 the default itself. Slot 2 and
        // any other value reach throw null, which raises a NullPointerException.
        switch (slotId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", ""};
                ProtoMessage protoMessage = DEFAULT_INSTANCE;
                return new MessageInfo(protoMessage, "", objArr);
            case 3:
                return new ProtoMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final int getCode() {
        return this.code;
    }

    public final String getUrl() {
        return this.url;
    }
}
