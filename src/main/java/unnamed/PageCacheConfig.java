/*
 * Message type for a cache setting with a host string, an enabled flag, an interval code and an
 * item list, sharing one registered default instance. bitField0_ records which optional fields
 * were set, and getIntervalDays turns the stored code into a day count that is never below 1.
 */
package unnamed;

public final class PageCacheConfig extends MessageFramework {
    private static final PageCacheConfig DEFAULT_INSTANCE = new PageCacheConfig();
    /**
     * Presence bits: 1 for host, 2 for port, 4 for timeout.
     */
    private int bitField0_;
    private String host_ = "";
    private boolean enabled_;
    private int intervalCode_;
    private ProtoList items_ = EmptyProtoList.EMPTY;

    static {
        MessageFramework.registerDefaultInstance(PageCacheConfig.class, DEFAULT_INSTANCE);
    }

    public static PageCacheConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The code is shifted down by one: 1 gives the initialized flag, 3 the schema, 4 a new
        // instance, 5 a builder, 6 the default; other codes throw NullPointerException.
        int method = methodToInvoke - 1;
        if (method == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (method == 2) {
            Object[] objects = {"", "", ClientFieldNames.VERIFIER, "", "", ""};
            PageCacheConfig defaultInstance = DEFAULT_INSTANCE;
            return new MessageInfo(defaultInstance, "", objects);
        }
        if (method == 3) {
            return new PageCacheConfig();
        }
        if (method == 4) {
            return new ConfigMessageBuilder(DEFAULT_INSTANCE);
        }
        if (method == 5) {
            return DEFAULT_INSTANCE;
        }
        throw null;
    }

    public final boolean hasHost() {
        return (bitField0_ & 1) != 0;
    }

    public final boolean hasPort() {
        return (bitField0_ & 2) != 0;
    }

    public final String getHost() {
        return host_;
    }

    public final boolean hasTimeout() {
        return (bitField0_ & 4) != 0;
    }

    public final boolean isEnabled() {
        return enabled_;
    }

    public final ProtoList getItems() {
        // Returns the backing list directly, not a copy.
        return items_;
    }

    public final int getItemsCount() {
        return items_.size();
    }

    public final int getIntervalDays() {
        int intervalCode = intervalCode_;
        int days;
        // Codes 0 to 6 map to 1 to 7 days; for example, code 3 gives 4.
        switch (intervalCode) {
            case 0:
                days = 1;
                break;
            case 1:
                days = 2;
                break;
            case 2:
                days = 3;
                break;
            case 3:
                days = 4;
                break;
            case 4:
                days = 5;
                break;
            case 5:
                days = 6;
                break;
            case 6:
                days = 7;
                break;
            default:
                days = 0;
                break;
        }
        // Any other code, unknown or negative, gives 0 and is returned as 1, so the interval is
        // never zero; for example, code 9 yields 1.
        if (days == 0) {
            return 1;
        }
        return days;
    }
}
