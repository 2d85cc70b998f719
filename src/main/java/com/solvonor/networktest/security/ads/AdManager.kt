/*
 * Parses the saved ad config afresh on each config() call and names the ad slots; a slot's items
 * selector picks its list from a parsed config, so callers chain config() and slot.items.
 */
package com.solvonor.networktest.security.ads

import com.solvonor.networktest.security.bean.WiFiAdBean
import com.solvonor.networktest.security.bean.WiFiAdItemBean
import com.solvonor.networktest.security.utils.KvUtils
import org.json.JSONArray
import org.json.JSONObject

object AdManager {

    /**
     * The ad places, one for each item list of WiFiAdBean.
     */
    enum class AdSlot(val items: (WiFiAdBean) -> List<WiFiAdItemBean>?) {
        TTT_ACD(WiFiAdBean::ttt_acd),
        TTT_BPL(WiFiAdBean::ttt_bpl),
        TTT_COSD(WiFiAdBean::ttt_cosd),
        TTT_DKSI(WiFiAdBean::ttt_dksi),
        TTT_ELS(WiFiAdBean::ttt_els),
        TTT_FKS(WiFiAdBean::ttt_fks),
        TTT_GS(WiFiAdBean::ttt_gs),
        TTT_ISKD(WiFiAdBean::ttt_iskd),
    }

    /**
     * The ad config saved in KvUtils.adConfig; null when there is none.
     */
    fun config(): WiFiAdBean? {
        // Avoids a parse error when nothing is saved.
        if (KvUtils.adConfig.isEmpty()) return null
        // Malformed JSON throws JSONException here; it is not caught.
        val json = JSONObject(KvUtils.adConfig)
        // A missing or non-array key gives null for that slot, not an empty list.
        fun items(name: String) = json.optJSONArray(name)?.let(::items)
        return WiFiAdBean(
            json.optInt("ttts_zks"), json.optInt("tttc_ydj"),
            items("ttt_acd"), items("ttt_bpl"), items("ttt_cosd"), items("ttt_dksi"),
            items("ttt_els"), items("ttt_fks"), items("ttt_gs"), items("ttt_iskd"),
        )
    }

    /**
     * getJSONObject throws for a non-object element.
     */
    private fun items(array: JSONArray) = (0 until array.length()).map {
        val item = array.getJSONObject(it)
        // Missing keys become "" or 0.
        WiFiAdItemBean(item.optString("dls"), item.optInt("nbm"), item.optString("odkg"), item.optString("ltof"))
    }
}
