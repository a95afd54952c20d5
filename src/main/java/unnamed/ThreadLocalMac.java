package unnamed;

import com.google.crypto.tink.subtle.EngineFactory;
import java.security.GeneralSecurityException;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * One Mac per thread for NetworkMonitor's HMAC role: Tink's EngineFactory.MAC gives it for the
 * monitor's algorithm (listeners) and it is initialised with its key (lock).
 */
public final class ThreadLocalMac extends ThreadLocal<Mac> {
    public final NetworkMonitor owner;

    public ThreadLocalMac(NetworkMonitor owner) {
        this.owner = owner;
    }

    @Override
    protected Mac initialValue() {
        try {
            Mac mac = EngineFactory.MAC.getInstance((String) owner.listeners);
            mac.init((SecretKeySpec) owner.lock);
            return mac;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
