/*
 * Holds a shared fd3 built with ie3.STRING for both of its arguments.
 */
package unnamed;

public abstract class DescriptorConstants {
    public static final fd3 stringDescriptor;

    static {
        ie3 stringType = ie3.STRING;
        stringDescriptor = new fd3(stringType, stringType);
    }
}
