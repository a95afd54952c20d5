/*
 * Authenticated encryption on top of a keystream cipher. A one-time MAC key is taken from
 * keystream block 0 for the nonce. The MAC covers the padded additional data, the padded
 * ciphertext and both lengths, and the 16-byte tag sits right after the ciphertext. encrypt runs
 * the cipher into the output and then tags it, while decrypt checks the tag first and only then
 * runs the cipher. Both methods move the ByteBuffer's position and limit in a fixed order that the
 * tag placement depends on.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;

import javax.crypto.AEADBadTagException;

public abstract class AeadCipher {
    /**
     * Both fields are typed Object and cast to KeystreamCipher at each use, so they must hold one
     * before encrypt or decrypt is called.
     */
    public Object cipher;
    public Object macKeyGenerator;

    /**
     * Lays out the additional data, zero padding to a multiple of 16, the ciphertext, zero padding
     * to a multiple of 16, then both unpadded lengths as little-endian 64-bit values. For example,
     * 5 bytes of additional data and 20 bytes of ciphertext give 16 + 32 + 16 = 64 bytes. The
     * ciphertext is read from its position to its limit and its position is left at the limit.
     */
    public static byte[] buildMacData(byte[] aad, ByteBuffer ciphertext) {
        int paddedAadLength = aad.length;
        if (paddedAadLength % 16 != 0) {
            paddedAadLength += 16 - (aad.length % 16);
        }
        int ciphertextLength = ciphertext.remaining();
        int paddedCiphertextLength = ciphertextLength;
        if (ciphertextLength % 16 != 0) {
            paddedCiphertextLength += 16 - (paddedCiphertextLength % 16);
        }
        ByteBuffer macData = ByteBuffer.allocate(paddedAadLength + paddedCiphertextLength + 16).order(ByteOrder.LITTLE_ENDIAN);
        macData.put(aad);
        ((Buffer) macData).position(paddedAadLength);
        macData.put(ciphertext);
        ((Buffer) macData).position(paddedAadLength + paddedCiphertextLength);
        macData.putLong(aad.length);
        macData.putLong(ciphertextLength);
        return macData.array();
    }

    public abstract KeystreamCipher newCipher(int initialCounter, byte[] key) throws InvalidKeyException;

    public byte[] decrypt(ByteBuffer ciphertext, byte[] nonce, byte[] additionalData) throws GeneralSecurityException {
        // Anything shorter cannot hold the trailing 16-byte tag.
        if (ciphertext.remaining() < 16) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        int position = ciphertext.position();
        byte[] tag = new byte[16];
        ((Buffer) ciphertext).position(ciphertext.limit() - 16);
        ciphertext.get(tag);
        ((Buffer) ciphertext).position(position);
        ((Buffer) ciphertext).limit(ciphertext.limit() - 16);
        if (additionalData == null) {
            additionalData = new byte[0];
        }
        try {
            // The first 32 bytes of keystream block 0 for this nonce serve as the MAC key.
            ByteBuffer keyBuffer = ((KeystreamCipher) this.macKeyGenerator).keystreamBlock(0, nonce);
            byte[] macKey = new byte[32];
            keyBuffer.get(macKey);
            byte[] macData = buildMacData(additionalData, ciphertext);
            // MessageDigest.isEqual compares without stopping early at the first differing byte.
            if (!MessageDigest.isEqual(OneTimeMac.compute(macKey, macData), tag)) {
                throw new GeneralSecurityException("invalid MAC");
            }
        } catch (GeneralSecurityException e) {
            // Any failure while deriving the key or comparing the tag surfaces as
            // AEADBadTagException, and no plaintext is produced.
            throw new AEADBadTagException(e.toString());
        }
        ((Buffer) ciphertext).position(position);
        ByteBuffer plaintext = ByteBuffer.allocate(ciphertext.remaining());
        ((KeystreamCipher) this.cipher).process(nonce, plaintext, ciphertext);
        return plaintext.array();
    }

    public void encrypt(ByteBuffer output, byte[] nonce, byte[] plaintext, byte[] additionalData) throws GeneralSecurityException {
        // The output needs room for the ciphertext plus the 16-byte tag.
        if (output.remaining() < plaintext.length + 16) {
            throw new IllegalArgumentException("Given ByteBuffer output is too small");
        }
        int position = output.position();
        KeystreamCipher cipher = (KeystreamCipher) this.cipher;
        if (output.remaining() < plaintext.length) {
            throw new IllegalArgumentException("Given ByteBuffer output is too small");
        }
        cipher.process(nonce, output, ByteBuffer.wrap(plaintext));
        ((Buffer) output).position(position);
        ((Buffer) output).limit(output.limit() - 16);
        if (additionalData == null) {
            additionalData = new byte[0];
        }
        // The MAC input is the bytes from the starting position up to 16 before the limit.
        // buildMacData leaves the position there, so restoring the limit and calling put(tag)
        // writes the tag into those last 16 bytes.
        ByteBuffer keyBuffer = ((KeystreamCipher) this.macKeyGenerator).keystreamBlock(0, nonce);
        byte[] macKey = new byte[32];
        keyBuffer.get(macKey);
        byte[] macData = buildMacData(additionalData, output);
        byte[] tag = OneTimeMac.compute(macKey, macData);
        ((Buffer) output).limit(output.limit() + 16);
        output.put(tag);
    }
}
