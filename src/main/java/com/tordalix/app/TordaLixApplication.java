package com.tordalix.app;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import unnamed.DispatchLambda2;
import unnamed.ib3;

@StabilityInferred(parameters = 0)
public final class TordaLixApplication extends Application {
    public static final int stable = 0;

    public TordaLixApplication() {
        ib3.I(new DispatchLambda2(this, 8));
    }
}
