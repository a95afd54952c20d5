/*
 * Converts TrialStatusResponse to and from any kotlinx.serialization format through one static
 * descriptor. The static block builds the singleton first and then the descriptor that refers to
 * it. serialize writes the fields in index order and skips null ones unless the format asks for
 * defaults. deserialize accepts elements in whatever order the decoder yields them, records each
 * index it sees in a bit mask, and passes the mask and all eight values to the TrialStatusResponse
 * constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for TrialStatusResponse with eight nullable fields. Indices 0 to 7 follow the
 * descriptor order, and serialize, childSerializers and deserialize must all use the same numbering.
 */
public final class TrialStatusResponseSerializer implements ChildSerializerProvider<TrialStatusResponse> {
    /**
     * Shared stateless instance; it must exist before the descriptor, whose constructor takes it.
     */
    public static final TrialStatusResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TrialStatusResponseSerializer trialStatusResponseSerializer = new TrialStatusResponseSerializer();
        INSTANCE = trialStatusResponseSerializer;
        // The count 8 must equal the number of addElement calls below, because the descriptor
        // sizes its element tables from it.
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.tordalix.app.data.auth.TrialStatusResponse", trialStatusResponseSerializer, 8);
        // The second argument marks the element optional, so input missing this key is not an
        // error and the field stays null. Serial names are snake_case keys such as "is_trial", not
        // the Java field names.
        generatedSerialDescriptor.addElement("is_trial", true);
        generatedSerialDescriptor.addElement("device_id", true);
        generatedSerialDescriptor.addElement("expires_at", true);
        generatedSerialDescriptor.addElement("days_remaining", true);
        generatedSerialDescriptor.addElement("vpn_enabled", true);
        generatedSerialDescriptor.addElement("is_expired", true);
        generatedSerialDescriptor.addElement("registration_required", true);
        generatedSerialDescriptor.addElement("unlimited", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, TrialStatusResponse obj) {
        // The fields are copied to locals before the structure is opened; each is then written
        // under the index of its serial name.
        TrialStatusResponse value = obj;
        Boolean unlimited = value.unlimited;
        Boolean registrationRequired = value.registrationRequired;
        Boolean isExpired = value.isExpired;
        Boolean vpnEnabled = value.vpnEnabled;
        Integer daysRemaining = value.daysRemaining;
        String expiresAt = value.expiresAt;
        String deviceId = value.deviceId;
        Boolean isTrial = value.isTrial;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // Null fields are only written when defaults are to be encoded.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || isTrial != null) {
            // Example: with isTrial null and shouldEncodeElementDefault false, the key is left
            // out; if that call returns true, it is written as an explicit null.
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, isTrial);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || deviceId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, deviceId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 2) || expiresAt != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, expiresAt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 3) || daysRemaining != null) {
            // Index 3 is the only Int element; the rest are Boolean or String, matching
            // childSerializers.
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, daysRemaining);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 4) || vpnEnabled != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 4, BooleanSerializer.INSTANCE, vpnEnabled);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 5) || isExpired != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 5, BooleanSerializer.INSTANCE, isExpired);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 6) || registrationRequired != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 6, BooleanSerializer.INSTANCE, registrationRequired);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 7) || unlimited != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 7, BooleanSerializer.INSTANCE, unlimited);
        }
        // Closes the structure opened by beginStructure; formats such as JSON finish the object
        // here.
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must follow the indices: 0 Boolean, 1 and 2 String, 3 Int, 4 to 7 Boolean, each
        // wrapped as nullable because every field may be null.
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        KSerializer nullableBooleanSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{nullableBooleanSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer)};
    }

    @Override
    public final TrialStatusResponse deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // Bit n is set once element n has been read.
        int seenElements = 0;
        Boolean isTrial = null;
        String deviceId = null;
        String expiresAt = null;
        Integer daysRemaining = null;
        Boolean vpnEnabled = null;
        Boolean isExpired = null;
        Boolean registrationRequired = null;
        Boolean unlimited = null;
        boolean reading = true;
        while (reading) {
            // Returns the index of the next element present in the input, or -1 when the structure
            // has no more elements.
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // The current value is passed in as the previous one, so the decoder can merge
                    // a repeated key with what was read before.
                    isTrial = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, isTrial);
                    // Setting a bit is idempotent, so a repeated key leaves the mask unchanged;
                    // reading is_trial and days_remaining gives 1 | 8 = 9.
                    seenElements |= 1;
                    continue;
                case 1:
                    deviceId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, deviceId);
                    seenElements |= 2;
                    continue;
                case 2:
                    expiresAt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, expiresAt);
                    seenElements |= 4;
                    continue;
                case 3:
                    daysRemaining = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, daysRemaining);
                    seenElements |= 8;
                    continue;
                case 4:
                    vpnEnabled = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, BooleanSerializer.INSTANCE, vpnEnabled);
                    seenElements |= 16;
                    continue;
                case 5:
                    isExpired = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor2, 5, BooleanSerializer.INSTANCE, isExpired);
                    seenElements |= 32;
                    continue;
                case 6:
                    registrationRequired = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor2, 6, BooleanSerializer.INSTANCE, registrationRequired);
                    seenElements |= 64;
                    continue;
                case 7:
                    unlimited = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor2, 7, BooleanSerializer.INSTANCE, unlimited);
                    seenElements |= 128;
                    continue;
                default:
                    // Any index outside 0 to 7 cannot be matched to a field and stops decoding
                    // with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // The mask goes first, then the eight values in index order; input containing all eight
        // keys gives a mask of 255.
        return new TrialStatusResponse(seenElements, isTrial, deviceId, expiresAt, daysRemaining, vpnEnabled, isExpired, registrationRequired, unlimited);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same static descriptor that serialize and deserialize use, so all three
        // share one element numbering.
        return descriptor;
    }
}
