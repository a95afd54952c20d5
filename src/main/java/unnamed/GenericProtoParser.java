/*
 * Adds no behaviour of its own: the constructor passes the default message instance straight to
 * MessageBase.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/** Another name of MessageBase (protobuf-lite's GeneratedMessageLite.Builder). */
public class GenericProtoParser extends MessageBase {
    public GenericProtoParser(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
