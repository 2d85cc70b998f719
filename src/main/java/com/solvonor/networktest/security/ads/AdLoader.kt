package com.solvonor.networktest.security.ads

import com.solvonor.networktest.security.App
import com.solvonor.networktest.security.bean.WiFiLoadResultBean
import interstitial.FullScreenAd
import openad.OpenAd

object AdLoader {

    /**
     * Requests the slot's item with the highest nbm, by its format ("o" open, "i" interstitial), and
     * pools what loads. Nothing is requested without a config or an item.
     */
    fun load(slot: AdManager.AdSlot) {
        val item = AdManager.config()?.let(slot.items)?.maxByOrNull { it.nbm } ?: return
        val loaded = { ad: Any -> AdPool.put(WiFiLoadResultBean(wifiAd = ad, wifiType = slot, wifiItem = item)) }
        when (item.odkg) {
            "o" -> OpenAd.load(App.app, item.ltof, loaded)
            "i" -> FullScreenAd.load(App.app, item.ltof, loaded)
        }
    }
}
