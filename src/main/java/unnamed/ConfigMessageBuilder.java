/*
 * Subclass of MessageBase that adds nothing; its one constructor passes the default message
 * instance up unchanged.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/** Another name of MessageBase (protobuf-lite's GeneratedMessageLite.Builder). */
public class ConfigMessageBuilder extends MessageBase {
    public ConfigMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
