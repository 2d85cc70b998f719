/*
 * Checks the server list screen. Its rows follow ConnectManager.serves, and a tapped row stores
 * its index in KvUtils.selectedIndex and sets the current address. Back either finishes at once or
 * first uses the ad pooled for slot TTT_GS. Shared settings are reset and MainActivity is set up
 * before each test, then each screen is built fresh through open.
 */
package com.solvonor.networktest.security

import android.view.View
import android.widget.TextView
import com.solvonor.networktest.security.ads.AdManager
import com.solvonor.networktest.security.ads.AdPool
import com.solvonor.networktest.security.connect.ConnectManager
import com.solvonor.networktest.security.ui.ServeLocationActivity
import com.solvonor.networktest.security.utils.KvUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServeLocationTest {

    /**
     * KvUtils values live in an in-memory map for the whole process, so an index or ad config from
     * an earlier test would leak in without this reset.
     */
    @Before
    fun startMainScreen() {
        KvUtils.selectedIndex = 0
        KvUtils.adConfig = ""
        Device.wifi("Home")
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun open(): ServeLocationActivity {
        val activity = Robolectric.buildActivity(ServeLocationActivity::class.java).setup().get()
        return activity
    }

    private fun ServeLocationActivity.rows() = listRows(R.id.back_button)

    @Test
    fun pickingAnotherServerSavesItAndMakesItsAddressCurrent() {
        val activity = open()
        val rows = activity.rows()
        assertEquals(ConnectManager.serves.size, rows.size)
        // Row 0 is "Smart Servers" and row 2 is Germany, Frankfurt, in the same order as
        // ConnectManager.serves.
        assertEquals("Smart Servers", rows[0].findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("Germany", rows[2].findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("Frankfurt", rows[2].findViewById<TextView>(R.id.tv_city).text.toString())
        assertTrue(!ConnectManager.hasCurrentIp())
        rows[2].performClick()
        assertEquals(2, KvUtils.selectedIndex)
        assertEquals("192.0.2.20", ConnectManager.currentIp())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pickingTheCurrentServerWhileNotConnectedClosesAndBackClosesWithoutAd() {
        val activity = open()
        // Row 0 is already selected by the reset, so tapping it keeps index 0 and only closes.
        activity.rows()[0].performClick()
        assertEquals(0, KvUtils.selectedIndex)
        assertTrue(activity.isFinishing)

        // Both back routes, the dispatcher and back_button, finish at once here because the empty
        // ad config pools no ad.
        val byKey = open()
        byKey.onBackPressedDispatcher.onBackPressed()
        assertTrue(byKey.isFinishing)
        val byButton = open()
        byButton.findViewById<View>(R.id.back_button).performClick()
        assertTrue(byButton.isFinishing)
    }

    @Test
    fun backShowsThePooledAdFirstAndClosesOnItsDismissal() {
        // The same checks run for format "i" and format "o", and each must pool its own ad class.
        for ((format, type) in listOf("i" to interstitial.FullScreenAd::class, "o" to openad.OpenAd::class)) {
            // The two entries have nbm 1 and 9. The pooled ad's unit is "high", the ltof of the
            // nbm 9 entry.
            KvUtils.adConfig = """{"ttt_gs": [{"dls": "admob", "nbm": 1, "odkg": "$format", "ltof": "low"},
                {"dls": "admob", "nbm": 9, "odkg": "$format", "ltof": "high"}]}"""
            val activity = open()
            val pooled = AdPool.get(AdManager.AdSlot.TTT_GS)!!
            assertEquals(type, pooled.wifiAd!!::class)
            assertEquals("high", pooled.platformOrUnit(1))
            // FullScreenAd.show reports shown and then dismissed straight away, so back empties
            // the pool slot and then finishes.
            activity.findViewById<View>(R.id.back_button).performClick()
            assertNull(AdPool.get(AdManager.AdSlot.TTT_GS))
            assertTrue(activity.isFinishing)
        }
    }
}
