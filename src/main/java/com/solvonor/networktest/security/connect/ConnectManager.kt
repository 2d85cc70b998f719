/*
 * Builds the server list on first use and resolves KvUtils.selectedIndex against it.
 */
package com.solvonor.networktest.security.connect

import com.solvonor.networktest.security.App
import com.solvonor.networktest.security.utils.KvUtils
import org.json.JSONArray

object ConnectManager {

    enum class State { CONNECT, CLOSE }

    /**
     * The server list: the default entry, then the servers of assets/serves.json.
     */
    @JvmField
    val serves: List<ServeBean> = listOf(ServeBean()) + readServes()

    private fun readServes(): List<ServeBean> {
        // Needs App.app, so first use must come after App.onCreate; a missing or malformed file
        // throws.
        val json = JSONArray(App.app.assets.open("serves.json").bufferedReader().use { it.readText() })
        val default = ServeBean()
        return (0 until json.length()).map {
            val item = json.getJSONObject(it)
            // Missing keys take the default ServeBean's values.
            ServeBean(
                item.optString("ip", default.ip),
                item.optString("name", default.name),
                item.optString("city", default.city),
                item.optString("cipher", default.cipher),
                item.optString("password", default.password),
                item.optInt("port", default.port)
            )
        }
    }

    /**
     * False for an index outside the list, e.g. -1.
     */
    fun hasCurrentIp() = currentIp().isNotEmpty()

    /**
     * The selected server's ip; empty for the default entry.
     */
    fun currentIp(): String = serves.getOrNull(KvUtils.selectedIndex)?.ip ?: ""
}
