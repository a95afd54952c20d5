/*
 * Guava Supplier that always returns the object given at construction, with value-based equality
 * and a Suppliers.ofInstance-style string form.
 */
package unnamed;
import com.google.common.base.Objects;
import com.google.common.base.Supplier;

import java.io.Serializable;
import java.util.Arrays;

public final class SupplierOfInstance implements Supplier, Serializable {
    public final Object instance;

    public SupplierOfInstance(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }

    public boolean equals(Object object) {
        if (object instanceof SupplierOfInstance) {
            SupplierOfInstance that = (SupplierOfInstance) object;
            // Objects.equal treats two null instances as equal.
            return Objects.equal(instance, that.instance);
        }
        return false;
    }

    public int hashCode() {
        // The hash of a one-element array is 31 plus the instance's hash, or 31 for a null
        // instance.
        return Arrays.hashCode(new Object[] {instance});
    }

    public String toString() {
        String valueString = String.valueOf(instance);
        final int prefixLength = "Suppliers.ofInstance(".length();
        final int suffixLength = 1;
        // The capacity is exact: 21 prefix chars, plus the value, plus the closing parenthesis. An
        // instance "abc" therefore needs 25.
        StringBuilder sb = new StringBuilder(prefixLength + valueString.length() + suffixLength);
        sb.append("Suppliers.ofInstance(");
        sb.append(valueString);
        sb.append(")");
        return sb.toString();
    }
}
