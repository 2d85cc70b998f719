/*
 * Stand-in for the ad SDK's app-open ad (not rebuilt; no registry serves it): a full-screen ad that
 * loads at once and, shown, reports shown, then dismissed.
 */
package openad

import android.content.Context
import interstitial.FullScreenAd

class OpenAd(unitId: String) : FullScreenAd(unitId) {
    companion object {
        fun load(context: Context, unitId: String, loaded: (OpenAd) -> Unit) {
            loaded(OpenAd(unitId))
        }
    }
}
