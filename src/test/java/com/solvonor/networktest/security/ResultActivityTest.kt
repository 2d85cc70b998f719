/*
 * Drives ResultActivity through Robolectric with different launch extras and VPN prepare results,
 * and checks its status text, elapsed time, colour and icon. It also checks which screen each
 * button opens and whether the activity finishes afterwards. KvUtils.startTime is set before start
 * because the displayed time is measured from it. ShadowVpnService.setPrepareResult decides
 * whether tapping start first needs a consent round trip.
 */
package com.solvonor.networktest.security

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solvonor.networktest.security.ui.NetworkTestActivity
import com.solvonor.networktest.security.ui.ResultActivity
import com.solvonor.networktest.security.utils.KvUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVpnService
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ResultActivityTest {

    /**
     * A null argument leaves "isDisConnect" out of the intent, so the activity falls back to its
     * own default. true or false is put as a boolean extra. setup() runs the activity through
     * create, start and resume before it is returned.
     */
    private fun start(disconnected: Boolean?): ResultActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ResultActivity::class.java)
        disconnected?.let { intent.putExtra("isDisConnect", it) }
        return Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()
    }

    @Test
    fun disconnectedShowsTheElapsedTimeAndClosesItselfOnceTheTestOpens() {
        // A null prepare result makes VPN consent count as already given, so no consent screen is
        // requested.
        ShadowVpnService.setPrepareResult(null)
        // 3600 + 2 * 60 + 5 = 3725 seconds, which is 1 h 2 min 5 s and is why the time view must
        // read "01:02:05".
        KvUtils.startTime = System.currentTimeMillis() - (3600 + 2 * 60 + 5) * 1000L
        val activity = start(true)
        assertEquals("Disconnected", activity.text(R.id.tv_status))
        assertEquals("01:02:05", activity.text(R.id.tv_time))
        assertEquals(ContextCompat.getColor(activity, R.color.color_e53935),
            activity.findViewById<TextView>(R.id.tv_time).currentTextColor)
        assertEquals(R.mipmap.status_close_icon,
            shadowOf(activity.findViewById<android.widget.ImageView>(R.id.iv_icon).drawable).createdFromResId)
        // On the disconnected screen, close both starts NetworkTestActivity and finishes this
        // activity.
        activity.findViewById<View>(R.id.btn_close).performClick()
        assertEquals(NetworkTestActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun connectedCountsEachSecondAndStaysAfterOpeningTheTest() {
        ShadowVpnService.setPrepareResult(null)
        KvUtils.startTime = System.currentTimeMillis()
        val activity = start(null)
        assertEquals("Connect success", activity.text(R.id.tv_status))
        // When connected, the time view starts empty and fills only after the main looper runs the
        // one-second tick.
        assertEquals("", activity.text(R.id.tv_time))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val first = activity.text(R.id.tv_time)
        // The real sleep moves wall-clock time on by a second between the two ticks, so the second
        // reading must differ from the first.
        Thread.sleep(1000)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNotEquals(first, activity.text(R.id.tv_time))
        activity.findViewById<View>(R.id.btn_start).performClick()
        assertEquals(NetworkTestActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
        // When connected, opening the test leaves this activity running, and only back finishes
        // it.
        assertFalse(activity.isFinishing)
        activity.findViewById<View>(R.id.btn_back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutVpnConsentStartAsksForItAndGoesOnOnlyOnceGiven() {
        val consent = Intent("android.net.vpn.CONSENT")
        ShadowVpnService.setPrepareResult(consent)
        val activity = start(true)
        activity.findViewById<View>(R.id.btn_start).performClick()
        var asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(consent.action, asked.intent.action)
        // A cancelled consent starts nothing further and keeps the activity open.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertFalse(activity.isFinishing)
        activity.findViewById<View>(R.id.btn_start).performClick()
        asked = shadowOf(activity).nextStartedActivityForResult
        // The prepare result is cleared before RESULT_OK arrives, so any later prepare check
        // passes and the flow goes straight on to NetworkTestActivity.
        ShadowVpnService.setPrepareResult(null)
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null)
        assertEquals(NetworkTestActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
