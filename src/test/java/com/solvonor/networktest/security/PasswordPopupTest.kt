/*
 * Robolectric tests of the password popup that opens when a row in the WiFi list is tapped. Before
 * each test, Office gets a saved password in KvUtils, and Home, open Cafe and secured Office are
 * set up. tapRow lays out the list, clicks a row and returns the newest popup. connectRequest
 * finds the network callback that Connect registered, and the tests fire onAvailable or
 * onUnavailable on it to act as the system. The last test calls WiFiUtils.connectWiFi directly
 * against the shadow WifiManager's saved configurations.
 */
package com.solvonor.networktest.security

import android.net.ConnectivityManager
import android.net.wifi.WifiConfiguration
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import com.solvonor.networktest.security.bean.WifiBean
import com.solvonor.networktest.security.utils.KvUtils
import com.solvonor.networktest.security.wifiutils.WiFiUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PasswordPopupTest {

    private lateinit var main: MainActivity

    @Before
    fun openWifiScreen() {
        // Saved passwords are a JSON object string keyed by SSID; this entry should prefill
        // Office's password field.
        KvUtils.wifiList = JSONObject().put("Office", "saved-pass").toString()
        Device.grantLocation()
        Device.wifi("Home", Device.scanResult("Cafe", "[ESS]"), Device.scanResult("Office", "[WPA2-PSK][ESS]"))
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun tapRow(name: String): PopupWindow {
        // Lays the window out first, since an unmeasured RecyclerView has no row children to
        // click.
        main.listRows(R.id.view_list_bg)
            .first { it.findViewById<android.widget.TextView>(R.id.tv_name).text == name }.performClick()
        Device.idle()
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
    }

    /** The callback of the network request that Connect made. */
    private fun connectRequest(): ConnectivityManager.NetworkCallback {
        val cm = main.getSystemService(ConnectivityManager::class.java)
        // single fails if Connect registered no callback or more than one, so a leftover request
        // from an earlier connect shows up here.
        return shadowOf(cm).networkCallbacks.single { it.javaClass.name.contains("WiFiUtils") }
    }

    @Test
    fun securedNetworkConnectsWithItsPasswordAndRemembersItWhenShared() {
        val popup = tapRow("Office")
        val view = popup.contentView
        assertEquals("Office", view.findViewById<android.widget.TextView>(R.id.tv_wifi_name).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.group_layout).visibility)
        val password = view.findViewById<EditText>(R.id.ed_password)
        assertEquals("saved-pass", password.text.toString())
        // The first tap shows the password and the second hides it again, so the icon toggles
        // rather than sets a state.
        view.findViewById<View>(R.id.iv_invisible).performClick()
        assertTrue(password.transformationMethod is HideReturnsTransformationMethod)
        view.findViewById<View>(R.id.iv_invisible).performClick()
        assertTrue(password.transformationMethod is PasswordTransformationMethod)

        password.setText("new-pass")
        // Sharing must be selected before Connect, as the password is saved on success only when
        // sharing is on.
        view.findViewById<View>(R.id.iv_shar_select).performClick()
        view.findViewById<View>(R.id.tv_connect).performClick()
        val cm = main.getSystemService(ConnectivityManager::class.java)
        val request = connectRequest()
        // Acts as the system reporting that the requested network came up.
        request.onAvailable(cm.activeNetwork!!)
        Device.idle()
        assertEquals("connect success", ShadowToast.getTextOfLatestToast())
        // Releasing the request would drop the network just joined.
        assertTrue(shadowOf(cm).networkCallbacks.contains(request))
        // The new password replaces the prefilled one under the same key.
        assertEquals("new-pass", JSONObject(KvUtils.wifiList).getString("Office"))
        assertEquals("Office", main.text(R.id.tv_wifi_name))
    }

    @Test
    fun openNetworkAsksNoPasswordAndIsNotRememberedUnlessShared() {
        val popup = tapRow("Cafe")
        val view = popup.contentView
        assertEquals(View.GONE, view.findViewById<View>(R.id.group_layout).visibility)
        view.findViewById<View>(R.id.tv_connect).performClick()
        // On failure the connected name stays Home, and the popup stays open for another attempt.
        connectRequest().onUnavailable()
        Device.idle()
        assertEquals("connect fail", ShadowToast.getTextOfLatestToast())
        assertEquals("Home", main.text(R.id.tv_wifi_name))

        view.findViewById<View>(R.id.tv_connect).performClick()
        val cm = main.getSystemService(ConnectivityManager::class.java)
        connectRequest().onAvailable(cm.activeNetwork!!)
        Device.idle()
        // Cafe was never shared, so a successful join adds no entry.
        assertFalse(JSONObject(KvUtils.wifiList).has("Cafe"))
        assertEquals("Cafe", main.text(R.id.tv_wifi_name))

        // The popup is closed only by Cancel here; success alone leaves it open.
        view.findViewById<View>(R.id.tv_cancel).performClick()
        Device.idle()
        assertFalse(popup.isShowing)
    }

    @Test
    fun olderDevicesReplaceOnlyTheSavedConfigOfTheSameName() {
        val wifi = WiFiUtils.wifiManager
        // Saved configurations keep their SSIDs in quotes, the form the assertion below compares.
        listOf("Saved", "Office").forEach { wifi.addNetwork(WifiConfiguration().apply { SSID = "\"$it\"" }) }
        // The returned value is cancelled at once; only the saved configurations are checked.
        WiFiUtils.connectWiFi(WifiBean("Office", true), "new-pass") {}?.cancel()
        // Exactly one Office remains and Saved is untouched; sorting removes any dependence on
        // list order.
        assertEquals(listOf("\"Office\"", "\"Saved\""), wifi.configuredNetworks.map { it.SSID }.sorted())
    }
}
