package com.tordalix.app.settings

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppListLoader
import unnamed.BypassApp
import unnamed.BypassLaunchedEffect
import unnamed.BypassManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppBypassTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun install(packageName: String, label: String) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName; nonLocalizedLabel = label }
        })
    }

    @Suppress("UNCHECKED_CAST")
    private fun MutableState<Any?>.apps() = value as List<BypassApp>

    @Test
    fun pickedAppsAreListedAsBypassedAndClearAllEmptiesTheList() = runBlocking {
        install("org.example.chat", "Chat")
        install("org.example.bank", "Bank")
        val manager = BypassManager(app)
        val apps: MutableState<Any?> = mutableStateOf(emptyList<BypassApp>())
        val loading = mutableStateOf(true)

        // The app selection lists the installed apps, the app's own left out.
        BypassLaunchedEffect(manager, apps, loading, null, 0).invoke(this)
        assertEquals(listOf("Bank", "Chat"), apps.apps().map { it.appName })

        // Its switch picks Bank; the bypass screen lists it, bypassed, and the selection shows it first.
        manager.setBypassed("org.example.bank", true)
        BypassLaunchedEffect(manager, apps, loading, null, 1).invoke(this)
        assertEquals(listOf("org.example.bank" to true), apps.apps().map { it.packageName to it.isBypassed })

        // Clear all (UiActionLambda kind 0 runs AppListLoader kind 2): nothing is listed or kept.
        (AppListLoader(manager, apps, null, 2) as suspend CoroutineScope.() -> Unit).invoke(this)
        BypassLaunchedEffect(manager, apps, loading, null, 1).invoke(this)
        assertEquals(emptyList<BypassApp>(), apps.apps())
        assertEquals(null, manager.prefs.getStringSet("bypassed_packages", null))
    }
}
