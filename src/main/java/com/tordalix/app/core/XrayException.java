/*
 * Checked exception with a message and an optional cause.
 */
package com.tordalix.app.core;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.runtime.internal.StabilityInferred;


@StabilityInferred(parameters = 0)
public final class XrayException extends Exception {
    public XrayException(String message) {
        this(message, null);
    }

    public XrayException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * If bit 2 of mask is set, the cause is dropped: mask 2 gives a null cause, mask 0 keeps it.
     */
    public XrayException(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
        this(message, (mask & 2) != 0 ? null : cause);
    }
}
