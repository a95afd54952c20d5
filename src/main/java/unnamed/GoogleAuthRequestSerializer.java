/*
 * kotlinx.serialization serializer for an auth request with two elements: a required string
 * id_token and an optional nullable string device_id. A static block builds the singleton and the
 * shared descriptor that every method passes to the encoder and decoder. Element indices 0 and 1
 * must stay aligned across the descriptor, childSerializers, the decode loop and the encode calls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GoogleAuthRequestSerializer implements ChildSerializerProvider {

    public static final GoogleAuthRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        GoogleAuthRequestSerializer googleAuthRequestSerializer = new GoogleAuthRequestSerializer();
        INSTANCE = googleAuthRequestSerializer;
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.tordalix.app.data.auth.GoogleAuthRequest", googleAuthRequestSerializer, 2);
        generatedSerialDescriptor.addElement("id_token", false);
        // The second argument marks the element optional, so the descriptor treats device_id as
        // optional and id_token as required.
        generatedSerialDescriptor.addElement("device_id", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Ordered by element index: a plain string for id_token, then a nullable string for
        // device_id.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = GoogleAuthRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        String str3 = null;
        boolean z = true;
        // Bit mask of the elements seen, with bit 1 for id_token and bit 2 for device_id; it goes
        // to the request constructor together with the decoded values.
        int i2 = 0;
        String str4 = null;
        while (z) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            // -1 is the decoder's signal that no elements remain; input holding only id_token
            // finishes with mask 1 and device_id still null.
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                str3 = compositeDecoder.decodeStringElement(descriptor2, 0);
                i2 |= 1;
            } else {
                if (index != 1) {
                    // An index other than 0 or 1 throws UnknownFieldException instead of being
                    // skipped.
                    throw new UnknownFieldException(index);
                }
                str4 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str4);
                i2 |= 2;
            }
        }
        compositeDecoder.endStructure(descriptor2);
        return new GoogleAuthRequest(i2, str3, str4);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GoogleAuthRequest value = (GoogleAuthRequest) obj;
        // A null value throws here, before anything is written.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = GoogleAuthRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        String idToken = value.idToken;
        String deviceId = value.deviceId;
        // id_token is written first, at index 0, on every call.
        output.encodeStringElement(descriptor2, 0, idToken);
        // device_id is optional and only written when requested or set
        if (output.shouldEncodeElementDefault(descriptor2, 1) || deviceId != null) {
            output.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, deviceId);
        }
        output.endStructure(descriptor2);
    }
}
