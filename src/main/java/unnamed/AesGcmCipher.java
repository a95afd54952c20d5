/*
 * Wraps raw key bytes as an AES SecretKeySpec once the key size passes validation, and picks the
 * cipher parameter spec for a given IV based on the runtime platform. The constructor succeeds
 * only when SecurityUtils.isFipsBuild(2) returns true, while getParameterSpec is static and uses
 * no key.
 */
package unnamed;

import android.os.Build;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Objects;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmCipher {
    public static final ThreadLocalSupplier FACTORY = new ThreadLocalSupplier(5);
    public final SecretKeySpec key;
    public final boolean initialized;

    public AesGcmCipher(byte[] keyBytes) throws GeneralSecurityException {
        // Any other result skips key setup and ends in the GeneralSecurityException below, so no
        // partly built instance is ever returned.
        if (SecurityUtils.isFipsBuild(2)) {
            AesKeyValidator.validateKeySize(keyBytes.length);
            this.key = new SecretKeySpec(keyBytes, "AES");
            this.initialized = true;
            return;
        }
        throw new GeneralSecurityException("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
    }

    public static AlgorithmParameterSpec getParameterSpec(byte[] iv) {
        int length = iv.length;
        if ("The Android Project".equals(System.getProperty("java.vendor"))) {
            int level = PlatformUtil.SDK_INT;
            Integer apiLevel = Objects.equals(System.getProperty("java.vendor"), "The Android Project") ? Integer.valueOf(Build.VERSION.SDK_INT) : null;
            // API level 19 and below get a plain IvParameterSpec
            if ((apiLevel != null ? apiLevel.intValue() : -1) <= 19) {
                return new IvParameterSpec(iv, 0, length);
            }
        }
        // Reached on non-Android vendors and on Android API levels above 19; the tag is 128 bits
        // and the whole IV is used, e.g. a 12-byte IV gives offset 0 and length 12, while API 19
        // takes the IvParameterSpec branch instead.
        return new GCMParameterSpec(128, iv, 0, length);
    }
}
