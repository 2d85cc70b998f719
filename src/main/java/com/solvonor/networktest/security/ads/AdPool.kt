package com.solvonor.networktest.security.ads

import com.solvonor.networktest.security.bean.WiFiLoadResultBean

/**
 * The loaded ads, one for each slot, until they are shown.
 */
object AdPool {
    private val pool = HashMap<AdManager.AdSlot, WiFiLoadResultBean>()

    fun put(result: WiFiLoadResultBean) {
        pool[result.wifiType] = result
    }

    fun get(slot: AdManager.AdSlot): WiFiLoadResultBean? = pool[slot]

    fun consume(result: WiFiLoadResultBean) {
        pool.remove(result.wifiType, result)
    }
}
