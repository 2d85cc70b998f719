package com.solvonor.networktest.security.utils

import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvInt
import com.dylanc.mmkv.mmkvLong
import com.dylanc.mmkv.mmkvString

object KvUtils : MMKVOwner {

    /**
     * Kept as a string; reads "{}" until a value has been saved.
     */
    var wifiList : String by mmkvString("{}")

    /**
     * When the connection started, in milliseconds since the epoch.
     */
    var startTime: Long by mmkvLong(0L)

    /**
     * The index of the selected server in ConnectManager.serves.
     */
    var selectedIndex: Int by mmkvInt(0)

    /**
     * The ad config: a WiFiAdBean as JSON; empty when there is none.
     */
    var adConfig: String by mmkvString("")

}
