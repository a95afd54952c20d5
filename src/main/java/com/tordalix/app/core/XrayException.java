package com.tordalix.app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import unnamed.DefaultArgsMarker;

@StabilityInferred(parameters = 0)
public final class XrayException extends Exception {
    public XrayException(String message, Throwable cause) {
        super(message, cause);
    }

    public XrayException(String message, Throwable cause, int mask, DefaultArgsMarker marker) {
        this(message, (mask & 2) != 0 ? null : cause);
    }
}
