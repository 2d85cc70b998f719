package com.solvonor.networktest.security

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvonor.networktest.security.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Test
    fun splashOpensMainScreenWithTheWifiList() {
        Device.grantLocation()
        Device.wifi("Home", Device.scanResult("Home", "[WPA2-PSK-CCMP][ESS]"),
            Device.scanResult("Cafe", "[ESS]"), Device.scanResult("Office", "[WPA2-PSK-CCMP][ESS]"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(2100, java.util.concurrent.TimeUnit.MILLISECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        Device.idle()
        assertEquals("Home", main.findViewById<TextView>(R.id.tv_wifi_name).text.toString())
        println(main.window.decorView)
    }
}

