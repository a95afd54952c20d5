package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds five composable lambda singletons, built once when the class initializes. Each has a fixed
 * integer key and is created with tracking off (false). Four wrap CachedContentLambda variants 2
 * to 5 and one wraps CachedSectionLambda variant 21, so callers share instances instead of
 * allocating per composition.
 */
public abstract class ComposeLambdaCache {
    public static final ComposableLambda cardIconLambda = ComposableLambdaKt.composableLambdaInstance(195405466, false, new CachedContentLambda(2));
    public static final ComposableLambda buttonLabelLambda = ComposableLambdaKt.composableLambdaInstance(1100757433, false, new CachedContentLambda(3));
    public static final ComposableLambda navigationIconLambda = ComposableLambdaKt.composableLambdaInstance(-553165701, false, new CachedContentLambda(4));
    public static final ComposableLambda debugButtonLambda = ComposableLambdaKt.composableLambdaInstance(-303064422, false, new CachedContentLambda(5));
    /**
     * Unlike the other four entries, this one uses CachedSectionLambda as its body.
     */
    public static final ComposableLambda connectionLambda = ComposableLambdaKt.composableLambdaInstance(1372733077, false, new CachedSectionLambda(21));
}
