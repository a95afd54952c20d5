/*
 * Holds four composable lambda instances created once when the class loads, so callers reuse the
 * same objects instead of allocating lambdas on each composition.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons3 {
    /**
     * Each instance is given its own fixed integer key and false for the tracked flag.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(459975550, false, new ComposableLambda2(25));
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-296705849, false, new ComposableLambdaSwitch(3));
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1554044212, false, new ComposableLambdaSwitch(4));
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(907345610, false, new ComposableLambdaSwitch(5));
}
