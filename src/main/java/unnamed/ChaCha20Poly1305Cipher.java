/*
 * Builds a cipher that refuses to construct when i62.b(1) is false, which it reports as FIPS mode.
 * It then fills inherited fields a and b with d(1, key) and d(0, key) from the same key bytes.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class ChaCha20Poly1305Cipher extends zx0 {
    public final int variant;

    public ChaCha20Poly1305Cipher(int i, byte[] bArr) throws GeneralSecurityException {
        // This is assigned first because d, called just below, reads it to choose which xx0 to
        // build.
        this.variant = i;
        if (!i62.b(1)) {
            throw new GeneralSecurityException("Can not use ChaCha20Poly1305 in FIPS-mode.");
        }
        this.a = d(1, bArr);
        this.b = d(0, bArr);
    }

    @Override
    public final yp d(int i, byte[] bArr) throws InvalidKeyException {
        // Variant 0 passes 0 as the third xx0 argument and any other variant passes 1.
        switch (this.variant) {
            case 0:
                return new xx0(bArr, i, 0);
            default:
                return new xx0(bArr, i, 1);
        }
    }
}
