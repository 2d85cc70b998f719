/*
 * Runs on activity_main and publishes its MainModel through the static viewModel in initData, then
 * converts permission results and default-network changes into values on that model.
 */
package com.solvonor.networktest.security

import android.content.pm.PackageManager
import androidx.activity.viewModels
import com.solvonor.networktest.security.base.BaseActivity
import com.solvonor.networktest.security.databinding.ActivityMainBinding
import com.solvonor.networktest.security.model.MainModel
import com.solvonor.networktest.security.utils.isWifiNetworkAvailable

/**
 * Hosts WiFiFragment (named in activity_main) and hands it permission results and network changes
 * through MainModel.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {
    private val model by viewModels<MainModel>()

    override fun getWifiBinding() = ActivityMainBinding.inflate(layoutInflater)

    override fun initData() {
        viewModel = model
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 100 is the request code of WiFiUtils.initWifi.
        if (requestCode == 100) {
            // Granted only if every entry is granted; an empty array, which Android delivers when
            // the request is cancelled, counts as refused.
            model.isWifiPermission.value =
                grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        }
    }

    override fun networkStatus() {
        model.isNetwork.value = isWifiNetworkAvailable()
    }

    /**
     * True makes BaseActivity register its network callback, which is what calls networkStatus.
     */
    override fun isNet() = true

    companion object {
        @JvmField
        var onServeChanged: (() -> Unit)? = null

        /**
         * Assigned in initData; reading it before this activity's onCreate throws.
         */
        lateinit var viewModel: MainModel
    }
}
