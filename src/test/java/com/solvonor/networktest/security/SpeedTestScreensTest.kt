package com.solvonor.networktest.security

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.solvonor.networktest.security.ui.NetworkTestActivity
import com.solvonor.networktest.security.ui.SecurityActivity
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import speedtest.DownloadServer
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * The security check and the network test download from the stand-in server on 127.0.0.1:80, where
 * stubs/hosts sends the speed-test host.
 */
@RunWith(RobolectricTestRunner::class)
class SpeedTestScreensTest {

    /**
     * This is set only by tests that serve downloads, so it stays null otherwise, hence the safe
     * calls in stopServer.
     */
    private var server: HttpServer? = null
    private var silent: ServerSocket? = null
    /**
     * A copy-on-write list lets the accept thread add sockets while the test thread iterates over
     * them and closes them.
     */
    private val held = CopyOnWriteArrayList<Socket>()

    @Before
    fun connectWifi() {
        Device.wifi("Home")
    }

    @After
    fun stopServer() {
        server?.stop(0)
        silent?.close()
        held.forEach { it.close() }
    }

    /** A server that takes each request and never answers, which keeps a test running. */
    private fun startSilentServer() {
        // The socket is bound to loopback only, with a backlog of 1.
        silent = ServerSocket(80, 1, InetAddress.getByName("127.0.0.1")).also {
            // Closing the server socket makes accept throw, and runCatching then ends the loop so
            // the thread exits quietly.
            thread { runCatching { while (true) held.add(it.accept()) } }
        }
    }

    /**
     * Opens [screen] with the server down, then on a server that drops the connection once the test
     * is under way; each ends its scanning. Gives the first.
     */
    private fun <T : android.app.Activity> endsScanningWhenTheServerIsDownOrDrops(screen: Class<T>): T {
        val down = Robolectric.buildActivity(screen).setup().get()
        assertTrue(Device.waitFor { !scanning(down) })
        startSilentServer()
        val dropped = Robolectric.buildActivity(screen).setup().get()
        // This waits up to the given bound for the screen to connect and does not assert the
        // result.
        Device.waitFor(3) { held.isNotEmpty() }
        // The 300 ms pause lets the request get under way, so closing the sockets is a drop
        // mid-download rather than a refused connection.
        Thread.sleep(300)
        held.forEach { it.close() }
        assertTrue(Device.waitFor(3) { !scanning(dropped) })
        return down
    }

    private fun scanning(activity: android.app.Activity) =
        activity.findViewById<View>(R.id.lottie_view).visibility == View.VISIBLE

    /** The unit index of a speedString text: 0 B, 1 KB, 2 MB, 3 GB. */
    private fun unit(text: String) = listOf(" B", " KB", " MB", " GB").indexOfFirst { text.contains("$it/s") }

    @Test
    fun securityCheckShowsTheNetworkAndTheDownloadRate() {
        server = DownloadServer.start(80)
        val activity = Robolectric.buildActivity(SecurityActivity::class.java).setup().get()
        assertEquals("Home", activity.text(R.id.tv_name))
        assertEquals("192.168.1.23", activity.text(R.id.tv_ip))
        assertEquals("02:00:00:12:34:56", activity.text(R.id.tv_adress))
        assertTrue(Device.waitFor { !scanning(activity) })
        val speed = activity.text(R.id.tv_speed)
        // The speed text is the failure message, so a mismatch shows what was displayed.
        assertTrue(speed, speed.matches(Regex("Network Speed: [0-9.]+ [KMG]?B/s")))
        assertEquals("10.0 MB", activity.text(R.id.tv_link_speed))
        val reached = ContextCompat.getColor(activity, R.color.color_f6c600)
        listOf(R.id.iv_wifi, R.id.iv_game, R.id.iv_video).forEachIndexed { i, id ->
            val color = (activity.findViewById<View>(id).background as ColorDrawable).color
            // Icon i takes the reached colour exactly when the unit index is above i. An MB rate
            // (2) colours iv_wifi and iv_game but not iv_video.
            assertEquals("icon $i", unit(speed) > i, color == reached)
        }
        activity.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun securityCheckStopsWhenTheServerIsDownOrDropsTheConnectionOrTheWifiIsLost() {
        val down = endsScanningWhenTheServerIsDownOrDrops(SecurityActivity::class.java)
        assertEquals("Network Speed: 0 B/s", down.text(R.id.tv_speed))

        val activity = Robolectric.buildActivity(SecurityActivity::class.java).setup().get()
        Thread.sleep(300)
        // With Wi-Fi still "Home", a network change keeps scanning. Only after Wi-Fi goes null
        // does the next change stop it.
        Device.networkChanged()
        assertTrue(scanning(activity))
        Device.wifi(null)
        Device.networkChanged()
        assertTrue(!scanning(activity))
    }

    @Test
    fun networkTestShowsTheVideoLevelReachedAndTheFigures() {
        server = DownloadServer.start(80)
        val activity = Robolectric.buildActivity(NetworkTestActivity::class.java).setup().get()
        assertEquals("Home", activity.text(R.id.tv_router))
        assertTrue(Device.waitFor { !scanning(activity) })
        val rate = activity.text(R.id.tv_network)
        assertTrue(rate, unit(rate) >= 0)
        assertEquals("10.0 MB", activity.text(R.id.tv_total))
        // The model's select value equals the rate's unit index.
        assertEquals(unit(rate), activity.model.select.get())
        listOf(R.id.iv_360, R.id.iv_720, R.id.iv_1080, R.id.iv_4k).forEachIndexed { i, id ->
            val expected = when {
                i == unit(rate) -> R.mipmap.select_y_icon
                i < unit(rate) -> R.drawable.test_select_dian
                else -> R.drawable.test_unselect_dian
            }
            assertEquals("level $i", expected,
                shadowOf(activity.findViewById<ImageView>(id).drawable).createdFromResId)
        }
        activity.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun networkTestEndsItsScanningWhenTheServerIsDownOrDropsTheConnection() {
        val down = endsScanningWhenTheServerIsDownOrDrops(NetworkTestActivity::class.java)
        // With no server, the network test leaves tv_network empty.
        assertEquals("", down.text(R.id.tv_network))
    }
}
