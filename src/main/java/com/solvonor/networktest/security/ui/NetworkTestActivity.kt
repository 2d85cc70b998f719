/*
 * Screen that runs a download speed test and shows the result. initData binds the model, shows the
 * connected SSID and starts a looping scanning animation, then begins the download on the IO
 * dispatcher. The socket's progress, completion and error callbacks move to the UI thread. There
 * they update the rate text and model.select, which the layout reads, and on completion or error
 * they stop the animation and hide the scanning panel. onDestroy stops a download still running.
 */
package com.solvonor.networktest.security.ui

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieDrawable
import com.solvonor.networktest.security.R
import com.solvonor.networktest.security.base.BaseActivity
import com.solvonor.networktest.security.databinding.ActivityNetworkTestBinding
import com.solvonor.networktest.security.model.NetworkTestModel
import com.solvonor.networktest.security.utils.speedString
import com.solvonor.networktest.security.wifiutils.WiFiUtils
import fr.bmartel.speedtest.SpeedTestReport
import fr.bmartel.speedtest.SpeedTestSocket
import fr.bmartel.speedtest.inter.ISpeedTestListener
import fr.bmartel.speedtest.model.SpeedTestError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 网络测试: the download rate gives the video level reached (360P to 4K), with rate, total and router.
 */
class NetworkTestActivity : BaseActivity<ActivityNetworkTestBinding>() {
    /**
     * Inflates this screen's layout for the base class to use as its binding.
     */
    override fun getWifiBinding() = ActivityNetworkTestBinding.inflate(layoutInflater)

    private lateinit var speedTestSocket: SpeedTestSocket
    val model: NetworkTestModel by viewModels()

    override fun initData() {
        binding.model = model
        // Strips the quotes that WifiInfo puts around SSIDs, so "\"Home\"" shows as Home.
        binding.tvRouter.text = WiFiUtils.currentWifi().ssid.replace("\"", "")
        binding.lottieView.apply {
            setAnimation("scanning.json")
            // Loops until onCompletion or onError cancels it.
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        speed()
    }

    private fun speed() {
        // The socket is created and started off the main thread; its callbacks are not assumed to
        // be on the UI thread, so each one posts with runOnUiThread.
        lifecycleScope.launch(Dispatchers.IO) {
            // Assigned inside the coroutine, so onDestroy must check isInitialized before stopping
            // it.
            speedTestSocket = SpeedTestSocket()
            speedTestSocket.addSpeedTestListener(object : ISpeedTestListener {
                override fun onCompletion(report: SpeedTestReport) {
                    runOnUiThread {
                        binding.lottieView.cancelAnimation()
                        binding.layoutScanning.visibility = View.GONE
                        // Progress and completion both go through showRate, so the final report's
                        // rate overwrites the last progress value.
                        showRate(report)
                        binding.tvTotal.text = speedString(report.totalPacketSize)
                    }
                }

                override fun onError(speedTestError: SpeedTestError, errorMessage: String) {
                    runOnUiThread {
                        // On error the last progress rate stays on screen, and no total is shown.
                        binding.lottieView.cancelAnimation()
                        binding.layoutScanning.visibility = View.GONE
                    }
                }

                override fun onProgress(percent: Float, report: SpeedTestReport) {
                    runOnUiThread { showRate(report) }
                }
            })
            // A fixed download runs for the time given by the second argument rather than until
            // the file ends.
            speedTestSocket.startFixedDownload(
                "http://ipv4.ikoula.testdebit.info/10M.iso",
                5000
            )
        }
    }

    private fun showRate(report: SpeedTestReport) {
        // speedString gives a unit index and a formatted size; writing the index into model.select
        // lets the layout show the matching level, so a rate in the MB range sets 2.
        speedString(report.transferRateOctet.toLong()) { select, size ->
            model.select.set(select)
            binding.tvNetwork.text = "$size/s"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the screen stops a download still running.
        if (::speedTestSocket.isInitialized) speedTestSocket.forceStopTask()
    }

    override fun initObserve() {
        binding.callBack = View.OnClickListener {
            // Only the back icon is handled; clicks from other views bound to this callback do
            // nothing.
            if (it.id == R.id.iv_back) {
                finish()
            }
        }
    }
}
