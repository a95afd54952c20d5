/*
 * Array descriptor whose name is the element's name plus Array; for example, Int becomes IntArray.
 */
package unnamed;

public final class PrimitiveArrayType extends ArrayDescriptor {
    public final String arrayName;

    @Override
    public final String a() {
        return this.arrayName;
    }

    public PrimitiveArrayType(e72 primitive) {
        super(primitive);
        this.arrayName = primitive.a() + "Array";
    }
}
