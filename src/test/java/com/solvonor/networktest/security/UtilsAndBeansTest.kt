/*
 * Checks speedString's unit thresholds and rounding, and the transport rules of the connectivity
 * helpers. It also checks how WiFiLoadResultBean derives value, currency, precision and source for
 * admob ads compared with other ads. The speed helper runs both forms of speedString and requires
 * them to agree before returning the callback's unit and text.
 */
package com.solvonor.networktest.security

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import c5.g_2
import com.solvonor.networktest.security.bean.WiFiAdItemBean
import com.solvonor.networktest.security.bean.WiFiLoadResultBean
import com.solvonor.networktest.security.config.AppConfig
import com.solvonor.networktest.security.utils.KvUtils
import com.solvonor.networktest.security.utils.isNetworkAvailable
import com.solvonor.networktest.security.utils.isWifiNetworkAvailable
import com.solvonor.networktest.security.utils.speedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import q5.ResponseId
import q5.ResponseInfo

@RunWith(RobolectricTestRunner::class)
class UtilsAndBeansTest {

    /**
     * The callback form yields the unit index and text. The returning form must produce the same
     * text, otherwise the helper itself fails.
     */
    private fun speed(size: Long): Pair<Int, String> {
        var result = -1 to ""
        speedString(size) { unit, text -> result = unit to text }
        assertEquals(result.second, speedString(size))
        return result
    }

    @Test
    fun speedStringPicksTheUnitAtEachThresholdAndRoundsHalvesDown() {
        // 1023 stays in B and 1024 is the first KB value. 1280 / 1024 = 1.25 shows "1.2 KB", so a
        // half rounds down. 1536 KB is 1.5 MB, and a negative size stays in B.
        assertEquals(0 to "1023 B", speed(1023))
        assertEquals(1 to "1.0 KB", speed(1024))
        assertEquals(1 to "1.2 KB", speed(1280))
        assertEquals(2 to "1.5 MB", speed(1536L * 1024))
        assertEquals(3 to "2.0 GB", speed(2L * 1024 * 1024 * 1024))
        assertEquals(0 to "-5 B", speed(-5))
    }

    @Test
    fun networkChecksCountOnlyTheirTransports() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val cellular = ShadowNetworkCapabilities.newInstance()
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        // Cellular transport counts as network available but not as Wi-Fi. Capabilities with no
        // transport count as no network.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, cellular)
        assertTrue(isNetworkAvailable())
        assertFalse(isWifiNetworkAvailable())
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        assertFalse(isNetworkAvailable())
    }

    @Test
    fun adResultReportsValueCurrencyPrecisionAndSourceAsItsCodeSays() {
        // This is an admob open ad whose paid value has precision code 2, currency EUR and 1500
        // micros.
        val admob = WiFiLoadResultBean(wifiItem = WiFiAdItemBean(dls = "admob", odkg = "o"),
            wifiAd = openad.OpenAd("unit-7"), adValue = g_2(2, "EUR", 1500))
        assertEquals(1500L, admob.valueMicros())
        assertEquals("EUR", admob.currencyCode())
        assertEquals("PUBLISHER_PROVIDED", admob.precisionType())
        assertEquals("admob", admob.platformOrUnit())
        assertEquals("unit-7", admob.platformOrUnit(1))
        // A null currency falls back to "USD", and precision code 4 reads "UNKNOWN".
        admob.adValue = g_2(4, null, 0)
        assertEquals("USD", admob.currencyCode())
        assertEquals("UNKNOWN", admob.precisionType())

        // A non-admob source reports 0, "USD" and "UNKNOWN" whatever its adValue holds. Its
        // platformOrUnit values come from the native ad's response info: the adapter class, then
        // the response id.
        val other = WiFiLoadResultBean(wifiItem = WiFiAdItemBean(dls = "max"),
            wifiAd = q5.b_2(ResponseInfo("com.example.Adapter", ResponseId("resp-1"))), adValue = g_2(3, "EUR", 9))
        assertEquals(0L, other.valueMicros())
        assertEquals("USD", other.currencyCode())
        assertEquals("UNKNOWN", other.precisionType())
        assertEquals("com.example.Adapter", other.platformOrUnit())
        assertEquals("resp-1", other.platformOrUnit(1))
        // A bean built with defaults reports "admob" as its source.
        assertEquals("admob", WiFiLoadResultBean().platformOrUnit())

        // "i" maps to Interstitial and "o" to Open; any other code, including empty, maps to
        // Native.
        assertEquals(listOf("Interstitial", "Open", "Native", "Native"),
            listOf("i", "o", "x", "").map { WiFiAdItemBean(odkg = it).formatName() })
    }

    @Test
    fun adResultRecordsTheServerAddressWhenItLoads() {
        KvUtils.selectedIndex = 0
        assertEquals(AppConfig.DEFAULT_IP, WiFiLoadResultBean().ipWhenLoad)
        KvUtils.selectedIndex = 1
        assertEquals("192.0.2.10", WiFiLoadResultBean().ipWhenLoad)
        KvUtils.selectedIndex = 0
    }
}
