/*
 * Stand-in for the ad SDK's interstitial ad (not rebuilt; no registry serves it). load gives an ad
 * at once; show reports shown, then dismissed, to the content callback.
 */
package interstitial

import android.app.Activity
import android.content.Context
import q5.ResponseId
import q5.ResponseInfo

open class FullScreenAd(private val unitId: String) {
    private var contentCallback: ContentCallback? = null

    /** The ad unit id. */
    fun a(): String = unitId

    /** The response info of the load. */
    fun b() = ResponseInfo("com.google.ads.mediation.admob.AdMobAdapter", ResponseId(unitId))

    fun setContentCallback(callback: ContentCallback) {
        contentCallback = callback
    }

    fun show(activity: Activity) {
        contentCallback?.onShown()
        contentCallback?.onDismissed()
    }

    companion object {
        fun load(context: Context, unitId: String, loaded: (FullScreenAd) -> Unit) {
            loaded(FullScreenAd(unitId))
        }
    }
}

/**
 * What a full-screen ad reports while it shows.
 */
abstract class ContentCallback {
    open fun onShown() {}

    open fun onDismissed() {}
}
