package unnamed;

import java.security.InvalidAlgorithmParameterException;

/** A keyed MAC that gives tags of up to getTagSize() bytes (NetworkMonitor's HMAC role). */
public interface Hmac {
    byte[] computeTag(int size, byte[] data) throws InvalidAlgorithmParameterException;

    int getMinTagSize();

    int getTagSize();
}
