/*
 * A kotlinx.serialization serializer for an auth-check response with ten elements, built on one
 * shared descriptor. Element indices 0 to 9 link the descriptor order, the encode order in
 * serialize, the childSerializers array and the deserialize switch. In the seen bitmask, bit 1 <<
 * i marks that index i was read, and the bitmask and values are passed together to the response
 * constructor.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TelegramAuthCheckResponseSerializer implements ChildSerializerProvider {
    public static final TelegramAuthCheckResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TelegramAuthCheckResponseSerializer telegramAuthCheckResponseSerializer = new TelegramAuthCheckResponseSerializer();
        INSTANCE = telegramAuthCheckResponseSerializer;
        // The element count of 10 must match the ten addElement calls below. The snake_case names
        // are the JSON keys.
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.tordalix.app.data.auth.TelegramAuthCheckResponse", telegramAuthCheckResponseSerializer, 10);
        // Only status is added as required (false). The other nine elements are optional.
        generatedSerialDescriptor.addElement("status", false);
        generatedSerialDescriptor.addElement("access_token", true);
        generatedSerialDescriptor.addElement("token_type", true);
        generatedSerialDescriptor.addElement("user", true);
        generatedSerialDescriptor.addElement("vless_uri", true);
        generatedSerialDescriptor.addElement("vpn_enabled", true);
        generatedSerialDescriptor.addElement("expires_at", true);
        generatedSerialDescriptor.addElement("country_code", true);
        generatedSerialDescriptor.addElement("country_name", true);
        generatedSerialDescriptor.addElement("error", true);
        descriptor = generatedSerialDescriptor;
    }


    /**
     * Writes status first and always. Each optional element is written only when it is non-null or
     * when the format asks for defaults, so a null field is normally left out. Output order
     * follows the descriptor indices, not the order in which the locals were read.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TelegramAuthCheckResponse telegramAuthCheckResponse = (TelegramAuthCheckResponse) obj;
        // The cast above runs first, so an object of the wrong type throws ClassCastException
        // before this null check.
        Intrinsics.checkNotNullParameter(telegramAuthCheckResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String str = telegramAuthCheckResponse.status;
        String str2 = telegramAuthCheckResponse.error;
        String str3 = telegramAuthCheckResponse.countryName;
        String str4 = telegramAuthCheckResponse.countryCode;
        String str5 = telegramAuthCheckResponse.expiresAt;
        Boolean bool = telegramAuthCheckResponse.vpnEnabled;
        String str6 = telegramAuthCheckResponse.vlessUri;
        TelegramUser user = telegramAuthCheckResponse.user;
        String str7 = telegramAuthCheckResponse.tokenType;
        String str8 = telegramAuthCheckResponse.accessToken;
        beginStructure.encodeStringElement(serialDescriptor, 0, str);
        // Example: with access_token "abc" and token_type null, under a format that skips
        // defaults, index 1 is written and index 2 is skipped.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || str8 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str8);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || str7 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str7);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || user != null) {
            // The user element is encoded with UserSerializer, not a string serializer. This
            // matches slot 3 in childSerializers.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, UserSerializer.INSTANCE, user);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || str6 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str6);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || bool != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, bool);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || str5 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str5);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || str4 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, str4);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || str3 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, str3);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || str2 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, str2);
        }
        beginStructure.endStructure(serialDescriptor);
    }


    /**
     * Array positions match the element indices. Only index 0 (status) is non-nullable, and every
     * other slot is wrapped with getNullable.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(UserSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }


    /**
     * Reads elements in whatever order the decoder reports them, until it returns -1. Fields that
     * are never read keep null and their seen bits stay clear, which lets the response constructor
     * tell absent from present.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Example: a body with only status and error sets bits 1 and 512, so seen = 513.
        int seen = 0;
        boolean decoding = true;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        TelegramUser user = null;
        String str5 = null;
        Boolean bool = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 is the decoder's done signal and ends the loop.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The current value is passed in as the previous one. If a key repeats, the
                    // later decoded value is stored.
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    seen |= 2;
                    break;
                case 2:
                    str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                    seen |= 4;
                    break;
                case 3:
                    user = (TelegramUser) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, UserSerializer.INSTANCE, user);
                    seen |= 8;
                    break;
                case 4:
                    str4 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str4);
                    seen |= 16;
                    break;
                case 5:
                    bool = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, bool);
                    seen |= 32;
                    break;
                case 6:
                    str5 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str5);
                    seen |= 64;
                    break;
                case 7:
                    str6 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, str6);
                    seen |= 128;
                    break;
                case 8:
                    str7 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, str7);
                    seen |= 256;
                    break;
                case 9:
                    str8 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, str8);
                    seen |= 512;
                    break;
                default:
                    // Any index outside 0 to 9 is rejected with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Arguments follow element index order 0 to 9. The locals are numbered differently from
        // serialize: str8 is error here but access_token there.
        return new TelegramAuthCheckResponse(seen, str, str2, str3, user, str4, bool, str5, str6, str7, str8);
    }


    /**
     * Every call returns the same descriptor instance built in the static initialiser.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
