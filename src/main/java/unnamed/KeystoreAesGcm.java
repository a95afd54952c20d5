package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.integration.android.AndroidKeystoreAesGcm;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

/**
 * Stands for Tink's AndroidKeystoreAesGcm: an AES-GCM Aead on the Android Keystore key keyId. Tink's
 * public constructor opens the Android Keystore itself, so the key store passed in is not needed.
 */
public final class KeystoreAesGcm implements Aead {
    public final Aead delegate;

    public KeystoreAesGcm(String keyId, KeyStore keyStore) throws GeneralSecurityException {
        try {
            this.delegate = new AndroidKeystoreAesGcm(keyId);
        } catch (IOException e) {
            throw new GeneralSecurityException(e);
        }
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        return delegate.encrypt(plaintext, associatedData);
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        return delegate.decrypt(ciphertext, associatedData);
    }
}
