/*
 * Lists nearby Wi-Fi networks and joins one of them through a single WifiManager obtained from the
 * application context. initWifi checks permissions, reads the current SSID and passes the scan
 * results through getWiFiList to its callback. Joining takes one of two paths: connectWifiQ asks
 * ConnectivityManager for a matching network on Android Q and later, while connectWiFi builds a
 * WifiConfiguration with createWifiConfig, saves it through addNetwork and then polls currentWifi
 * until the SSID matches or five seconds pass. Outcomes come back through callbacks, and the Job
 * returned by connectWiFi lets a caller cancel the polling.
 */
package com.solvonor.networktest.security.wifiutils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.PatternMatcher
import androidx.annotation.RequiresApi

import com.solvonor.networktest.security.App
import com.solvonor.networktest.security.bean.WifiBean
import com.solvonor.networktest.security.utils.showToast

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object WiFiUtils {

    /**
     * Evaluated once, when WiFiUtils is first touched, so App.app must already be set by then.
     */
    val wifiManager: WifiManager =
        (App.app.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager)


    /**
     * 过滤数据
     */
    fun getWiFiList(ls: List<ScanResult>, currentSSid: String): List<WifiBean> {
        val list: MutableList<WifiBean> = mutableListOf()
        // The same SSID seen from several access points is added once per scan result, so
        // duplicates are kept.
        ls.forEach {
            if (it.SSID.isNullOrEmpty())
                return@forEach
            if (it.SSID != currentSSid) {
                // Any capabilities string other than exactly "[ess]" counts as secured:
                // "[WPA2-PSK-CCMP][ESS]" gives true, "[ESS]" gives false, and a null string also
                // gives true.
                list.add(WifiBean(it.SSID, it.capabilities?.toLowerCase(Locale.getDefault()) != "[ess]"))
            }
        }
        return list
    }


    /**
     * 获取定位权限
     */
    fun initWifi(
        mActivity: Activity,
        result: (String, List<WifiBean>) -> Unit = { _, _ -> }
    ) {
        // If any of the three permissions is missing, all three are requested with code 100 and
        // result is not called, so the caller must call again after the grant.
        if (mActivity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            || mActivity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            || mActivity.checkSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED
        ) {
            mActivity.requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_WIFI_STATE
                ), 100
            )
        } else {
            // With Wi-Fi off, result is never called.
            if (wifiManager.isWifiEnabled) {
                // connectionInfo reports a named SSID in double quotes, while ScanResult.SSID has
                // none, so the quotes are stripped before the two are compared.
                val name = wifiManager.connectionInfo.ssid.replace("\"", "")
                result(name, getWiFiList(wifiManager.scanResults, name))
            }
        }
    }

    /**
     * 根据一个WifiBean连接wifi
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun connectWifiQ(item: WifiBean, password: String, result: () -> Unit) {
        val specifier = WifiNetworkSpecifier.Builder().apply {
            // A literal match, so the name "Home" does not also accept "Home5G".
            setSsidPattern(PatternMatcher(item.name, PatternMatcher.PATTERN_LITERAL))
            if (item.isPassword)
                setWpa2Passphrase(password)
        }
        val request = NetworkRequest.Builder().apply {
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            // Without this, the request would also require the joined network to offer internet
            // access.
            removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            setNetworkSpecifier(specifier.build())
        }.build()
        val manager = App.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        manager.requestNetwork(request, object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                showToast("connect success")
                // The request stays registered: releasing it would drop the network just joined.
                // result runs only on success.
                result()
            }

            override fun onUnavailable() {
                super.onUnavailable()
                showToast("connect fail")
                // Failure is shown only as a toast; result is not called on this path.
                manager.unregisterNetworkCallback(this)
            }
        })
    }

    @SuppressLint("MissingPermission")
    fun connectWiFi(item: WifiBean, password: String, result: (Boolean) -> Unit): Job? {
        // A value of -1 means the configuration was not accepted, which is reported at once with
        // no Job.
        val netId = addWiFiNetwork(item.name, password, item.isPassword)
        if (netId == -1) {
            result(false)
            return null
        }
        // Five checks one second apart; if the SSID matches on the third check, true is reported
        // after about three seconds.
        var outTime = 5
        return GlobalScope.launch {
            // poll the current connection once per second until the timeout runs out
            while (outTime != 0) {
                delay(1000)
                --outTime
                currentWifi().ssid.replace("\"", "").apply {
                    if (this == item.name) {
                        // Callbacks are posted to the main thread, so the caller may update the UI
                        // inside them.
                        launch(Dispatchers.Main) { result(true) }
                        // Ends the outer coroutine, so the false result after the loop is not
                        // posted as well.
                        return@launch
                    }
                }
            }
            launch(Dispatchers.Main) { result(false) }
        }
    }

    /**
     * 网络连接
     */
    fun addNetwork(wcg: WifiConfiguration): Int {
        wifiManager.apply {
            // A saved network of the same name is removed before the new one is added.
            configuredNetworks.filter { it.SSID == wcg.SSID }.forEach {
                removeNetwork(it.networkId)
            }
            // Inside apply, this resolves to WifiManager.addNetwork, not a recursive call to this
            // function.
            val netId = addNetwork(wcg)
            // Passing true disables the other saved networks, so the device tries this one.
            enableNetwork(netId, true)
            return netId
        }
    }

    /**
     * 添加一个net的连接
     * Int 如果是-1 表示连接异常
     */
    fun addWiFiNetwork(SSID: String, password: String, isPassword: Boolean) =
        addNetwork(createWifiConfig(SSID, password, isPassword))


    /**
     * 创建一个配置文件
     */
    private fun createWifiConfig(ssid: String, password: String, isPassword: Boolean) =
        WifiConfiguration().apply {
            // The bit sets are emptied so that only the bits set below take effect.
            allowedAuthAlgorithms.clear()
            allowedGroupCiphers.clear()
            allowedKeyManagement.clear()
            allowedPairwiseCiphers.clear()
            allowedProtocols.clear()

            // A network name must be wrapped in double quotes in WifiConfiguration.SSID.
            SSID = "\"$ssid\""
            if (isPassword) {
                // The quoted form marks the key as a text passphrase.
                preSharedKey = "\"$password\""
                hiddenSSID = true
                allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                // WPA-PSK with both TKIP and CCMP allowed, so either cipher is accepted.
                allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                status = WifiConfiguration.Status.ENABLED
            } else {
                wepKeys[0] = ""
                // An open network: no key management, with an empty WEP key in slot 0.
                allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                wepTxKeyIndex = 0
            }
        }

    /**
     * 获取当前链接的wifi
     */
    fun currentWifi(): WifiInfo {
        // The SSID here keeps its quotes; connectWiFi strips them before it compares.
        return wifiManager.connectionInfo

    }


}
