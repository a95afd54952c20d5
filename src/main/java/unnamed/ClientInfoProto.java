/*
 * Protocol-buffer style message holding a client's operating system, architecture and upload
 * status as stored numbers, with bitField0 recording which were set. The operating system and
 * architecture setters shift their value down by one and set bits 1 and 4, while the status setter
 * stores the enum number and sets bit 2. The getters undo the shift or map the number back to
 * ClientStatus. A registered default instance serves as the prototype for builders and new
 * messages through dynamicMethod.
 */
package unnamed;

public final class ClientInfoProto extends MessageFramework {
    private static final ClientInfoProto DEFAULT_INSTANCE = new ClientInfoProto();
    private int bitField0;
    private int operatingSystem;
    private int architecture;
    private int status;

    public static RequestSetterWrapper newBuilder() {
        return (RequestSetterWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public final ClientStatus getStatus() {
        // An unknown stored number makes forNumber return null, so it is reported as
        // CLIENT_UPLOAD_ELIGIBILITY_UNKNOWN instead.
        ClientStatus result = ClientStatus.forNumber(this.status);
        return result == null ? ClientStatus.CLIENT_UPLOAD_ELIGIBILITY_UNKNOWN : result;
    }

    public final void setStatus(ClientStatus value) {
        this.status = value.number;
        this.bitField0 |= 2;
    }

    // Stored numbers are one less than the returned values; unknown numbers map to 1.
    public final int getOperatingSystem() {
        switch (this.operatingSystem) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 1;
        }
    }

    // Stored numbers are one less than the returned values; unknown numbers map to 1.
    public final int getArchitecture() {
        switch (this.architecture) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            default:
                return 1;
        }
    }

    public final void setOperatingSystem(int value) {
        // Example: setOperatingSystem(3) stores 2, which getOperatingSystem maps back to 3; a
        // value of 7 stores 6, which reads back as 1.
        this.operatingSystem = value - 1;
        this.bitField0 |= 1;
    }

    public final void setArchitecture(int value) {
        this.architecture = value - 1;
        this.bitField0 |= 4;
    }

    @Override
    public final Object dynamicMethod(int type) {
        // Selects by type minus one: type 1 gives byte 1, 3 the schema info, 4 a new empty
        // message, 5 a builder and 6 the default instance; type 2 or any other type throws a
        // NullPointerException.
        switch (type - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ClientFieldNames.OPERATING_SYSTEM_VERIFIER, "", ClientFieldNames.STATUS_VERIFIER, "", ClientFieldNames.ARCHITECTURE_VERIFIER});
            case 3:
                return new ClientInfoProto();
            case 4:
                return new RequestSetterWrapper(DEFAULT_INSTANCE);
            case 5:
                return getDefaultInstance();
        }
    }

    static {
        MessageFramework.registerDefaultInstance(ClientInfoProto.class, DEFAULT_INSTANCE);
    }

    public static ClientInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
