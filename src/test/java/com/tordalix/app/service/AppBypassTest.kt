package com.tordalix.app.service

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.tordalix.standin.VpnServiceStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService
import unnamed.AppListLoader
import unnamed.AuthRepository
import unnamed.BypassApp
import unnamed.BypassLaunchedEffect
import unnamed.BypassManager
import unnamed.ConnectedEvent
import unnamed.VpnManager

/** Job 25: app bypass, with the screens' loading and clearing and the VPN's connect (VpnHost). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppBypassTest {
    private val host = VpnHost()

    @After
    fun tearDown() {
        host.shutdown()
        VpnManager.instance = null
    }

    private fun install(packageName: String, label: String) {
        shadowOf(host.app.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName; nonLocalizedLabel = label }
        })
    }

    @Suppress("UNCHECKED_CAST")
    private fun MutableState<Any?>.apps() = value as List<BypassApp>

    @Test
    fun pickedAppsAreListedLeftOutOfTheNextConnectionAndClearAllEmptiesTheList() = runBlocking {
        install("org.example.chat", "Chat")
        install("org.example.bank", "Bank")
        val manager = BypassManager(host.app)
        val apps: MutableState<Any?> = mutableStateOf(emptyList<BypassApp>())
        val loading = mutableStateOf(true)

        // The app selection lists the installed apps (the app's own left out); its switch picks Bank.
        BypassLaunchedEffect(manager, apps, loading, null, 0).invoke(this)
        assertEquals(listOf("Bank", "Chat"), apps.apps().map { it.appName })
        manager.setBypassed("org.example.bank", true)

        // The bypass screen lists it, bypassed.
        BypassLaunchedEffect(manager, apps, loading, null, 1).invoke(this)
        assertEquals(listOf("org.example.bank" to true), apps.apps().map { it.packageName to it.isBypassed })

        // The next connection leaves it out of the VPN.
        val auth = AuthRepository(host.app)
        auth.registerDevice(auth.getDeviceId()!!)
        ShadowVpnService.setPrepareResult(null)
        val vpn = VpnManager.getSharedInstance(host.app)
        assertTrue(vpn.startVpn())
        assertTrue(host.await({ vpn.vpnState.value is ConnectedEvent }, 20_000))
        assertTrue("org.example.bank" in VpnServiceStandIn.lastEstablished.disallowedApplications)

        // Clear all (UiActionLambda kind 0 runs AppListLoader kind 2): nothing is listed or kept.
        (AppListLoader(manager, apps, null, 2) as suspend CoroutineScope.() -> Unit).invoke(this)
        BypassLaunchedEffect(manager, apps, loading, null, 1).invoke(this)
        assertEquals(emptyList<BypassApp>(), apps.apps())
        assertEquals(null, manager.prefs.getStringSet("bypassed_packages", null))
    }
}
