/*
 * Holds three shared composable lambda instances, each created untracked under a fixed integer key
 * and wrapping a ComposableBody built with argument 18, 19 or 20.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdas {
    public static final ComposableLambda a = ComposableLambdaKt.composableLambdaInstance(-1028105347, false, new ComposableBody(18));
    public static final ComposableLambda b = ComposableLambdaKt.composableLambdaInstance(-1737628991, false, new ComposableBody(19));
    public static final ComposableLambda c = ComposableLambdaKt.composableLambdaInstance(2003875354, false, new ComposableBody(20));
}
