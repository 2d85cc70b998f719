package com.solvonor.networktest.security.utils

import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvString

object KvUtils : MMKVOwner {

    /**
     * Kept as a string; reads "{}" until a value has been saved.
     */
    var wifiList : String by mmkvString("{}")

}
