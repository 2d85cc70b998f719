package com.solvonor.networktest.security.vpn

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.VpnService
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import com.solvonor.networktest.security.App

object VpnHelper {

    /**
     * True when the system's VPN consent is given.
     */
    fun isPrepared() = VpnService.prepare(App.app) == null

    /**
     * Asks for the VPN consent; answers true at once when it is already given.
     */
    class VpnPermissionContract : ActivityResultContract<Void?, Boolean>() {
        override fun createIntent(context: Context, input: Void?): Intent =
            VpnService.prepare(context) ?: Intent()

        override fun getSynchronousResult(context: Context, input: Void?) =
            if (VpnService.prepare(context) == null) SynchronousResult(true) else null

        override fun parseResult(resultCode: Int, intent: Intent?) = resultCode == Activity.RESULT_OK
    }

    /**
     * Asks for the notification permission that a running VPN shows its state with.
     */
    class PermissionContract : ActivityResultContract<Void?, Boolean>() {
        override fun createIntent(context: Context, input: Void?): Intent =
            Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS).putExtra(
                ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS)
            )

        override fun parseResult(resultCode: Int, intent: Intent?) = resultCode == Activity.RESULT_OK
    }
}
