/*
 * Shows the result of a connect or disconnect. The intent's "isDisConnect" flag picks the status
 * text and styling state, and decides whether the elapsed time since KvUtils.startTime is drawn
 * once or refreshed every second. Both buttons and both permission launchers lead to the same
 * step. That step logs Event.TTT_DKSI and opens SecurityActivity or NetworkTestActivity depending
 * on mode, or first asks for VPN permission when VpnHelper is not prepared. A subscription to that
 * event closes this screen when it shows a disconnect.
 */
package com.solvonor.networktest.security.ui

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.solvonor.networktest.security.base.BaseActivity
import com.solvonor.networktest.security.connect.ConnectManager
import com.solvonor.networktest.security.databinding.ActivityResultBinding
import com.solvonor.networktest.security.event.EventTracker
import com.solvonor.networktest.security.event.EventTracker.Event
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import q5.b_2
import com.solvonor.networktest.security.utils.KvUtils
import com.solvonor.networktest.security.utils.StatusStyler
import com.solvonor.networktest.security.vpn.VpnHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class ResultActivity : BaseActivity<ActivityResultBinding>() {
    var disconnected = false
    /**
     * Mode 1 leads to SecurityActivity; any other value, including DEFAULT_MODE 0, leads to
     * NetworkTestActivity.
     */
    var mode = DEFAULT_MODE

    /**
     * Only a granted result (true) retries openNextScreen, which checks VpnHelper.isPrepared again
     * before moving on.
     */
    val vpnLauncher = registerForActivityResult(
        VpnHelper.VpnPermissionContract()
    ) { if (it) openNextScreen() }

    /**
     * Retries openNextScreen whatever the result, since the callback ignores it.
     */
    val permissionLauncher = registerForActivityResult(
        VpnHelper.PermissionContract()
    ) { openNextScreen() }

    var nativeAd: b_2? = null
    companion object { const val DEFAULT_MODE = 0 }

    override fun getWifiBinding(): ActivityResultBinding =
        ActivityResultBinding.inflate(layoutInflater)

    override fun initData() {
        disconnected = intent.getBooleanExtra("isDisConnect", false)
        binding.tvStatus.text = if (disconnected) "Disconnected" else "Connect success"
        val state = if (disconnected) ConnectManager.State.CLOSE else ConnectManager.State.CONNECT
        StatusStyler.applyTextStyle(binding.tvTime, state)
        StatusStyler.applyIconStyle(binding.ivIcon, 2, state)

        if (disconnected) {
            binding.tvTime.text = formatElapsedTime()
        } else {
            // Refreshes the elapsed connection time every second.
            lifecycleScope.launch {
                // The loop has no exit and ends only when lifecycleScope is cancelled on destroy;
                // the first refresh appears after one second.
                while (true) {
                    delay(1000)
                    binding.tvTime.text = formatElapsedTime()
                }
            }
        }

        binding.btnStart.setOnClickListener {
            if (VpnHelper.isPrepared()) {
                EventTracker.log(Event.TTT_DKSI)
                if (mode == 1) { startActivity(Intent(this, SecurityActivity::class.java)) }
                else { startActivity(Intent(this, NetworkTestActivity::class.java)) }
            } else { vpnLauncher.launch(null) }
        }

        binding.btnClose.setOnClickListener {
            if (VpnHelper.isPrepared()) {
                EventTracker.log(Event.TTT_DKSI)
                if (mode == 1) { startActivity(Intent(this, SecurityActivity::class.java)) }
                else { startActivity(Intent(this, NetworkTestActivity::class.java)) }
            } else { vpnLauncher.launch(null) }
        }

        // The buttons log TTT_DKSI just before starting the next screen, so this handler closes a
        // screen showing a disconnect at that point, while a connected one stays open.
        EventTracker.subscribe(Event.TTT_DKSI) {
            if (disconnected) finish()
        }
    }

    fun formatElapsedTime(): String {
        // The GMT zone keeps the local offset out of the hours, so the duration prints as clock
        // time: 3,725,000 ms gives "01:02:05"; HH wraps after 24 hours.
        val sdf = SimpleDateFormat("HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("GMT") }
        val elapsed = System.currentTimeMillis() - KvUtils.startTime
        return sdf.format(Date(elapsed))
    }

    override fun initObserve() {
        binding.btnBack.setOnClickListener { finish() }
    }

    fun openNextScreen() {
        if (VpnHelper.isPrepared()) {
            EventTracker.log(Event.TTT_DKSI)
            if (mode == 1) { startActivity(Intent(this, SecurityActivity::class.java)) }
            else { startActivity(Intent(this, NetworkTestActivity::class.java)) }
        } else { vpnLauncher.launch(null) }
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAd?.a()
    }
}
