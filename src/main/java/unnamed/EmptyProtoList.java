package unnamed;

import com.google.crypto.tink.shaded.protobuf.Internal;

/** Stands for protobuf-lite's ProtobufArrayList.emptyList(): the shared empty repeated-field list. */
public final class EmptyProtoList {
    public static final Internal.ProtobufList EMPTY = MessageFramework.emptyList();

    private EmptyProtoList() {
    }
}
