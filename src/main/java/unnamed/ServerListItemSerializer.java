/*
 * Converts server list entries to and from a seven-element structure through
 * kotlinx.serialization. The descriptor built once in the static block fixes the element names and
 * indices. serialize, childSerializers and deserialize all address elements by those same indices,
 * so reordering one of them without the others breaks the format. The first two elements are
 * required and the other five are optional.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class ServerListItemSerializer implements GeneratedSerializer {
    public static final ServerListItemSerializer INSTANCE = new ServerListItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 7 must match the addElement calls. Each call takes the next index,
        // starting at 0 for id, and its boolean marks the element optional.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.tordalix.app.data.ServerListItem", INSTANCE, 7);
        d.addElement("id", false);
        d.addElement("country_code", false);
        d.addElement("country_name", true);
        d.addElement("name", true);
        d.addElement("type", true);
        d.addElement("is_current", true);
        d.addElement("is_primary", true);
        descriptor = d;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ServerEntry serverEntry = (ServerEntry) obj;
        Intrinsics.checkNotNullParameter(serverEntry, "value");
        SerialDescriptor serialDescriptor = descriptor;
        // Elements are written by index between beginStructure and endStructure, and the required
        // elements 0 and 1 are always written.
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        int id = serverEntry.id;
        boolean isPrimary = serverEntry.isPrimary;
        boolean isCurrent = serverEntry.isCurrent;
        String type = serverEntry.type;
        String name = serverEntry.name;
        String countryName = serverEntry.countryName;
        structure.encodeIntElement(serialDescriptor, 0, id);
        structure.encodeStringElement(serialDescriptor, 1, serverEntry.countryCode);
        // An optional element is written only when shouldEncodeElementDefault holds or its value differs from
        // the default: null for the strings, false for the flags.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 2) || countryName != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, countryName);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 3) || name != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, name);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 4) || type != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, type);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 5) || isCurrent) {
            structure.encodeBooleanElement(serialDescriptor, 5, isCurrent);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 6) || isPrimary) {
            structure.encodeBooleanElement(serialDescriptor, 6, isPrimary);
        }
        structure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions must line up with the descriptor indices. The three string elements are
        // wrapped as nullable, matching the nullable element calls in serialize and deserialize.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer countryNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer typeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer[] serializers = new KSerializer[7];
        serializers[0] = IntSerializer.INSTANCE;
        serializers[1] = stringSerializer;
        serializers[2] = countryNameSerializer;
        serializers[3] = nameSerializer;
        serializers[4] = typeSerializer;
        serializers[5] = BooleanSerializer.INSTANCE;
        serializers[6] = BooleanSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
        // mask records which elements were actually read, one bit per index, worth 1 << index.
        // Reading only id and country_code gives 1 | 2 = 3. Absent elements keep their starting
        // values of 0, null or false.
        int mask = 0;
        int id = 0;
        boolean isCurrent = false;
        boolean isPrimary = false;
        String countryCode = null;
        String countryName = null;
        String name = null;
        String type = null;
        boolean decoding = true;
        while (decoding) {
            // Elements may arrive in any order until -1 marks the end. A repeated index overwrites
            // the earlier value, and for the nullable strings the previous value is passed back
            // in.
            int index = structure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = structure.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    countryCode = structure.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    countryName = (String) structure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, countryName);
                    mask |= 4;
                    break;
                case 3:
                    name = (String) structure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, name);
                    mask |= 8;
                    break;
                case 4:
                    type = (String) structure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, type);
                    mask |= 16;
                    break;
                case 5:
                    isCurrent = structure.decodeBooleanElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    isPrimary = structure.decodeBooleanElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                default:
                    // An index outside 0..6 aborts decoding with UnknownFieldException before
                    // endStructure is reached.
                    throw new UnknownFieldException(index);
            }
        }
        structure.endStructure(serialDescriptor);
        // No presence check for required elements happens here; the mask passed as the first
        // argument carries that information into the ServerEntry constructor.
        return new ServerEntry(mask, id, countryCode, countryName, name, type, isCurrent, isPrimary);
    }
}
