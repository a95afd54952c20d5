/*
 * Message type with five int settings whose field initializers are nonzero, so every new instance,
 * the default included, starts with those values rather than zero. dynamicMethod shifts the code
 * down by one: 1 initialized, 3 schema, 4 new instance, 5 builder, 6 default, and other codes
 * throw NullPointerException.
 */
package unnamed;

public final class RetryPolicy extends MessageFramework {
    private static final RetryPolicy DEFAULT_INSTANCE = new RetryPolicy();
    private int bitField0_;
    private int initialDelayMs_ = 14;
    private int maxRetries_ = 11;
    private int timeoutSeconds_ = 60;
    private int backoffMultiplier_ = 13;
    private int attempts_ = 11;

    static {
        MessageFramework.registerDefaultInstance(RetryPolicy.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        int method = methodToInvoke - 1;
        if (method == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (method == 2) {
            Object[] objects = {"", "", "", "", "", ""};
            RetryPolicy defaultInstance = DEFAULT_INSTANCE;
            return new MessageInfo(defaultInstance, "", objects);
        }
        if (method == 3) {
            return new RetryPolicy();
        }
        if (method == 4) {
            return new ConfigMessageBuilder(DEFAULT_INSTANCE);
        }
        if (method == 5) {
            return DEFAULT_INSTANCE;
        }
        throw null;
    }
}
