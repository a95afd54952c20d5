package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Builders of serializers that a class's $childSerializers make lazily, picked by kind. Kind 3:
 * the Map<String, List<String>> of per-field messages (FeedbackValidationErrorResponse.errors).
 * Kind 15: the List<String> of ProviderMethods.methods.
 */
public final class DescriptorInitializer implements Function0<Object> {
    private final int kind;

    public DescriptorInitializer(int kind) {
        this.kind = kind;
    }

    /** Kind 11: the kotlin.Unit descriptor, for LazyDescriptorSerializer (kotlinx's Unit serializer). */
    public DescriptorInitializer(LazyDescriptorSerializer owner) {
        this.kind = 11;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE,
                        BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE));
            case 11:
                return BuiltinSerializersKt.serializer(kotlin.Unit.INSTANCE).getDescriptor();
            case 15:
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
            default:
                throw new IllegalStateException("DescriptorInitializer kind " + kind);
        }
    }
}
