/*
 * Serializes and deserializes ChangelogData for kotlinx.serialization as a structure of five
 * nullable list elements at indices 0 to 4: new_features, improvements, bug_fixes, removed and
 * security. A single shared INSTANCE owns one static descriptor. serialize, deserialize and
 * childSerializers all take element serializers from ChangelogData.$childSerializers at the same
 * indices, so the descriptor order, that array and the switch cases must stay aligned.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UpdateChangesSerializer implements GeneratedSerializer<ChangelogData> {
    /**
     * Created before the descriptor, because the descriptor is built with this instance as its
     * generator.
     */
    public static final UpdateChangesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UpdateChangesSerializer updateChangesSerializer = new UpdateChangesSerializer();
        INSTANCE = updateChangesSerializer;
        // The element count 5 is fixed here, and the five addElement calls below must match it.
        PluginGeneratedSerialDescriptor generatedClassSerializer = new PluginGeneratedSerialDescriptor("com.tordalix.app.data.update.UpdateChanges", updateChangesSerializer, 5);
        // Each element is marked optional (true), so the input may omit any of them.
        generatedClassSerializer.addElement("new_features", true);
        generatedClassSerializer.addElement("improvements", true);
        generatedClassSerializer.addElement("bug_fixes", true);
        generatedClassSerializer.addElement("removed", true);
        generatedClassSerializer.addElement("security", true);
        descriptor = generatedClassSerializer;
    }

    @Override
    public final void serialize(Encoder encoder, ChangelogData obj) {
        ChangelogData changelogData = (ChangelogData) obj;
        // A null value is rejected before any output is written.
        Intrinsics.checkNotNullParameter(changelogData, "value");
        SerialDescriptor serialDescriptor = descriptor;
        // Every write goes through this composite encoder, which endStructure closes after all
        // five elements.
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        boolean encodeNewFeatures = structure.shouldEncodeElementDefault(serialDescriptor, 0);
        Lazy[] childSerializers = ChangelogData.$childSerializers;
        List newFeatures = changelogData.newFeatures;
        // Each field is written when its list is non-null or when shouldEncodeElementDefault returns true.
        // Otherwise a null field is left out of the output.
        if (encodeNewFeatures || newFeatures != null) {
            // getValue resolves the lazy serializer on first use.
            structure.encodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) childSerializers[0].getValue(), newFeatures);
        }
        boolean encodeImprovements = structure.shouldEncodeElementDefault(serialDescriptor, 1);
        List improvements = changelogData.improvements;
        if (encodeImprovements || improvements != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) childSerializers[1].getValue(), improvements);
        }
        boolean encodeBugFixes = structure.shouldEncodeElementDefault(serialDescriptor, 2);
        List bugFixes = changelogData.bugFixes;
        if (encodeBugFixes || bugFixes != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) childSerializers[2].getValue(), bugFixes);
        }
        boolean encodeRemoved = structure.shouldEncodeElementDefault(serialDescriptor, 3);
        List removed = changelogData.removed;
        if (encodeRemoved || removed != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) childSerializers[3].getValue(), removed);
        }
        boolean encodeSecurity = structure.shouldEncodeElementDefault(serialDescriptor, 4);
        List security = changelogData.security;
        if (encodeSecurity || security != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) childSerializers[4].getValue(), security);
        }
        structure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = ChangelogData.$childSerializers;
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) childSerializers[0].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) childSerializers[1].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) childSerializers[2].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) childSerializers[3].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) childSerializers[4].getValue())};
    }

    @Override
    public final ChangelogData deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = ChangelogData.$childSerializers;
        // All five start as null, which is what a missing element leaves in the result.
        List newFeatures = null;
        List improvements = null;
        List bugFixes = null;
        List removed = null;
        List security = null;
        // flag ends the loop; i is a bit mask of the elements seen.
        boolean flag = true;
        int i = 0;
        while (flag) {
            // -1 marks the end of the structure; any index above 4 is rejected with
            // UnknownFieldException.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    flag = false;
                    break;
                case 0:
                    // The previous value is passed in, so a repeated element decodes against it,
                    // and setting its bit again leaves the mask unchanged.
                    newFeatures = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) childSerializers[0].getValue(), newFeatures);
                    i |= 1;
                    break;
                case 1:
                    improvements = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) childSerializers[1].getValue(), improvements);
                    i |= 2;
                    break;
                case 2:
                    bugFixes = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) childSerializers[2].getValue(), bugFixes);
                    i |= 4;
                    break;
                case 3:
                    removed = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) childSerializers[3].getValue(), removed);
                    i |= 8;
                    break;
                case 4:
                    security = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) childSerializers[4].getValue(), security);
                    i |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // For example, input holding only improvements and security gives i = 2 | 16 = 18, and the
        // other three lists stay null; the mask goes to the constructor together with the values.
        return new ChangelogData(i, newFeatures, improvements, bugFixes, removed, security);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
