/*
 * Converts between playback time and byte position, using a seek table with one entry per percent
 * of duration. Without a table the stream is not seekable: seeks go to the first frame and
 * positions map to time 0. Byte offsets are measured from dataStart, and dataEnd is -1 when the
 * size is unknown.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.extractor.SeekPoint;
import androidx.media3.extractor.SeekMap.SeekPoints;

public final class VbrSeekMap implements TimeProvider {
    public final long dataStart;
    public final int firstFrameOffset;
    public final long durationUs;
    public final long[] seekTable;
    public final long dataSize;
    public final long dataEnd;

    public VbrSeekMap(long dataStart, int firstFrameOffset, long durationUs, long dataSize, long[] seekTable) {
        this.dataStart = dataStart;
        this.firstFrameOffset = firstFrameOffset;
        this.durationUs = durationUs;
        this.seekTable = seekTable;
        this.dataSize = dataSize;
        this.dataEnd = dataSize != -1L ? dataStart + dataSize : -1L;
    }

    @Override
    public final long getTimeMillis() {
        // Returns the byte end computed in the constructor, or -1 when dataSize was -1.
        return this.dataEnd;
    }

    @Override
    public final boolean isSeekable() {
        return this.seekTable != null;
    }

    @Override
    public final long shiftBy(long position) {
        long offset = position - this.dataStart;
        // Offsets at or before the first frame map to time 0.
        if (!isSeekable() || offset <= this.firstFrameOffset) {
            return 0L;
        }
        long[] table = this.seekTable;
        Intrinsics.checkNotNull(table);
        // The table holds 100 byte positions scaled to 0..256; interpolate between neighbours.
        double scaledPosition = (offset * 256.0d) / this.dataSize;
        // For example, take dataSize 1000 and offset 500, which scale to 128. If the search lands
        // on index 49, with table values 120 and 136 and a duration of 10,000,000 us, the times
        // are 4,900,000 and 5,000,000. The ratio is 0.5, giving 4,950,000.
        int index = MediaUtil.binarySearch(table, (long) scaledPosition, true);
        long duration = this.durationUs;
        long timeBefore = (index * duration) / 100L;
        long positionBefore = table[index];
        long timeAfter = (duration * (index + 1)) / 100L;
        long positionAfter;
        if (index == 99) {
            positionAfter = 256L;
        } else {
            positionAfter = table[index + 1];
        }
        // Equal neighbours would divide by zero, so the lower time is returned.
        double ratio = positionBefore == positionAfter ? 0.0 : (scaledPosition - positionBefore) / (positionAfter - positionBefore);
        return Math.round(ratio * (timeAfter - timeBefore)) + timeBefore;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        if (!isSeekable()) {
            SeekPoint start = new SeekPoint(0L, this.dataStart + this.firstFrameOffset);
            return new SeekPoints(start, start);
        }
        long clampedTimeUs = MediaUtil.clamp(timeUs, 0L, this.durationUs);
        double percent = (clampedTimeUs * 100.0d) / this.durationUs;
        double scaledPosition = 0.0d;
        if (!(percent <= 0.0d)) {
            if (percent >= 100.0d) {
                scaledPosition = 256.0d;
            } else {
                int index = (int) percent;
                long[] table = this.seekTable;
                Intrinsics.checkNotNull(table);
                double positionBefore = table[index];
                double positionAfter = index == 99 ? 256.0d : table[index + 1];
                scaledPosition = (positionAfter - positionBefore) * (percent - index) + positionBefore;
            }
        }
        double fraction = scaledPosition / 256.0d;
        long size = this.dataSize;
        // For example, 25.5 percent with table values 60 and 70 gives 65, which is 650 bytes of a
        // 2560-byte stream. The clamp keeps the target between the first frame and the last byte.
        long offset = MediaUtil.clamp(Math.round(fraction * size), this.firstFrameOffset, size - 1L);
        SeekPoint point = new SeekPoint(clampedTimeUs, this.dataStart + offset);
        return new SeekPoints(point, point);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
