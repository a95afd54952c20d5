package com.tordalix.app.service

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.tordalix.app.R
import com.tordalix.app.StartApp
import com.tordalix.app.settings.Screens
import com.tordalix.standin.VpnServiceStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowVpnService
import unnamed.VpnManager

/** Job 25: apps picked for bypass on screens 4-5 are listed, left out of the next connection, and clear all empties the list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class AppBypassTest {
    private val host = VpnHost()

    @After
    fun tearDown() {
        Screens.finish()
        host.shutdown()
        VpnManager.instance = null
    }

    private fun install(packageName: String, label: String) {
        shadowOf(host.app.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName; nonLocalizedLabel = label }
        })
    }

    @Test
    fun pickedAppsAreListedLeftOutOfTheNextConnectionAndClearAllEmptiesTheList() {
        install("org.example.chat", "Chat")
        install("org.example.bank", "Bank")
        val activity = Screens.start().get()
        Screens.click(activity, activity.getString(R.string.nav_bypass))
        Screens.await(activity, activity.getString(R.string.bypass_no_apps))

        // The app selection lists the installed apps; Chat's switch (Bank sorts above it) picks it; Back returns to the list.
        Screens.click(activity, activity.getString(R.string.bypass_add_apps))
        Screens.await(activity, "Chat\norg.example.chat")
        Screens.toggle(activity, "Chat")
        activity.onBackPressedDispatcher.onBackPressed()
        val listed = Screens.await(activity, "Chat\n" + activity.getString(R.string.bypass_status_active))
        assertTrue(listed, "Bank" !in listed)

        // The next connection leaves it, and only it, out of the VPN.
        ShadowVpnService.setPrepareResult(null)
        activity.connectionViewModel.connectVpn()
        assertTrue(host.await({ activity.connectionViewModel.uiState.value.vpnState == VpnState.CONNECTED }, 20_000))
        val disallowed = VpnServiceStandIn.lastEstablished.disallowedApplications
        assertTrue(disallowed.toString(), "org.example.chat" in disallowed && "org.example.bank" !in disallowed)

        // Clear all, confirmed in its dialog, empties the list.
        Screens.click(activity, activity.getString(R.string.clear_all_bypass))
        assertTrue(StartApp.click(ShadowDialog.getLatestDialog().window!!.decorView, activity.getString(R.string.clear_all_bypass)))
        Screens.await(activity, activity.getString(R.string.bypass_no_apps))
    }
}
