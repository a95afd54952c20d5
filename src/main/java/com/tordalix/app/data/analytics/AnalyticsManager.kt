/*
 * Wraps Firebase Analytics in a process-wide singleton that turns event objects into Bundles and
 * sets user properties. Callers get the shared instance through getInstance, which builds it once
 * under a lock. A local enabled flag, changed by setAnalyticsEnabled together with Firebase's own
 * collection switch, makes logEvent and setUserProperty return early while off, and both swallow
 * exceptions so failures do not reach callers.
 */
package com.tordalix.app.data.analytics

import android.content.Context
import android.os.Bundle

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

class AnalyticsManager private constructor(context: Context) {
    
    private val firebaseAnalytics = Firebase.analytics
    private var analyticsEnabled = true
    
    companion object {
        private const val TAG = "AnalyticsManager"
        
        /**
         * Volatile plus the second null check inside synchronized lets concurrent first calls
         * create only one instance that all threads then see.
         */
        @Volatile
        private var instance: AnalyticsManager? = null
        
        fun getInstance(context: Context): AnalyticsManager {
            return instance ?: synchronized(this) {
                // The application context is passed instead of the caller's, so the singleton does
                // not hold onto an Activity.
                instance ?: AnalyticsManager(context.applicationContext).also { instance = it }
            }
        }
    }
    
    /**
     * Logs an analytics event with type-safe parameters
     */
    fun logEvent(event: AnalyticsEvent) {
        if (!analyticsEnabled) {
            return
        }
        
        try {
            val bundle = Bundle().apply {
                // Each value is stored by runtime type; mapOf("count" to 3, "ratio" to 1.5f) gives
                // putInt("count", 3) and putString("ratio", "1.5"), since Float has no branch.
                event.params.forEach { (key, value) ->
                    when (value) {
                        is String -> putString(key, value)
                        is Int -> putInt(key, value)
                        is Long -> putLong(key, value)
                        is Double -> putDouble(key, value)
                        is Boolean -> putBoolean(key, value)
                        // Null entries are left out of the bundle rather than sent as text.
                        null -> { /* Skip null values */ }
                        else -> putString(key, value.toString())
                    }
                }
            }
            
            firebaseAnalytics.logEvent(event.eventName, bundle)
            
        } catch (e: Exception) {
            // Failures to log an event are ignored
        }
    }
    
    /**
     * Enables or disables analytics collection
     */
    fun setAnalyticsEnabled(enabled: Boolean) {
        analyticsEnabled = enabled
        firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
    }
    
    /**
     * Sets a single user property
     */
    fun setUserProperty(name: String, value: String?) {
        if (!analyticsEnabled) return
        
        try {
            firebaseAnalytics.setUserProperty(name, value)
        } catch (e: Exception) {
            // Failures to set a property are ignored
        }
    }
    
    /**
     * Sets the subscription type and auth provider user properties
     */
    fun setUserProperties(
        subscriptionType: String? = null,
        authProvider: String? = null
    ) {
        // A null argument leaves that property untouched; non-null values still pass
        // setUserProperty's enabled check.
        if (subscriptionType != null) {
            setUserProperty("subscription_type", subscriptionType)
        }
        if (authProvider != null) {
            setUserProperty("auth_provider", authProvider)
        }
    }
}
