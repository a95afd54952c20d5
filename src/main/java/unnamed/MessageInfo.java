package unnamed;

import com.google.crypto.tink.shaded.protobuf.MessageLite;

/**
 * Stands for protobuf-lite's RawMessageInfo (package-private there): a message's default instance,
 * its schema text and the field objects, as a shrunk message's dynamicMethod gives them back.
 * MessageFramework hands them to the runtime's newMessageInfo. sd3 is another name of it.
 */
public class MessageInfo {
    final MessageLite defaultInstance;
    final String info;
    final Object[] objects;

    public MessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
