/*
 * Application class; its constructor only calls LazyKt.lazy with a DispatchLambda2 bound to this
 * instance.
 */
package com.tordalix.app;

import kotlin.LazyKt;
import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import unnamed.DispatchLambda2;

@StabilityInferred(parameters = 0)
public final class TordaLixApplication extends Application {
    public static final int stable = 0;

    public TordaLixApplication() {
        LazyKt.lazy(new DispatchLambda2(this, 8));
    }
}
