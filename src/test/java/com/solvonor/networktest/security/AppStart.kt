package com.solvonor.networktest.security

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solvonor.networktest.security.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the app the way its host does (README: "Start"): the launcher activity, then the main
 * screen it opens, on Robolectric's WifiManager with a connected network and three nearby ones.
 * Prints what the main screen shows and saves it to target/main-screen.png. Not part of the test
 * suite: its name matches no test pattern.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        Device.grantLocation()
        Device.wifi("Home", Device.scanResult("Cafe", "[ESS]"),
            Device.scanResult("Office", "[WPA2-PSK-CCMP][ESS]"), Device.scanResult("Library", "[ESS]"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("Splash: progress ${splash.binding.proBar.progress} of ${splash.binding.proBar.max}")
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS)
        val next = shadowOf(splash).nextStartedActivity
        println("Splash opened ${next.component?.shortClassName}")
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val rows = main.rows()
        val root = main.window.decorView
        println("Main screen shows:")
        fun walk(view: View, depth: Int) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotEmpty()) println("  ".repeat(depth) + view.text)
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it), depth + 1) }
        }
        walk(root, 0)
        println("Rows (name, locked): $rows")
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/main-screen.png")
    }
}
