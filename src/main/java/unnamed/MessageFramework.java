package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.Internal;

/**
 * Stands for protobuf-lite's GeneratedMessageLite (the served runtime: Tink's shaded copy of
 * protobuf-lite) in the shape the shrunk messages of the first commit extend: their dynamicMethod
 * takes the MethodToInvoke as its ordinal + 1 (the shrinker unboxed the enum) and gives the schema
 * back as a MessageInfo. The real dynamicMethod hands on to that form and turns a MessageInfo
 * into the runtime's own message info (newMessageInfo). ProtoGeneratedBase and qc3 are other
 * names of this class.
 */
public abstract class MessageFramework extends GeneratedMessageLite {
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object result = dynamicMethod(method.ordinal() + 1);
        if (result instanceof MessageInfo) {
            MessageInfo info = (MessageInfo) result;
            return newMessageInfo(info.defaultInstance, info.info, info.objects);
        }
        return result;
    }

    /** The shrunk form (method = MethodToInvoke ordinal + 1); messages override this or dispatch. */
    public Object dynamicMethod(int method) {
        return dispatch(method);
    }

    /** The runtime's shared empty repeated-field list (emptyProtobufList); EmptyProtoList.EMPTY. */
    static Internal.ProtobufList emptyList() {
        return emptyProtobufList();
    }

    /** The same shrunk form under the name some messages give it. */
    public Object dispatch(int method) {
        throw new UnsupportedOperationException("dynamicMethod " + method);
    }
}
