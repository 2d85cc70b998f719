/*
 * Base for screens built on a data binding: the subclass supplies the binding and optional hooks,
 * onCreate wires them in a fixed order, and the network callback registered there is dropped in
 * onDestroy.
 */
package com.solvonor.networktest.security.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

/**
 * Sets the binding's root as the content, then runs initData and initObserve. When isNet() is true,
 * networkStatus() runs on the main thread at each change of the default network.
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: VB

    /**
     * True between onResume and onPause.
     */
    @JvmField
    var isForeground = false

    /**
     * ConnectivityManager calls back off the main thread, hence the hop before networkStatus
     * touches views.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            runOnUiThread { networkStatus() }
        }

        override fun onLost(network: Network) {
            runOnUiThread { networkStatus() }
        }
    }

    abstract fun getWifiBinding(): VB

    open fun initData() {}

    open fun initObserve() {}

    open fun networkStatus() {}

    open fun isNet() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getWifiBinding()
        // Without an owner, LiveData used in the layout's expressions would not update the views.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        // Hooks run after setContentView, so binding and its views exist.
        initData()
        initObserve()
        // isNet must give the same answer in onDestroy: unregistering a callback that was never
        // registered throws.
        if (isNet()) {
            connectivityManager().registerDefaultNetworkCallback(networkCallback)
        }
    }

    override fun onResume() {
        super.onResume()
        isForeground = true
    }

    override fun onPause() {
        super.onPause()
        isForeground = false
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isNet()) {
            connectivityManager().unregisterNetworkCallback(networkCallback)
        }
    }

    private fun connectivityManager() =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
