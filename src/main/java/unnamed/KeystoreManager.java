/*
 * Creates and uses AES-256-GCM keys held in the Android Keystore, named by an alias that
 * KeyUriValidator checks and strips of its prefix. tryCreateKey creates a key only if the alias is
 * absent, doing the check and the generation under one class-wide lock. createCipher wraps an
 * existing key and proves it with an encrypt-decrypt round trip before returning it. hasAlias
 * reloads the keystore and retries once when the lookup throws NullPointerException.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

public final class KeystoreManager {

    public static final Object LOCK = new Object();
    public KeyStore keyStore;

    /**
     * Any keystore load failure surfaces as IllegalStateException, so the declared checked
     * exceptions do not come from here.
     */
    public KeystoreManager() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        KeyStore keyStore;
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
        this.keyStore = keyStore;
    }

    public static boolean tryCreateKey(String alias) throws GeneralSecurityException {
        try {
            KeystoreManager keystoreManager = new KeystoreManager();
            // LOCK is static, so the check-then-generate pair is atomic across all instances;
            // without it, two callers could both see the alias missing and both generate a key for
            // it.
            synchronized (LOCK) {
                if (keystoreManager.hasAlias(alias)) {
                    return false;
                }
                generateKey(alias);
                return true;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged, so callers see the real exception
            // type.
            throw sneakyRethrow(thrown);
        }
    }

    public static void generateKey(String alias) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        String keyAlias = KeyUriValidator.validateAndRemovePrefix(alias);
        // Purpose 3 is encrypt plus decrypt (1 | 2); the key allows only GCM mode with no padding.
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(keyAlias, 3)
                .setKeySize(256).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build();
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGenerator.init(spec);
        keyGenerator.generateKey();
    }

    public final synchronized KeystoreAesGcm createCipher(String alias) throws GeneralSecurityException {
        KeystoreAesGcm aead;
        aead = new KeystoreAesGcm(KeyUriValidator.validateAndRemovePrefix(alias), this.keyStore);
        // Ten random bytes are encrypted and decrypted with empty associated data, and a mismatch
        // throws KeyStoreException, so any returned cipher has passed one round trip.
        byte[] randomBytes = SecureRandomHolder.randomBytes(10);
        byte[] emptyAad = new byte[0];
        if (!Arrays.equals(randomBytes, aead.decrypt(aead.encrypt(randomBytes, emptyAad), emptyAad))) {
            throw new KeyStoreException("cannot use Android Keystore: encryption/decryption of " +
                    "non-empty message and empty aad returns an incorrect result");
        }
        return aead;
    }

    public final synchronized boolean hasAlias(String alias) throws GeneralSecurityException {
        String keyAlias = KeyUriValidator.validateAndRemovePrefix(alias);
        try {
            return this.keyStore.containsAlias(keyAlias);
        } catch (NullPointerException npe) {
            try {
                // Waits 0 to 39 ms, since Math.random() is below 1 and the cast truncates, before
                // rebuilding the keystore.
                long random = (long) (int) (Math.random() * 40.0d);
                try {
                    Thread.sleep(random);
                } catch (InterruptedException ignored) {
                }
                this.keyStore = KeyStore.getInstance("AndroidKeyStore");
                this.keyStore.load(null);
            } catch (IOException e) {
                throw new GeneralSecurityException(e);
            }
            // Only one retry: a second NullPointerException propagates to the caller.
            return this.keyStore.containsAlias(keyAlias);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
