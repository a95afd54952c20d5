package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for ChangelogData. All five list elements are added as optional, so a key missing
 * from the input leaves that field null.
 */
public final class UpdateChangesSerializer implements vr0 {
    public static final UpdateChangesSerializer INSTANCE;
    private static final e72 descriptor;

    static {
        UpdateChangesSerializer updateChangesSerializer = new UpdateChangesSerializer();
        INSTANCE = updateChangesSerializer;
        // The order of addElement calls fixes indices 0 to 4. The encoder, the decoder and
        // ChangelogData.$childSerializers all rely on those indices, so reordering only one of
        // them swaps fields.
        GeneratedClassSerializer generatedClassSerializer = new GeneratedClassSerializer("com.tordalix.app.data.update.UpdateChanges", updateChangesSerializer, 5);
        generatedClassSerializer.addElement("new_features", true);
        generatedClassSerializer.addElement("improvements", true);
        generatedClassSerializer.addElement("bug_fixes", true);
        generatedClassSerializer.addElement("removed", true);
        generatedClassSerializer.addElement("security", true);
        descriptor = generatedClassSerializer;
    }

    @Override
    public final void a(le2 encoder, Object obj) {
        ChangelogData changelogData = (ChangelogData) obj;
        sz0.h(changelogData, "value");
        e72 serialDescriptor = descriptor;
        le2 structure = encoder.a(serialDescriptor);
        boolean encodeNewFeatures = structure.x(serialDescriptor);
        m41[] childSerializers = ChangelogData.$childSerializers;
        List newFeatures = changelogData.newFeatures;
        // Each field is written when its list is non-null or when structure.x returns true.
        // Otherwise a null field is left out of the output.
        if (encodeNewFeatures || newFeatures != null) {
            structure.q(serialDescriptor, 0, (h21) childSerializers[0].getValue(), newFeatures);
        }
        boolean encodeImprovements = structure.x(serialDescriptor);
        List improvements = changelogData.improvements;
        if (encodeImprovements || improvements != null) {
            structure.q(serialDescriptor, 1, (h21) childSerializers[1].getValue(), improvements);
        }
        boolean encodeBugFixes = structure.x(serialDescriptor);
        List bugFixes = changelogData.bugFixes;
        if (encodeBugFixes || bugFixes != null) {
            structure.q(serialDescriptor, 2, (h21) childSerializers[2].getValue(), bugFixes);
        }
        boolean encodeRemoved = structure.x(serialDescriptor);
        List removed = changelogData.removed;
        if (encodeRemoved || removed != null) {
            structure.q(serialDescriptor, 3, (h21) childSerializers[3].getValue(), removed);
        }
        boolean encodeSecurity = structure.x(serialDescriptor);
        List security = changelogData.security;
        if (encodeSecurity || security != null) {
            structure.q(serialDescriptor, 4, (h21) childSerializers[4].getValue(), security);
        }
        structure.w(serialDescriptor);
    }

    @Override
    public final h21[] b() {
        m41[] childSerializers = ChangelogData.$childSerializers;
        // Every element serializer is wrapped as nullable, to match fields that may be null.
        return new h21[]{InternalUtils.asNullableDescriptor((h21) childSerializers[0].getValue()),
                InternalUtils.asNullableDescriptor((h21) childSerializers[1].getValue()),
                InternalUtils.asNullableDescriptor((h21) childSerializers[2].getValue()),
                InternalUtils.asNullableDescriptor((h21) childSerializers[3].getValue()),
                InternalUtils.asNullableDescriptor((h21) childSerializers[4].getValue())};
    }

    @Override
    public final Object c(b50 decoder) {
        e72 serialDescriptor = descriptor;
        bw beginStructure = decoder.q(serialDescriptor);
        m41[] childSerializers = ChangelogData.$childSerializers;
        List newFeatures = null;
        List improvements = null;
        List bugFixes = null;
        List removed = null;
        List security = null;
        boolean flag = true;
        // This is a bit mask of the fields read: index n sets bit 1 << n. For example, reading
        // only improvements and security gives 2 | 16 = 18. The mask is passed to the
        // ChangelogData constructor.
        int i = 0;
        while (flag) {
            int index = beginStructure.e(serialDescriptor);
            // -1 ends the loop. Any index outside 0 to 4 throws UnknownFieldException.
            switch (index) {
                case -1:
                    flag = false;
                    break;
                case 0:
                    newFeatures = (List) beginStructure.u(serialDescriptor, 0, (h21) childSerializers[0].getValue(), newFeatures);
                    i |= 1;
                    break;
                case 1:
                    improvements = (List) beginStructure.u(serialDescriptor, 1, (h21) childSerializers[1].getValue(), improvements);
                    i |= 2;
                    break;
                case 2:
                    bugFixes = (List) beginStructure.u(serialDescriptor, 2, (h21) childSerializers[2].getValue(), bugFixes);
                    i |= 4;
                    break;
                case 3:
                    removed = (List) beginStructure.u(serialDescriptor, 3, (h21) childSerializers[3].getValue(), removed);
                    i |= 8;
                    break;
                case 4:
                    security = (List) beginStructure.u(serialDescriptor, 4, (h21) childSerializers[4].getValue(), security);
                    i |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.l(serialDescriptor);
        return new ChangelogData(i, newFeatures, improvements, bugFixes, removed, security);
    }

    @Override
    public final e72 d() {
        return descriptor;
    }
}
