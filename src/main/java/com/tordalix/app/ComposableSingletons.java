/*
 * Holds three composable lambdas, built once when the class loads, so every use shares the same
 * instance. The false argument marks each lambda as untracked.
 */
package com.tordalix.app;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import unnamed.ComposableLambda2;
import unnamed.ComposableSingletonLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda primaryLambda = ComposableLambdaKt.composableLambdaInstance(-1907264270, false, new ComposableSingletonLambda(28));
    public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(-1037297397, false, new ComposableLambda2(17));
    public static final ComposableLambda tertiaryLambda = ComposableLambdaKt.composableLambdaInstance(-1208136854, false, new ComposableLambda2(18));
}
