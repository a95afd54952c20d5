/*
 * Returns a new byte array of the requested length, filled by the SecureRandom that the shared
 * threadRandom supplier provides.
 */
package unnamed;

import java.security.SecureRandom;

public abstract class SecureRandomHolder {
    public static final ThreadLocalSupplier threadRandom = new ThreadLocalSupplier(6);

    public static byte[] randomBytes(int length) {
        byte[] bArr = new byte[length];
        ((SecureRandom) threadRandom.get()).nextBytes(bArr);
        return bArr;
    }
}
