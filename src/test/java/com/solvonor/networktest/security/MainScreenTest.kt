/*
 * Robolectric tests of the launch flow and the WiFi list screen on the Device test double. One
 * test runs the splash into MainActivity and checks the connected name, the rows and the two
 * buttons. One starts without location permission, grants it through the activity's result
 * callback and checks that the list fills. One drops WiFi and checks that the screen shows no
 * connection and the buttons only show a toast. Rows are compared through the rows() helper as
 * name and lock pairs.
 */
package com.solvonor.networktest.security

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.solvonor.networktest.security.ui.NetworkTestActivity
import com.solvonor.networktest.security.ui.SecurityActivity
import com.solvonor.networktest.security.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * The connected network and the blank name are expected to drop out of the list, leaving Cafe
     * and Office; only the WPA2 entries show a lock.
     */
    private val nearby = arrayOf(
        Device.scanResult("Home", "[WPA2-PSK-CCMP][ESS]"),
        Device.scanResult("Cafe", "[ESS]"),
        Device.scanResult("", "[ESS]"),
        Device.scanResult("Office", "[WPA2-PSK-CCMP][ESS]")
    )

    @Test
    fun splashFillsItsBarThenOpensTheWifiScreen() {
        Device.grantLocation()
        Device.wifi("Home", *nearby)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Running the main looper 2100 ms ahead lets the splash's timer fill the bar and start the
        // next screen.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS)
        assertEquals(100, splash.binding.proBar.progress)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Starting from the splash's own intent checks that any extras it carries work.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals("Home", main.text(R.id.tv_wifi_name))
        assertEquals("Home", main.text(R.id.tv_connect_wifi))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.group_connect).visibility)
        assertEquals(listOf("Cafe" to false, "Office" to true), main.rows())
        main.findViewById<View>(R.id.tv_security).performClick()
        assertEquals(SecurityActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        main.findViewById<View>(R.id.tv_test).performClick()
        assertEquals(NetworkTestActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutPermissionTheRequestIsMadeAndGrantingFillsTheList() {
        // A phone gives no scan results to an app without location permission.
        Device.wifi("Home")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The request code read here is fed back unchanged below, so the screen must check for 100
        // in its result handler.
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(100, request.requestCode)
        assertEquals(emptyList<Pair<String, Boolean>>(), main.rows())
        Device.grantLocation()
        Device.wifi("Home", *nearby)
        // Device is set up again before the result arrives, so the refresh the grant triggers
        // finds scan results.
        main.onRequestPermissionsResult(100, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        Device.idle()
        assertEquals(listOf("Cafe" to false, "Office" to true), main.rows())
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, request.requestedPermissions[0])
    }

    @Test
    fun losingWifiShowsNotConnectedAndTheButtonsAskForWifi() {
        Device.grantLocation()
        Device.wifi("Home", *nearby)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // wifi(null) reports the unknown SSID and removes the WiFi transport, but the screen
        // learns of it only from networkChanged.
        Device.wifi(null)
        Device.networkChanged()
        assertEquals("Not connected", main.text(R.id.tv_wifi_name))
        assertEquals(View.GONE, main.findViewById<View>(R.id.group_connect).visibility)
        assertEquals(emptyList<Pair<String, Boolean>>(), main.rows())
        main.findViewById<View>(R.id.tv_security).performClick()
        assertEquals("Please connect WiFi", ShadowToast.getTextOfLatestToast())
        // Resetting makes the next assertion prove that the second button shows its own toast.
        ShadowToast.reset()
        main.findViewById<View>(R.id.tv_test).performClick()
        assertEquals("Please connect WiFi", ShadowToast.getTextOfLatestToast())
        // Neither button may start a screen while WiFi is off.
        assertNull(shadowOf(main).nextStartedActivity)
    }
}

/**
 * The rows the WiFi list shows: each network's name, and whether its lock shows.
 */
fun android.app.Activity.rows() = listRows(R.id.view_list_bg).map {
    // A row counts as locked only when its lock icon is VISIBLE; GONE and INVISIBLE both count as
    // open.
    it.findViewById<TextView>(R.id.tv_name).text.toString() to
        (it.findViewById<View>(R.id.iv_lock).visibility == View.VISIBLE)
}
