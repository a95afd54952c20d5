package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/**
 * Another name of MessageFramework (protobuf-lite's GeneratedMessageLite) with its members under
 * their shrunk names: m = registerDefaultInstance, h = createBuilder, o = dynamicMethod.
 */
public abstract class qc3 extends MessageFramework {
    public static void m(Class type, GeneratedMessageLite defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    public final GeneratedMessageLite.Builder h() {
        return createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        return o(method);
    }

    public abstract Object o(int method);
}
