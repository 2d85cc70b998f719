/*
 * Shows the connected WiFi network and a list of nearby networks, and opens a password popup for a
 * tapped entry or launches SecurityActivity or NetworkTestActivity. A single list is passed to
 * WifiAdapter and is refilled from WiFiUtils results, with notifyDataSetChanged after each change.
 * The activity-scoped MainModel triggers a refresh when WiFi permission is granted or the network
 * changes. A broadcast receiver registered in initData and unregistered in onDestroyView only logs
 * WiFi state changes.
 */
package com.solvonor.networktest.security.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.view.View
import androidx.fragment.app.activityViewModels
import com.solvonor.networktest.security.R
import com.solvonor.networktest.security.adapter.WifiAdapter
import com.solvonor.networktest.security.base.BaseFragment
import com.solvonor.networktest.security.bean.WifiBean
import com.solvonor.networktest.security.databinding.FragmentWifiBinding
import com.solvonor.networktest.security.model.MainModel
import com.solvonor.networktest.security.popup.PasswordPopup
import com.solvonor.networktest.security.utils.isWifiNetworkAvailable
import com.solvonor.networktest.security.utils.log
import com.solvonor.networktest.security.utils.showToast
import com.solvonor.networktest.security.wifiutils.WiFiUtils

class WiFiFragment:BaseFragment<FragmentWifiBinding>() {
    private val model by activityViewModels<MainModel>()
    /**
     * Backing data for the adapter; every change to it here is followed by notifyDataSetChanged so
     * the view matches.
     */
    private val list = ArrayList<WifiBean>()
    private lateinit var adapter: WifiAdapter

    override fun getWifiBinding(): FragmentWifiBinding =FragmentWifiBinding.inflate(layoutInflater)
    override fun initData() {
        // The click callback receives a row position, used to index list; text returned by the
        // popup is written into both name views.
        adapter = WifiAdapter(list) {
            val popup = PasswordPopup(requireContext())
            popup.show(list[it])
            popup.result = {
                binding.tvConnectWifi.setText(it)
                binding.tvWifiName.setText(it)
            }
        }
        binding.adapter = adapter
        initWiFi()
        requireContext().registerReceiver(broadcast, IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION))
    }

    private fun initWiFi(){
        // The callback gives the current ssid and a network list; list is cleared before adding,
        // so repeated callbacks replace entries rather than append.
        WiFiUtils.initWifi(requireActivity()) { ssid, ls ->
            if(isWifiNetworkAvailable()){
                binding.tvConnectWifi.setText(ssid)
                binding.tvWifiName.setText(ssid)
                binding.groupConnect.visibility = View.VISIBLE
            }else{
                binding.tvWifiName.setText("Not connected")
                binding.groupConnect.visibility = View.GONE
            }
            list.clear()
            list.addAll(ls)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initData, using the same receiver object.
        requireContext().unregisterReceiver(broadcast)
    }

    override fun initObserve() {
        binding.callback = View.OnClickListener {
            when(it.id){
                R.id.tv_security ->{
                    val currentWifi = WiFiUtils.currentWifi()
                    // A raw SSID containing "unknown" is treated as no connection, so neither
                    // screen opens.
                    if(currentWifi.ssid.indexOf("unknown") != -1){
                        showToast("Please connect WiFi")
                    }else{
                        startActivity(Intent(requireContext(),SecurityActivity::class.java))
                    }
                }
                R.id.tv_test ->{
                    val currentWifi = WiFiUtils.currentWifi()
                    if(currentWifi.ssid.indexOf("unknown") != -1){
                        showToast("Please connect WiFi")
                    }else{
                        startActivity(Intent(requireContext(),NetworkTestActivity::class.java))
                    }
                }
            }
        }

        // Observed with the fragment's lifecycle; only a true value rescans, and false is ignored.
        model.isWifiPermission.observe(this){
            if(it){
                initWiFi()
            }
        }
        model.isNetwork.observe(this){
            val currentWifi = WiFiUtils.currentWifi()
            // A null SSID becomes empty, then quotes are stripped, so "\"Home\"" becomes Home.
            val ssid = currentWifi.ssid ?: ""
            val name = ssid.replace("\"", "")
            // an SSID containing "unknown" means no WiFi is connected
            if(name.indexOf("unknown") != -1){
                binding.tvWifiName.setText("Not connected")
                binding.groupConnect.visibility = View.GONE
                list.clear()
                adapter.notifyDataSetChanged()
            }else{
                binding.tvConnectWifi.setText(name)
                binding.tvWifiName.setText(name)
                binding.groupConnect.visibility = View.VISIBLE
                // Scans only when list is empty, so entries already loaded by initWiFi are not
                // duplicated; runCatching swallows any failure from reading scan results or
                // building the list.
                if(list.size == 0){
                    runCatching {
                        val scanResults = WiFiUtils.wifiManager.scanResults
                        list.addAll(WiFiUtils.getWiFiList(scanResults,name))
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private val broadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when(intent?.action){
                WifiManager.WIFI_STATE_CHANGED_ACTION ->{
                    // Logs the WiFi state as an integer, 0 when the extra is absent.
                    log((intent.getIntExtra(
                        WifiManager.EXTRA_WIFI_STATE,
                        0
                    )).toString())
                }
            }
        }
    }


}
