package unnamed;

import com.google.crypto.tink.subtle.Validators;

/**
 * Stands for Tink's Validators.validateKmsKeyUriAndRemovePrefix with the Android Keystore prefix
 * ("android-keystore://"), as Tink's AndroidKeystoreKmsClient calls it.
 */
public final class KeyUriValidator {
    private KeyUriValidator() {
    }

    public static String validateAndRemovePrefix(String keyUri) {
        return Validators.validateKmsKeyUriAndRemovePrefix("android-keystore://", keyUri);
    }
}
