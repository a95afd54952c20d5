/*
 * Checks an AES key length through Tink, throwing InvalidAlgorithmParameterException for any other
 * size; the class only holds this static method.
 */
package unnamed;

import com.google.crypto.tink.subtle.Validators;

import java.security.InvalidAlgorithmParameterException;

/** Stands for Tink's Validators.validateAesKeySize (16 or 32 bytes). */
public final class AesKeyValidator {
    private AesKeyValidator() {
    }

    public static void validateKeySize(int sizeInBytes) throws InvalidAlgorithmParameterException {
        Validators.validateAesKeySize(sizeInBytes);
    }
}
