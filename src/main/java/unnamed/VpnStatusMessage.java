/*
 * Message class whose optional fields record presence as bits in bitField: 1 timestamp, 2 name, 4
 * label, 8 bytesSent, 16 ratio and 32 score. Setters set the bit and store the value, and clear
 * methods drop the bit and restore the default. A default instance is created and registered with
 * qc3 when the class loads. o answers qc3's requests for that instance, new instances, builders
 * and an sd3 field description.
 */
package unnamed;

public final class VpnStatusMessage extends qc3 {
    private static final VpnStatusMessage DEFAULT_INSTANCE;
    /**
     * Presence bits for the optional fields; each has method tests one bit.
     */
    private int bitField;
    private long bytesSent;
    private double score;
    private long timestamp;
    /**
     * The strings start empty rather than null, and the setters reject null, so getName and
     * getLabel never return null.
     */
    private String name_ = "";
    private String label_ = "";
    private float ratio_;

    static {
        VpnStatusMessage vpnStatusMessage = new VpnStatusMessage();
        DEFAULT_INSTANCE = vpnStatusMessage;
        // Registration runs once, after DEFAULT_INSTANCE is assigned, which newBuilder and o both
        // read.
        qc3.m(VpnStatusMessage.class, vpnStatusMessage);
    }

    public static VpnStatusBuilder newBuilder() {
        return (VpnStatusBuilder) DEFAULT_INSTANCE.h();
    }

    public final void setTimestamp(long j) {
        this.bitField |= 1;
        this.timestamp = j;
    }

    public final void setName(String str) {
        // getClass() throws NullPointerException for null, so the bit is never set for a null
        // name.
        str.getClass();
        this.bitField |= 2;
        this.name_ = str;
    }

    public final void setLabel(String str) {
        str.getClass();
        this.bitField |= 4;
        this.label_ = str;
    }

    public final void clearLabel() {
        // -5 is ~4, so only the label bit is cleared, and the value returns to the default
        // instance's label, an empty string.
        this.bitField &= -5;
        this.label_ = DEFAULT_INSTANCE.label_;
    }

    public final void setBytesSent(long j) {
        this.bitField |= 8;
        this.bytesSent = j;
    }

    public final void clearBytesSent() {
        // -9 is ~8, so only the bytesSent bit is cleared.
        this.bitField &= -9;
        this.bytesSent = 0L;
    }

    public final void setScore(double d) {
        this.bitField |= 32;
        this.score = d;
    }

    public final void clearScore() {
        // -33 is ~32, so only the score bit is cleared.
        this.bitField &= -33;
        this.score = 0.0d;
    }

    @Override
    public final Object o(int i) {
        // Works on i - 1: 0 gives the byte 1, 2 an sd3 describing the fields, 3 a new empty
        // message, 4 a builder on the default instance and 5 the default instance. Any other value
        // throws a NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new sd3(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
        }
        if (i2 == 3) {
            return new VpnStatusMessage();
        }
        if (i2 != 4) {
            if (i2 != 5) {
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
        return new VpnStatusBuilder(DEFAULT_INSTANCE);
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 1) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean hasLabel() {
        return (this.bitField & 4) != 0;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final boolean hasBytesSent() {
        return (this.bitField & 8) != 0;
    }

    public final long getBytesSent() {
        return this.bytesSent;
    }

    /**
     * Bit 16 marks ratio_ as present.
     */
    public final boolean hasRatio() {
        return (this.bitField & 16) != 0;
    }

    public final float getRatio() {
        return this.ratio_;
    }

    public final boolean hasScore() {
        return (this.bitField & 32) != 0;
    }

    public final double getScore() {
        return this.score;
    }
}
