/*
 * Keeps observable Wi-Fi permission and network flags, plus a plain connected flag exposed as a
 * Java field.
 */
package com.solvonor.networktest.security.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainModel : ViewModel() {

    val isWifiPermission = MutableLiveData(false)

    val isNetwork = MutableLiveData(false)

    @JvmField
    var isConnected = false

}
