/*
 * Function that writes its stored long into the RecordWriter it receives, under RecordKeys.key,
 * and returns null.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class DurationWriter implements Function1 {
    public final long value;

    public DurationWriter(long value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        RecordWriter recordWriter = (RecordWriter) obj;
        recordWriter.writeLong(RecordKeys.key, this.value);
        return null;
    }
}
