package unnamed;

/**
 * Lookup tables for hex encoding and decoding.
 */
public abstract class HexCodec {
    // For every byte value, its two lower-case hex digits packed as (high << 8) | low.
    public static final int[] encodeTable;

    // Maps a character code to its hex digit value, or -1 for characters that are not hex digits.
    public static final long[] decodeTable;

    static {
        // init "encodeTable"
        int[] lowerTable = new int[256];
        // For value 0xA7 the entry is ('a' << 8) | '7': the high digit sits in the upper byte, so
        // a shift and a mask split the pair. The & 15 keeps the index within the 16-character
        // digit string.
        for (int value = 0; value < 256; value++) {
            int high = value >> 4;
            char highChar = "0123456789abcdef".charAt(high & 15 & 255);
            char lowChar = "0123456789abcdef".charAt(value & 15);
            lowerTable[value] = lowChar | (highChar << 8);
        }
        encodeTable = lowerTable;

        // upper-case encode table and int decode table, built but not kept
        int[] upperTable = new int[256];
        for (int value = 0; value < 256; value++) {
            int high = value >> 4;
            char highChar = "0123456789ABCDEF".charAt(high & 15 & 255);
            char lowChar = "0123456789ABCDEF".charAt(value & 15);
            upperTable[value] = lowChar | (highChar << 8);
        }
        int[] intDecodeTable = new int[256];
        for (int index = 0; index < 256; index++) {
            intDecodeTable[index] = -1;
        }
        for (int digit = 0; digit < "0123456789abcdef".length(); digit++) {
            intDecodeTable["0123456789abcdef".charAt(digit)] = digit;
        }
        for (int digit = 0; digit < "0123456789ABCDEF".length(); digit++) {
            intDecodeTable["0123456789ABCDEF".charAt(digit)] = digit;
        }

        // init "decodeTable"
        long[] longDecodeTable = new long[256];
        // Every slot starts at -1, so any code outside the 22 listed digit characters reads as
        // invalid. Both cases map alike: 'F' and 'f' both give 15.
        for (int index = 0; index < 256; index++) {
            longDecodeTable[index] = -1;
        }
        for (int digit = 0; digit < "0123456789abcdef".length(); digit++) {
            longDecodeTable["0123456789abcdef".charAt(digit)] = digit;
        }
        for (int digit = 0; digit < "0123456789ABCDEF".length(); digit++) {
            longDecodeTable["0123456789ABCDEF".charAt(digit)] = digit;
        }
        decodeTable = longDecodeTable;
    }
}
