/*
 * Creates six composable lambdas once, when the class initializes, and keeps them in static fields
 * so every use shares the same instance instead of building a new lambda during composition. Each
 * pairs a fixed key, distinct from the other five, with a body object built from a small integer
 * argument; four use ComposableBody and two use ComposableContent.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons2 {

  public static final ComposableLambda lambdaIntro =
          ComposableLambdaKt.composableLambdaInstance(
                  /* key= */ 1964515290,
                  /* tracked= */ false,
                  new ComposableBody(13));

  public static final ComposableLambda lambdaDialog =
          ComposableLambdaKt.composableLambdaInstance(
                  /* key= */ -1425100039,
                  /* tracked= */ false,
                  new ComposableBody(14));

  public static final ComposableLambda lambdaRow =
          ComposableLambdaKt.composableLambdaInstance(
                  /* key= */ 1215944123,
                  /* tracked= */ false,
                  new ComposableBody(15));

  public static final ComposableLambda lambdaFooter =
          ComposableLambdaKt.composableLambdaInstance(
                  /* key= */ 1430116338,
                  /* tracked= */ false,
                  new ComposableBody(16));

  /**
   * These last two take their bodies from ComposableContent rather than ComposableBody, with
   * arguments 26 and 27.
   */
  public static final ComposableLambda lambdaContent =
          ComposableLambdaKt.composableLambdaInstance(
                  /* key= */ -833300478,
                  /* tracked= */ false,
                  new ComposableContent(26));

  public static final ComposableLambda lambdaTrailing =
          ComposableLambdaKt.composableLambdaInstance(
                  /* key= */ 493703774,
                  /* tracked= */ false,
                  new ComposableContent(27));
}
