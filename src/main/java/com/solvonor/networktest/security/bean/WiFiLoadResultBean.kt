/*
 * Records one loaded ad with its load time, slot, item settings, optional click callback,
 * paid-value data and the IP current at creation. Admob items read micros, currency and precision
 * from adValue, and every other source gets 0, "USD" and "UNKNOWN". platformOrUnit checks which of
 * three ad types wifiAd is, then reads either a platform name or a unit or response id.
 */
package com.solvonor.networktest.security.bean

import android.os.RemoteException
import androidx.annotation.Keep
import c5.g_2
import k6.z30
import com.solvonor.networktest.security.ads.AdManager
import com.solvonor.networktest.security.config.AppConfig
import com.solvonor.networktest.security.connect.ConnectManager

@Keep
data class WiFiLoadResultBean(
    var wifiAd: Any? = null,
    var wifiTime: Long = System.currentTimeMillis(),
    val wifiType: AdManager.AdSlot = AdManager.AdSlot.TTT_ACD,
    val wifiItem: WiFiAdItemBean = WiFiAdItemBean(),
    var wifiClick: (() -> Unit)? = null,
    var adValue: g_2? = null,
    val ipWhenLoad: String = if (ConnectManager.hasCurrentIp()) {
        /**
         * The default runs at each construction, so the stored IP is the one current when the
         * result is created, or the AppConfig fallback if there is none.
         */
        ConnectManager.currentIp()
    } else {
        AppConfig.DEFAULT_IP
    },
) {

    fun valueMicros(): Long {
        // Only admob items report a paid value, and a missing adValue also gives 0.
        return if (wifiItem.dls == "admob") {
            adValue?.c ?: 0
        } else {
            0
        }
    }

    fun currencyCode(): String {
        return if (wifiItem.dls == "admob") {
            adValue?.b ?: "USD"
        } else {
            "USD"
        }
    }

    fun precisionType(): String {
        val list = arrayOf("UNKNOWN", "ESTIMATED", "PUBLISHER_PROVIDED", "PRECISE")
        return if (wifiItem.dls == "admob") {
            val index = adValue?.a ?: 0
            // Index 0..3 maps onto the names above, e.g. 2 gives PUBLISHER_PROVIDED, while 4 or
            // more gives UNKNOWN.
            if (index < 4) {
                list[index]
            } else {
                list[0]
            }
        } else {
            list[0]
        }
    }

    // i == 0 gives the platform name taken from the response info, any other value the unit or response id.
    fun platformOrUnit(i: Int = 0): String {
        // If wifiAd is none of the three types below, the platform stays "admob" and the unit
        // stays empty.
        var platString = "admob"
        var unitString = ""
        when (val mAd = wifiAd) {
            is openad.OpenAd -> {
                if (i == 0) {
                    platString = mAd.b().a() ?: ""
                } else {
                    unitString = mAd.a()
                }
            }
            is q5.b_2 -> {
                if (i == 0) {
                    val mResponse = mAd.g()
                    platString = mResponse?.a() ?: ""
                } else {
                    val mResponse = mAd.g()
                    var rStr: String? = null
                    // A RemoteException here is logged and leaves unitString empty.
                    try {
                        rStr = mResponse?.a?.h()
                    } catch (rE: RemoteException) {
                        z30.e("Could not forward getResponseId to ResponseInfo.", rE)
                    }
                    if (rStr != null) {
                        unitString = rStr
                    }
                }
            }
            is interstitial.FullScreenAd -> {
                if (i == 0) {
                    platString = mAd.b().a() ?: ""
                } else {
                    unitString = mAd.a()
                }
            }
        }
        if (i == 0) {
            // E.g. "com.google.ads.mediation.admob.AdMobAdapter" becomes "admob", and other names
            // pass through unchanged.
            platString = platString.replace("com.google.ads.mediation.admob.AdMobAdapter", "admob", ignoreCase = false)
        }
        return if (i == 0) {
            platString
        } else {
            unitString
        }
    }
}
