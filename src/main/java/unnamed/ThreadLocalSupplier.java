package unnamed;

import java.security.SecureRandom;

/**
 * A per-thread value; kind 6 (SecureRandomHolder.threadRandom) gives each thread its own SecureRandom.
 */
public final class ThreadLocalSupplier extends ThreadLocal<Object> {
    public final int kind;

    public ThreadLocalSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        SecureRandom random = new SecureRandom();
        random.nextLong();
        return random;
    }
}
