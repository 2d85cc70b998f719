package com.solvonor.networktest.security

import android.Manifest
import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvonor.networktest.security.wifiutils.WiFiUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo
import java.net.InetAddress

/**
 * The device the tests run on: Robolectric's WifiManager and ConnectivityManager, set up as a phone
 * would report them. WiFiUtils keeps the WifiManager of the first application, so it is set up
 * through WiFiUtils.
 */
object Device {

    fun grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE
        )
    }

    fun scanResult(ssid: String, capabilities: String) = ScanResult().apply {
        @Suppress("DEPRECATION")
        SSID = ssid
        this.capabilities = capabilities
    }

    /**
     * WiFi on, connected to [ssid] (null: no network), with these networks nearby.
     */
    fun wifi(ssid: String?, vararg nearby: ScanResult) {
        @Suppress("DEPRECATION")
        WiFiUtils.wifiManager.isWifiEnabled = true
        val wifi = shadowOf(WiFiUtils.wifiManager)
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).apply {
            setSSID(ssid ?: WifiManagerUnknownSsid)
            setMacAddress("02:00:00:12:34:56")
            setInetAddress(InetAddress.getByName("192.168.1.23"))
        }
        wifi.setConnectionInfo(info)
        wifi.setScanResults(nearby.toList())
        val cm = RuntimeEnvironment.getApplication()
            .getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        if (ssid != null) {
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * Tells every registered callback that the network changed.
     */
    fun networkChanged() {
        val cm = RuntimeEnvironment.getApplication()
            .getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).networkCallbacks.toList().forEach { it.onLost(cm.activeNetwork!!) }
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper until [done] holds, for at most [seconds].
     */
    fun waitFor(seconds: Int = 20, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    const val WifiManagerUnknownSsid = "<unknown ssid>"
}

fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

/**
 * Lays the window out on a 1080 x 1920 screen and gives the rows of the list beside [siblingId].
 */
fun Activity.listRows(siblingId: Int): List<View> {
    Device.idle()
    window.decorView.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }
    val parent = findViewById<View>(siblingId).parent as ViewGroup
    val list = (0 until parent.childCount).map(parent::getChildAt).first { it is RecyclerView } as ViewGroup
    return (0 until list.childCount).map(list::getChildAt)
}
