/*
 * Stand-ins for the ad SDK's native ad and the response info of a loaded ad (not rebuilt; no
 * registry serves them). Nothing in this version loads a native ad.
 */
package q5

import android.os.RemoteException

class b_2(private val responseInfo: ResponseInfo?) {
    /** Destroys the ad. */
    fun a() {}

    fun g(): ResponseInfo? = responseInfo
}

/**
 * a(): the class name of the mediation adapter that filled the ad; a: the response id's source.
 */
class ResponseInfo(private val adapterClassName: String?, @JvmField val a: ResponseId?) {
    fun a(): String? = adapterClassName
}

class ResponseId(private val id: String?) {
    @Throws(RemoteException::class)
    fun h(): String? = id
}
