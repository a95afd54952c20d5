/*
 * Models the outcome of VpnServiceManager.startVpn as a set of result types, so callers can branch
 * on the kind of outcome rather than on a flag. Outcomes without data are single shared INSTANCE
 * objects, compared by identity. PermissionRequired and UnexpectedError carry data and define
 * equals, hashCode and toString over it. Every subclass reaches the private base constructor
 * through the int constructor, whose argument is ignored.
 */
package com.tordalix.app.service;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;


@StabilityInferred(parameters = 1)
public abstract class VpnStartResult {
    private VpnStartResult() {
    }

    public VpnStartResult(int marker) {
        this();
    }

    /**
     * Returned once the start intent is sent. Its constructor is private, so == is enough to test
     * for it.
     */
    @StabilityInferred(parameters = 1)
    public static final class Success extends VpnStartResult {
        public static final Success INSTANCE = new Success();

        private Success() {
            super(0);
        }
    }

    /**
     * Carries the consent Intent that the caller must launch before trying startVpn again.
     */
    @StabilityInferred(parameters = 0)
    public static final class PermissionRequired extends VpnStartResult {
        public final Intent permissionIntent;

        public PermissionRequired(Intent permissionIntent) {
            super(0);
            this.permissionIntent = permissionIntent;
        }

        /**
         * Intent does not override equals, so two results are equal only when they hold the same
         * Intent object or both hold null.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PermissionRequired)) return false;

            PermissionRequired required = (PermissionRequired) other;
            if (!Intrinsics.areEqual(this.permissionIntent, required.permissionIntent)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // null hashes to 0, which matches equals treating two nulls as equal.
            Intent permissionIntent = this.permissionIntent;
            if (permissionIntent == null) {
                return 0;
            }
            return permissionIntent.hashCode();
        }

        @Override
        public final String toString() {
            return "PermissionRequired(permissionIntent=" + this.permissionIntent + ")";
        }
    }

    /**
     * Returned while another start is still CONNECTING.
     */
    @StabilityInferred(parameters = 1)
    public static final class AlreadyConnecting extends VpnStartResult {
        public static final AlreadyConnecting INSTANCE = new AlreadyConnecting();

        private AlreadyConnecting() {
            super(0);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class TooManyAttempts extends VpnStartResult {
        static {
            new TooManyAttempts();
        }

        private TooManyAttempts() {
            super(0);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class TrialExpired extends VpnStartResult {
        static {
            new TrialExpired();
        }

        private TrialExpired() {
            super(0);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class BindingTimeout extends VpnStartResult {
        static {
            new BindingTimeout();
        }

        private BindingTimeout() {
            super(0);
        }
    }

    /**
     * Returned when startV2Ray reports failure; by then the manager has already reset the state to
     * DISCONNECTED.
     */
    @StabilityInferred(parameters = 1)
    public static final class ServiceStartFailed extends VpnStartResult {
        public static final ServiceStartFailed INSTANCE = new ServiceStartFailed();

        private ServiceStartFailed() {
            super(0);
        }
    }

    /**
     * It has no fields, so every SystemError equals every other, hashes to 0 and prints the same
     * text.
     */
    @StabilityInferred(parameters = 1)
    public static final class SystemError extends VpnStartResult {
        protected SystemError() {
            super(0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SystemError)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        @Override
        public final String toString() {
            return "SystemError(message=null)";
        }
    }

    /**
     * Holds the exception message from startVpn, or Unknown error when the exception had none.
     */
    @StabilityInferred(parameters = 1)
    public static final class UnexpectedError extends VpnStartResult {
        public final String message;

        public UnexpectedError(String message) {
            super(0);
            this.message = message;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof UnexpectedError)) return false;

            UnexpectedError error = (UnexpectedError) other;
            if (!Intrinsics.areEqual(this.message, error.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Unlike equals, this needs a non-null message; startVpn always supplies one.
            return this.message.hashCode();
        }

        @Override
        public final String toString() {
            return "UnexpectedError(message=" + this.message + ")";
        }
    }
}
