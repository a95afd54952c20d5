/*
 * Holds one process-wide ReflectionFactory. It prefers the full kotlin-reflect implementation when
 * that can be loaded and instantiated, and otherwise falls back to the base factory.
 */
package unnamed;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.ClassReference;

public abstract class Reflection {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory implementation = null;
        try {
            // The class is loaded by name, so this works without kotlin-reflect on the classpath;
            // each of the four caught failures leaves implementation null.
            implementation = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }
        factory = implementation == null ? new ReflectionFactory() : implementation;
    }

    public static ClassReference a(Class cls) {
        factory.getClass();
        return new ClassReference(cls);
    }
}
