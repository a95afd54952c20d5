package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The changes of one app version by kind (UpdateChanges on the wire, read by
 * UpdateChangesSerializer). Every list is optional and stays null when the key is missing.
 */
public final class ChangelogData {
    public static final SerializerProvider Companion = new SerializerProvider();

    // One lazily built List<String> serializer for each of the five fields, in descriptor order.
    public static final Lazy[] $childSerializers;

    public final List<String> newFeatures;
    public final List<String> improvements;
    public final List<String> bugFixes;
    public final List<String> removed;
    public final List<String> security;

    static {
        Lazy strings = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE));
        $childSerializers = new Lazy[]{strings, strings, strings, strings, strings};
    }

    // Deserialization constructor: seen0 has one bit per field that was present; all are optional.
    public ChangelogData(int seen0, List<String> newFeatures, List<String> improvements, List<String> bugFixes, List<String> removed, List<String> security) {
        this.newFeatures = newFeatures;
        this.improvements = improvements;
        this.bugFixes = bugFixes;
        this.removed = removed;
        this.security = security;
    }
}
