/*
 * Runs a timed download speed test while a looping scan animation plays, then shows the measured
 * rate through the bound SecurityModel. initData binds the model and starts the animation before
 * speed() launches the test on the IO dispatcher. Listener callbacks switch to the main thread to
 * update model fields and views. The socket is created inside that coroutine, so onDestroy checks
 * it was set before stopping it, and a lost WiFi connection also stops the test.
 */
package com.solvonor.networktest.security.ui

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieDrawable
import com.solvonor.networktest.security.R
import com.solvonor.networktest.security.base.BaseActivity
import com.solvonor.networktest.security.databinding.ActivitySecurityBinding
import com.solvonor.networktest.security.model.SecurityModel
import com.solvonor.networktest.security.utils.speedString
import com.solvonor.networktest.security.wifiutils.WiFiUtils
import fr.bmartel.speedtest.SpeedTestReport
import fr.bmartel.speedtest.SpeedTestSocket
import fr.bmartel.speedtest.inter.ISpeedTestListener
import fr.bmartel.speedtest.model.SpeedTestError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * WiFi 安全检测
 */
class SecurityActivity : BaseActivity<ActivitySecurityBinding>() {
    override fun getWifiBinding() = ActivitySecurityBinding.inflate(layoutInflater)

    /**
     * Assigned only inside the coroutine in speed(), so it can still be unset for a short time
     * after initData returns.
     */
    private lateinit var speedTestSocket: SpeedTestSocket
    val model: SecurityModel by viewModels()

    override fun initData() {
        binding.model = model
        // Resets the bound select value to 0 before any test result arrives.
        model.select.set(0)
        binding.lottieView.apply {
            setAnimation("scanning.json")
            // Loops until completion, error or network loss cancels it.
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        speed()
    }

    private fun speed() {
        // The IO dispatcher keeps socket setup and the download start off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            speedTestSocket = SpeedTestSocket()
            speedTestSocket.addSpeedTestListener(object : ISpeedTestListener {
                override fun onCompletion(report: SpeedTestReport) {
                    // The library may call the listener from its worker threads, and views and
                    // bound fields are changed here only on the main thread.
                    runOnUiThread {
                        binding.lottieView.cancelAnimation()
                        binding.layoutScanning.visibility = View.GONE
                        // The rate is truncated to whole bytes per second and passed to
                        // speedString, whose callback fills the two model fields bound to the
                        // layout.
                        speedString(report.transferRateOctet.toLong()) { select, size ->
                            model.select.set(select)
                            model.size.set(size)
                        }
                        // The total packet size goes through the single-argument speedString
                        // overload.
                        binding.tvLinkSpeed.text = speedString(report.totalPacketSize)
                    }
                }

                // An error only stops the scan overlay, so the model keeps the last progress
                // values.
                override fun onError(speedTestError: SpeedTestError, errorMessage: String) {
                    runOnUiThread {
                        binding.lottieView.cancelAnimation()
                        binding.layoutScanning.visibility = View.GONE
                    }
                }

                override fun onProgress(percent: Float, report: SpeedTestReport) {
                    runOnUiThread {
                        // Progress writes the same model fields as completion, so the shown rate
                        // updates while the download runs.
                        speedString(report.transferRateOctet.toLong()) { select, size ->
                            model.select.set(select)
                            model.size.set(size)
                        }
                    }
                }
            })
            // The download stops after at most 5000 ms.
            speedTestSocket.startFixedDownload(
                "http://ipv4.ikoula.testdebit.info/10M.iso",
                5000
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the screen stops a download still running.
        if (::speedTestSocket.isInitialized) speedTestSocket.forceStopTask()
    }

    override fun initObserve() {
        // One listener is shared by the clickable views, and only the back view closes the screen.
        binding.callBack = View.OnClickListener {
            if (it.id == R.id.iv_back) {
                finish()
            }
        }
    }

    override fun networkStatus() {
        super.networkStatus()
        val wifi = WiFiUtils.currentWifi()
        // An "unknown" SSID means the WiFi connection is gone, so the test is stopped
        if ((wifi.ssid ?: "").replace("\"", "").contains("unknown")) {
            speedTestSocket.forceStopTask()
            binding.lottieView.cancelAnimation()
            binding.layoutScanning.visibility = View.GONE
        }
    }

    override fun isNet() = true
}
