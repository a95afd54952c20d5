/*
 * Defines a closed set of analytics events, each carrying a fixed snake_case event name and a map
 * of parameters. Nested sealed classes group the events by area (VPN, server, auth, payment,
 * navigation, feedback, app), so a `when` over AnalyticsEvent or over one group can be exhaustive.
 * Events with no data are data objects that inherit the empty params map. Events with data are
 * data classes whose params map each constructor value to a key, keeping null values as entries.
 * No state is shared: a consumer reads eventName and params from whatever instance it is handed.
 */
package com.tordalix.app.data.analytics

/**
 * Structured, type-safe analytics events.
 */
sealed class AnalyticsEvent {

    /**
     * Every concrete event overrides this with a string literal, so the name is fixed per subtype
     * and never depends on constructor values.
     */
    abstract val eventName: String

    /**
     * Defaults to an empty map for all data-object events. Values are typed Any? because overrides
     * build their maps from nullable fields, and a null value stays in the map as a key with no
     * value rather than being dropped.
     */
    open val params: Map<String, Any?> = emptyMap()

    // ── VPN Connection ────────────────────────────────────────────────────────

    sealed class Vpn : AnalyticsEvent() {
        // As a data object this is a singleton, and its toString prints its simple name, not its
        // eventName.
        data object ConnectStarted : Vpn() {
            override val eventName = "vpn_connect_started"
        }
        // Equality and hashCode of data classes come only from constructor properties such as
        // serverCountry. Two ConnectSuccess("DE") instances are equal even though eventName and
        // params are separate body properties.
        data class ConnectSuccess(val serverCountry: String?) : Vpn() {
            override val eventName = "vpn_connect_success"
            override val params = mapOf("server_country" to serverCountry)
        }
        data class ConnectFailed(val reason: String?) : Vpn() {
            override val eventName = "vpn_connect_failed"
            override val params = mapOf("reason" to reason)
        }
        data object Disconnected : Vpn() {
            override val eventName = "vpn_disconnected"
        }
        data object CancelledByUser : Vpn() {
            override val eventName = "vpn_cancelled_by_user"
        }
        data class SessionEnded(
            val durationSeconds: Long,
            val uploadMb: Long,
            val downloadMb: Long,
        ) : Vpn() {
            override val eventName = "vpn_session_ended"
            /**
             * Each value is a Long and is passed through unchanged. For example,
             * SessionEnded(3600, 12, 250) yields duration_seconds=3600, upload_mb=12 and
             * download_mb=250.
             */
            override val params = mapOf(
                "duration_seconds" to durationSeconds,
                "upload_mb" to uploadMb,
                "download_mb" to downloadMb
            )
        }
    }

    // ── Server ────────────────────────────────────────────────────────────────

    sealed class Server : AnalyticsEvent() {
        data class Selected(val serverCountry: String?, val serverId: Int?) : Server() {
            override val eventName = "server_selected"
            /**
             * Both values may be null; Selected(null, null) still produces a two-entry map whose
             * values are both null.
             */
            override val params = mapOf("server_country" to serverCountry, "server_id" to serverId)
        }
        /**
         * All three fields are nullable strings, so a switch with an unknown origin or type still
         * produces an event with all three keys present.
         */
        data class Switched(
            val fromCountry: String?,
            val toCountry: String?,
            val serverType: String?,
        ) : Server() {
            override val eventName = "server_switched"
            override val params = mapOf(
                "from_country" to fromCountry,
                "to_country" to toCountry,
                "server_type" to serverType
            )
        }
        data object SafeServerSwitchRequested : Server() {
            override val eventName = "server_safe_switch_requested"
        }
        data object PrimaryServerReturnRequested : Server() {
            override val eventName = "server_primary_return_requested"
        }
    }

    // ── Auth ─────────────────────────────────────────────────────────────────

    sealed class Auth : AnalyticsEvent() {
        /**
         * Data-object auth events declare their eventName inline and carry no parameters.
         */
        data object LoginStarted : Auth() { override val eventName = "auth_login_started" }
        data object LoginSuccess : Auth() { override val eventName = "auth_login_success" }
        data class LoginFailed(val reason: String?) : Auth() {
            override val eventName = "auth_login_failed"
            override val params = mapOf("reason" to reason)
        }
        data object GoogleSignInStarted : Auth() { override val eventName = "auth_google_signin_started" }
        data object GoogleSignInSuccess : Auth() { override val eventName = "auth_google_signin_success" }
        data class GoogleSignInFailed(val reason: String?) : Auth() {
            override val eventName = "auth_google_signin_failed"
            override val params = mapOf("reason" to reason)
        }
        data object GoogleSignInCancelled : Auth() { override val eventName = "auth_google_signin_cancelled" }

        data object TelegramSignInStarted : Auth() { override val eventName = "auth_telegram_signin_started" }
        data object TelegramSignInSuccess : Auth() { override val eventName = "auth_telegram_signin_success" }
        data class TelegramSignInFailed(val reason: String?) : Auth() {
            override val eventName = "auth_telegram_signin_failed"
            override val params = mapOf("reason" to reason)
        }
        data object TelegramSignInCancelled : Auth() { override val eventName = "auth_telegram_signin_cancelled" }

