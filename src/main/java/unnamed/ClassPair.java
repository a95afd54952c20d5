/*
 * Pairs a qualifier annotation class with a target class as a value key. Equality and hashing use
 * both classes, and of() builds an unqualified key with NoQualifier as the marker.
 */
package unnamed;

public final class ClassPair {
    public final Class annotationClass;
    public final Class targetClass;

    public ClassPair(Class annotationClass, Class targetClass) {
        this.annotationClass = annotationClass;
        this.targetClass = targetClass;
    }

    public static ClassPair of(Class cls) {
        return new ClassPair(NoQualifier.class, cls);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the ClassPair class rather than an instanceof match, so equality stays
        // symmetric.
        if (obj == null || ClassPair.class != obj.getClass()) {
            return false;
        }
        ClassPair classPair = (ClassPair) obj;
        if (this.targetClass.equals(classPair.targetClass)) {
            return this.annotationClass.equals(classPair.annotationClass);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Target hash times 31 plus the annotation hash, covering the same two fields that equals
        // compares.
        return (this.targetClass.hashCode() * 31) + this.annotationClass.hashCode();
    }

    @Override
    public final String toString() {
        Class cls = this.targetClass;
        Class cls2 = this.annotationClass;
        // Unqualified keys print only the target name; any other key prints as "@Annotation
        // Target" with full class names.
        if (cls2 == NoQualifier.class) {
            return cls.getName();
        }
        return "@" + cls2.getName() + " " + cls.getName();
    }
}
