package unnamed;

/**
 * Stands for kotlin.jvm.internal.Reflection.renderLambdaToString under the name the code calls it by
 * (ReflectionFactory.renderLambdaToString); Reflection's factory itself is kotlin's ReflectionFactory.
 */
public final class ReflectionFactory {
    private ReflectionFactory() {
    }

    public static String renderLambdaToString(kotlin.jvm.internal.FunctionBase lambda) {
        return kotlin.jvm.internal.Reflection.renderLambdaToString(lambda);
    }
}
