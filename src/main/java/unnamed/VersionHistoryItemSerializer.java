/*
 * Kotlinx serialization serializer for VersionHistoryItem. It has four required elements, version,
 * version_code, release_date and changelog, and one optional nullable changes object handled by
 * UpdateChangesSerializer. The descriptor built at class load fixes indices 0 to 4. Serialize,
 * deserialize and childSerializers all use that order, so changing it means changing all three.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VersionHistoryItemSerializer implements ChildSerializerProvider<VersionHistoryItem> {
    public static final VersionHistoryItemSerializer INSTANCE = new VersionHistoryItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.tordalix.app.data.update.VersionHistoryItem", INSTANCE, 5);
        // false marks version through changelog as required; only changes, flagged true, may be
        // missing from input.
        builder.addElement("version", false);
        builder.addElement("version_code", false);
        builder.addElement("release_date", false);
        builder.addElement("changelog", false);
        builder.addElement("changes", true);
        descriptor = builder;
    }

    @Override
    public final void serialize(Encoder encoder, VersionHistoryItem obj) {
        VersionHistoryItem item = obj;
        Intrinsics.checkNotNullParameter(item, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // The required fields are always written. Only changes is skipped when it is null and
        // shouldEncodeElementDefault returns false.
        composite.encodeStringElement(desc, 0, item.version);
        composite.encodeIntElement(desc, 1, item.versionCode);
        composite.encodeStringElement(desc, 2, item.releaseDate);
        composite.encodeStringElement(desc, 3, item.changelog);
        if (composite.shouldEncodeElementDefault(desc, 4) || item.changes != null) {
            composite.encodeNullableSerializableElement(desc, 4, UpdateChangesSerializer.INSTANCE, item.changes);
        }
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow descriptor order. Only changes is wrapped as nullable.
        return (new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(UpdateChangesSerializer.INSTANCE)});
    }

    @Override
    public final VersionHistoryItem deserialize(Decoder decoder) {
        // versionCode starts at 0, and the three strings and changes start at null; each keeps
        // that value if its element never appears, and mask records which elements did appear.
        int versionCode = 0;
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int reading = 1;
        int mask = 0;
        String version = null;
        String releaseDate = null;
        String changelog = null;
        ChangelogData changes = null;
        while (reading != 0) {
            int index = composite.decodeElementIndex(desc);
            // Each index sets its own bit: 1, 2, 4, 8 and 0x10 for indices 0 to 4. A complete
            // object yields mask 0x1F, which is 31, and one lacking only changes yields 15.
            switch (index) {
                default:
                    // Any index outside 0 to 4, other than -1, stops decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                case -1:
                    // -1 means the decoder has no more elements, which ends the loop.
                    reading = 0;
                    break;
                case 0:
                    version = composite.decodeStringElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    versionCode = composite.decodeIntElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    releaseDate = composite.decodeStringElement(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    changelog = composite.decodeStringElement(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    // changes is the only element decoded as nullable, and it receives the value
                    // read so far as its previous value.
                    changes = (ChangelogData) composite.decodeNullableSerializableElement(desc, 4, UpdateChangesSerializer.INSTANCE, changes);
                    mask |= 0x10;
                    break;
            }
        }
        // The structure is closed before construction, and the constructor receives mask alongside
        // the five values.
        composite.endStructure(desc);
        return new VersionHistoryItem(mask, version, versionCode, releaseDate, changelog, changes);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