        data object PasswordResetRequested : Auth() { override val eventName = "auth_password_reset_requested" }
        data object PasswordResetCodeVerified : Auth() { override val eventName = "auth_password_reset_code_verified" }
        data object PasswordResetCompleted : Auth() { override val eventName = "auth_password_reset_completed" }
        /**
         * step is the only non-null field among the auth failure events, so this params map always
         * has a non-null step value, while reason may be null.
         */
        data class PasswordResetFailed(val step: String, val reason: String?) : Auth() {
            override val eventName = "auth_password_reset_failed"
            override val params = mapOf(
                "step" to step,
                "reason" to reason
            )
        }

        data object DeviceRegistrationStarted : Auth() { override val eventName = "auth_device_registration_started" }
        data object DeviceRegistrationSuccess : Auth() { override val eventName = "auth_device_registration_success" }
        data class DeviceRegistrationFailed(val reason: String?) : Auth() {
            override val eventName = "auth_device_registration_failed"
            override val params = mapOf("reason" to reason)
        }

        data object EmailRegistrationStarted : Auth() { override val eventName = "auth_email_registration_started" }
        data object EmailRegistrationSuccess : Auth() { override val eventName = "auth_email_registration_success" }
        data class EmailRegistrationFailed(val reason: String?) : Auth() {
            override val eventName = "auth_email_registration_failed"
            override val params = mapOf("reason" to reason)
        }
    }

    // ── Payment ──────────────────────────────────────────────────────────────

    sealed class Payment : AnalyticsEvent() {
        data object PlansViewed : Payment() { override val eventName = "payment_plans_viewed" }
        /**
         * planId is a non-null Int, so plan_id is always present with a value, while plan_name may
         * be null.
         */
        data class PlanSelected(val planId: Int, val planName: String?) : Payment() {
            override val eventName = "payment_plan_selected"
            override val params = mapOf("plan_id" to planId, "plan_name" to planName)
        }
        data class PaymentInitiated(
            val planId: Int,
            val method: String,
            val provider: String?,
        ) : Payment() {
            /**
             * method is required but provider is nullable. PaymentInitiated(3, "card", null)
             * yields plan_id=3, method="card" and provider=null.
             */
            override val eventName = "payment_initiated"
            override val params = mapOf(
                "plan_id" to planId,
                "method" to method,
                "provider" to provider
            )
        }
        data class PaymentCompleted(val planId: Int, val method: String) : Payment() {
            override val eventName = "payment_completed"
            override val params = mapOf("plan_id" to planId, "method" to method)
        }
        /**
         * Unlike PaymentCompleted and PaymentFailed, this event carries no plan or method, so its
         * params stay empty.
         */
        data object PaymentExpired : Payment() { override val eventName = "payment_expired" }
        data class PaymentFailed(
            val planId: Int,
            val method: String,
            val reason: String?,
        ) : Payment() {
            override val eventName = "payment_failed"
            override val params = mapOf(
                "plan_id" to planId,
                "method" to method,
                "reason" to reason
            )
        }
        data object PromoCodeApplied : Payment() { override val eventName = "payment_promo_applied" }
        data class PromoCodeFailed(val errorCode: String?) : Payment() {
            override val eventName = "payment_promo_failed"
            /**
             * The value is stored under the key error_code, matching the property name.
             */
            override val params = mapOf("error_code" to errorCode)
        }
    }

    // ── Navigation ───────────────────────────────────────────────────────────

    sealed class Navigation : AnalyticsEvent() {
        data class ScreenViewed(val screenName: String) : Navigation() {
            /**
             * This name has no area prefix, unlike the other event names, and its single
             * screen_name parameter is never null.
             */
            override val eventName = "screen_view"
            override val params = mapOf("screen_name" to screenName)
        }
    }

    /**
     * Groups the feedback events; unlike the other groups, it has no section divider comment above
     * it.
     */
    sealed class Feedback : AnalyticsEvent() {
        data class Submitted(val category: String) : Feedback() {
            override val eventName = "feedback_submitted"
            override val params = mapOf("category" to category)
        }
        data object SubmitSuccess : Feedback() { override val eventName = "feedback_submit_success" }
        data class SubmitFailed(val errorCode: String?) : Feedback() {
            override val eventName = "feedback_submit_failed"
            /**
             * The errorCode value goes out under the key reason, not error_code. It therefore
             * shares a key name with the reason parameter of the other failure events.
             */
            override val params = mapOf("reason" to errorCode)
        }
    }

    // ── App ──────────────────────────────────────────────────────────────────

    sealed class App : AnalyticsEvent() {
        /**
         * App events are all parameterless data objects, so each one contributes only its name.
         */
        data object Launched : App() { override val eventName = "app_launched" }
        data object UpdateAvailable : App() { override val eventName = "app_update_available" }
        data object UpdateDownloadStarted : App() { override val eventName = "app_update_download_started" }
        data object UpdateDownloadCompleted : App() { override val eventName = "app_update_download_completed" }
        data object UpdateInstallStarted : App() { override val eventName = "app_update_install_started" }
    }
}
