/*
 * Holds three composable lambdas created once at class load. Each comes from
 * composableLambdaInstance with its own integer key, with tracking turned off, and wraps a
 * ComposableLambda2 built with 2, 3 or 4.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1335855517, false, new ComposableLambda2(2));
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1684114623, false, new ComposableLambda2(3));
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-554055934, false, new ComposableLambda2(4));

}
