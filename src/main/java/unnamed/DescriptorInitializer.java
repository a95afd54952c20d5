package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Builders of serializers that a class's $childSerializers make lazily, picked by kind. Kind 3:
 * the Map<String, List<String>> of per-field messages (FeedbackValidationErrorResponse.errors).
 */
public final class DescriptorInitializer implements Function0<Object> {
    private final int kind;

    public DescriptorInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE,
                        BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE));
            default:
                throw new IllegalStateException("DescriptorInitializer kind " + kind);
        }
    }
}
