/*
 * Declares nine shared DataKind constants, created when the class initializes, each passing the
 * same argument, 13, up to DataTypeBase; each constant is still a separate object.
 */
package unnamed;

public final class DataKind extends DataTypeBase {

    public static final DataKind TYPE_INT = new DataKind(13);
    public static final DataKind TYPE_LONG = new DataKind(13);
    public static final DataKind TYPE_FLOAT = new DataKind(13);
    public static final DataKind TYPE_DOUBLE = new DataKind(13);
    public static final DataKind TYPE_BOOLEAN = new DataKind(13);
    public static final DataKind TYPE_STRING = new DataKind(13);
    public static final DataKind TYPE_BYTES = new DataKind(13);
    public static final DataKind TYPE_LIST = new DataKind(13);
    public static final DataKind TYPE_MAP = new DataKind(13);

    /**
     * Public, so kinds beyond the nine constants can be built.
     */
    public DataKind(int i) {
        super(i);
    }
}
