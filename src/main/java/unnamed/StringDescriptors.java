/*
 * Shares one type descriptor that uses STRING for both of its type slots.
 */
package unnamed;

public abstract class StringDescriptors {
    public static final TypeDescriptor string = new TypeDescriptor(StringType.STRING, StringType.STRING);
}
