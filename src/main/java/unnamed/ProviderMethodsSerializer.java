/*
 * Serializes ProviderMethods as a structure of two elements, a provider string and a methods list,
 * using a descriptor built once at class load. serialize writes both elements in index order;
 * deserialize reads them in whatever order the decoder reports, records which ones it saw in a
 * bitmask, and hands that mask and the values to the ProviderMethods constructor. The list
 * serializer comes lazily from ProviderMethods.childSerializers at index 1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ProviderMethodsSerializer implements ChildSerializerProvider<ProviderMethods> {
    public static final ProviderMethodsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ProviderMethodsSerializer providerMethodsSerializer = new ProviderMethodsSerializer();
        INSTANCE = providerMethodsSerializer;
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.tordalix.app.data.payment.ProviderMethods", providerMethodsSerializer, 2);
        // Both elements are marked non-optional, and their indices 0 and 1 must match the indices
        // used in serialize and deserialize.
        generatedSerialDescriptor.addElement("provider", false);
        generatedSerialDescriptor.addElement("methods", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, ProviderMethods obj) {
        ProviderMethods providerMethods = (ProviderMethods) obj;
        Intrinsics.checkNotNullParameter(providerMethods, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = ProviderMethods.childSerializers;
        structureEncoder.encodeStringElement(serialDescriptor, 0, providerMethods.provider);
        structureEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) childSerializers[1].getValue(), providerMethods.methods);
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = ProviderMethods.childSerializers;
        // The order matches the descriptor: index 0 is the string and index 1 the list.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) childSerializers[1].getValue()};
    }

    @Override
    public final ProviderMethods deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = ProviderMethods.childSerializers;
        // Bit 0 marks provider and bit 1 methods as read; e.g. input holding only provider ends
        // with seenFields 1 and list still null.
        int seenFields = 0;
        String provider = null;
        List list = null;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // A -1 from decodeElementIndex ends the structure, after which the collected values
            // are returned.
            if (index == -1) {
                compositeDecoder.endStructure(serialDescriptor);
                return new ProviderMethods(seenFields, provider, list);
            }
            if (index == 0) {
                provider = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenFields |= 1;
            } else {
                if (index != 1) {
                    // Any index other than 0 or 1 fails with UnknownFieldException rather than
                    // being skipped.
                    throw new UnknownFieldException(index);
                }
                // The previously decoded list is passed as the old value, so a repeated methods
                // element is decoded with it available.
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer) childSerializers[1].getValue(), list);
                seenFields |= 2;
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
