/*
 * Holds five composable lambdas that are created once when the class loads and shared by every
 * user. Each is created untracked with its own fixed key, wrapping a ComposableSingleton or
 * ComposableLambdaSwitch built with a fixed number.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdas2 {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1376127125, false, new ComposableSingleton(25));
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(35577260, false, new ComposableSingleton(26));
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(331314592, false, new ComposableLambdaSwitch(13));
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-575250625, false, new ComposableLambdaSwitch(14));
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-496111256, false, new ComposableLambdaSwitch(15));
}
