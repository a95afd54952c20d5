/*
 * Wraps a Java Class to give Kotlin-style class naming, equality and text without full reflection.
 * A static table, built once when the class loads, maps each listed function-type class to its
 * position in a fixed array. computeSimpleName derives a display name from the class's kind:
 * anonymous, local, plain or array. equals and hashCode both go through ErrorLog.javaObjectType,
 * so the two stay consistent with each other.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.internal.ComposableLambda;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public final class ClassReference implements ReflectClass, ClassMarker {
    /**
     * Filled in the static block: keys are the classes listed below and values their zero-based
     * positions, so Function0 maps to 0 and Function2 to 2.
     */
    public static final Map classIndices;
    public final Class javaClass;

    static {
        // The position in this array is the value stored for each class; ComposableLambda appears
        // at several positions.
        Class<?>[] clsArr = {Function0.class, Function1.class, Function2.class, Function3.class, Function4.class, Function5.class, SixArgLambda.class, SevenArgLambda.class, ComposableLambda.class, ComposableLambda.class, ComposableLambda.class, ComposableLambda.class, EightArgLambda.class, ComposableLambda.class, ComposableLambda.class, ComposableLambda.class, ComposableLambda.class, ComposableLambda.class, ComposableLambda.class, ComposableLambda.class, ComposableLambda.class, ComposableLambda.class, NineArgLambda.class};
        Iterable iterable = ByteArrayUtils.asList(clsArr);
        int capacity = CollectionsKt2.sizeOrDefault(iterable, 10);
        ArrayList arrayList = new ArrayList(capacity);
        int i = 0;
        for (Object obj : iterable) {
            int i2 = i + 1;
            // i only turns negative if the counter overflows past Integer.MAX_VALUE, which aborts
            // building the table.
            if (i < 0) {
                DelayKt.throwIndexOverflow();
                throw null;
            }
            arrayList.add(new SpeedResult((Class) obj, Integer.valueOf(i)));
            i = i2;
        }
        classIndices = CollectionCapacity.toMap(arrayList);
    }

    public ClassReference(Class jClass) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.javaClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return this.javaClass;
    }

    public final String computeSimpleName() {
        Class cls = this.javaClass;
        Intrinsics.checkNotNullParameter(cls, "jClass");
        // Anonymous classes have no usable name, so the result is null.
        if (cls.isAnonymousClass()) {
            return null;
        }
        // For a local class, the prefix up to and including the enclosing method's or
        // constructor's name plus '$' is dropped; for example, a simple name "run$Helper" inside
        // method "run" gives "Helper".
        if (cls.isLocalClass()) {
            String simpleName = cls.getSimpleName();
            Method enclosingMethod = cls.getEnclosingMethod();
            if (enclosingMethod != null) {
                return StringChecks.substringAfter(simpleName, enclosingMethod.getName() + "$");
            }
            Constructor enclosingConstructor = cls.getEnclosingConstructor();
            if (enclosingConstructor != null) {
                return StringChecks.substringAfter(simpleName, enclosingConstructor.getName() + "$");
            }
            // With neither enclosing member known, the text after the '$' that indexOf finds from
            // position 0 is kept: "a$b" gives "b", and a name without '$' is returned whole.
            int index = StringChecks.indexOf(simpleName, '$', 0, 6);
            if (index == -1) {
                return simpleName;
            }
            String strSubstring = simpleName.substring(index + 1, simpleName.length());
            Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
            return strSubstring;
        }
        // Non-array classes take the name AppTheme.simpleNameOf maps from the full class name, and
        // fall back to Class.getSimpleName when there is no mapping.
        if (!cls.isArray()) {
            String mapped = AppTheme.simpleNameOf(cls.getName());
            return mapped == null ? cls.getSimpleName() : mapped;
        }
        // Arrays of primitives get their component's mapped name with "Array" appended; object
        // arrays, and primitives without a mapping, are named just "Array".
        Class<?> componentType = cls.getComponentType();
        if (componentType.isPrimitive()) {
            String componentName = AppTheme.simpleNameOf(componentType.getName());
            String strConcat = componentName != null ? componentName.concat("Array") : null;
            if (strConcat == null) {
                return "Array";
            }
            return strConcat;
        }
        return "Array";
    }

    @Override
    public final boolean equals(Object other) {
        // Only another ClassReference can be equal, and the comparison uses javaObjectType of both
        // sides rather than the raw javaClass field.
        return other instanceof ClassReference && ErrorLog.javaObjectType(this).equals(ErrorLog.javaObjectType((ReflectClass) other));
    }

    @Override
    public final int hashCode() {
        return ErrorLog.javaObjectType(this).hashCode();
    }

    @Override
    public final String toString() {
        return this.javaClass.toString() + " (Kotlin reflection is not available)";
    }
}
