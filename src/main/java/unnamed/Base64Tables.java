package unnamed;

import java.lang.invoke.MethodHandles;

/**
 * Stands for the alphabet tables of Tink's subtle Base64 (private there): decodeTable is
 * Base64.Decoder's DECODE (-1 skips a character, -2 marks '='), encodeTable is Base64.Encoder's
 * ENCODE. Both are the library's own arrays, read once through a handle.
 */
public final class Base64Tables {
    public static final int[] decodeTable = (int[]) read("com.google.crypto.tink.subtle.Base64$Decoder", "DECODE", int[].class);
    public static final byte[] encodeTable = (byte[]) read("com.google.crypto.tink.subtle.Base64$Encoder", "ENCODE", byte[].class);

    private Base64Tables() {
    }

    private static Object read(String owner, String name, Class<?> type) {
        try {
            Class<?> cls = Class.forName(owner);
            return MethodHandles.privateLookupIn(cls, MethodHandles.lookup()).findStaticGetter(cls, name, type).invoke();
        } catch (Throwable t) {
            throw new LinkageError(owner + "." + name, t);
        }
    }
}
