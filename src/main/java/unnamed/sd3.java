package unnamed;

import com.google.crypto.tink.shaded.protobuf.MessageLite;

/** Another name of MessageInfo (protobuf-lite's RawMessageInfo). */
public final class sd3 extends MessageInfo {
    public sd3(MessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
