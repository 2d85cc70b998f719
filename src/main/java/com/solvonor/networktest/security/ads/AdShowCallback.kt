package com.solvonor.networktest.security.ads

import com.solvonor.networktest.security.bean.WiFiLoadResultBean
import interstitial.ContentCallback

/**
 * Turns what the shown ad of [result] reports into Actions for [block].
 */
class AdShowCallback(val result: WiFiLoadResultBean, private val block: (AdDisplay.Action) -> Unit) :
    ContentCallback() {
    override fun onShown() = block(AdDisplay.Action.SHOW)

    override fun onDismissed() = block(AdDisplay.Action.CLOSE)
}
