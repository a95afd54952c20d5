package unnamed;

import java.lang.invoke.MethodHandles;
import java.security.SecureRandom;

/**
 * A per-thread value; kind 6 (SecureRandomHolder.threadRandom) gives each thread its own SecureRandom;
 * kind 5 (AesGcmCipher.FACTORY) gives the thread's AES/GCM Cipher of Tink's InsecureNonceAesGcmJce
 * (its private localCipher, handed on).
 */
public final class ThreadLocalSupplier extends ThreadLocal<Object> {
    public final int kind;

    public ThreadLocalSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        if (kind == 5) {
            return aesGcmCiphers().get();
        }
        SecureRandom random = new SecureRandom();
        random.nextLong();
        return random;
    }

    private static ThreadLocal<?> aesGcmCiphers() {
        try {
            Class<?> owner = com.google.crypto.tink.aead.internal.InsecureNonceAesGcmJce.class;
            return (ThreadLocal<?>) MethodHandles.privateLookupIn(owner, MethodHandles.lookup()).findStaticGetter(owner, "localCipher", ThreadLocal.class).invoke();
        } catch (Throwable t) {
            throw new LinkageError("InsecureNonceAesGcmJce.localCipher", t);
        }
    }
}
