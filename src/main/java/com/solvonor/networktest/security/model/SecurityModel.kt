/*
 * Exposes data-binding fields for the current Wi-Fi: its info, its dotted IP and a size text, each
 * read once when the model is built.
 */
package com.solvonor.networktest.security.model

import android.net.wifi.WifiInfo
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.solvonor.networktest.security.wifiutils.WiFiUtils

class SecurityModel : ViewModel() {

    val select = ObservableInt(0)

    val wifiInfo = ObservableField(WiFiUtils.currentWifi())

    val ip = ObservableField(intToIp())

    val size = ObservableField("0 B")

    private fun intToIp(): String {
        return kotlin.runCatching {
            val ip = WiFiUtils.currentWifi().ipAddress
            (ip and 0xFF).toString() + "." +
                    (ip shr 8 and 0xFF) + "." +
                    (ip shr 16 and 0xFF) + "." +
                    (ip shr 24 and 0xFF)
        }.getOrDefault("")
    }

    fun getWiFiName(): String {
        return WiFiUtils.currentWifi().ssid.replace("\"", "")
    }

}
