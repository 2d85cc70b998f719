/*
 * Stand-in for the ad SDK's logger (not rebuilt; no registry serves it).
 */
package k6

import android.util.Log

object z30 {
    fun e(msg: String, t: Throwable) {
        Log.e("Ads", msg, t)
    }
}
