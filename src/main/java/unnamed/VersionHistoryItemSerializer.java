package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * Indexes 0 to 3 are required. Only index 4, changes, may be absent.
 */
public final class VersionHistoryItemSerializer implements ChildSerializerProvider {
    public static final VersionHistoryItemSerializer INSTANCE = new VersionHistoryItemSerializer();
    private static final e72 descriptor;

    static {
        // Element order fixes the indexes used in a() and c(), so the three must change together.
        GeneratedSerialDescriptor builder = new GeneratedSerialDescriptor("com.tordalix.app.data.update.VersionHistoryItem", INSTANCE, 5);
        builder.k("version", false);
        builder.k("version_code", false);
        builder.k("release_date", false);
        builder.k("changelog", false);
        builder.k("changes", true);
        descriptor = builder;
    }

    @Override
    public final void a(le2 encoder, Object obj) {
        ItemModel item = (ItemModel) obj;
        sz0.h(item, "value");
        e72 desc = descriptor;
        le2 composite = encoder.a(desc);
        // The required fields are always written. Only changes is skipped when it is null and
        // composite.x(desc) returns false.
        composite.v(desc, 0, item.a);
        composite.m(1, item.b, desc);
        composite.v(desc, 2, item.c);
        composite.v(desc, 3, item.d);
        if (composite.x(desc) || item.e != null) {
            composite.q(desc, 4, UpdateChangesSerializer.a, item.e);
        }
        composite.w(desc);
    }

    @Override
    public final h21[] b() {
        // Entries follow descriptor order. Only changes is wrapped by CoroutineHelper.l.
        return (new h21[]{pe2.a, vy0.a, pe2.a, pe2.a, CoroutineHelper.l(UpdateChangesSerializer.a)});
    }

    @Override
    public final Object c(b50 decoder) {
        // Stays 0 if version_code never arrives. The mask records that it is missing.
        int versionCode = 0;
        e72 desc = descriptor;
        bw composite = decoder.q(desc);
        int reading = 1;
        // There is one bit per index. All five fields give 0x1F (31), and the four required ones
        // alone give 0xF (15).
        int mask = 0;
        String version = null;
        String releaseDate = null;
        String changelog = null;
        ChangelogInfo changes = null;
        while (reading != 0) {
            int index = composite.e(desc);
            switch (index) {
                default:
                    // An index outside 0..4 makes decoding fail instead of being skipped.
                    throw new UnknownFieldException(index);
                case -1:
                    reading = 0;
                    break;
                case 0:
                    version = composite.i(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    versionCode = composite.o(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    releaseDate = composite.i(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    changelog = composite.i(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    changes = (ChangelogInfo) composite.u(desc, 4, UpdateChangesSerializer.a, changes);
                    mask |= 0x10;
                    break;
            }
        }
        composite.l(desc);
        return new ItemModel(mask, version, versionCode, releaseDate, changelog, changes);
    }

    @Override
    public final e72 d() {
        return descriptor;
    }
}
