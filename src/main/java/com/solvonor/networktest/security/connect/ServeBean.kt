/*
 * Holds one server entry (address, display name, city, cipher, password, port), with defaults for
 * every field so it can be built without arguments.
 */
package com.solvonor.networktest.security.connect

import androidx.annotation.Keep

@Keep
data class ServeBean(
    val ip: String = "",
    val name: String = "Smart Servers",
    val city: String = "",
    val cipher: String = "chacha20-ietf-poly1305",
    val password: String = "YOUR_SERVER_PASSWORD",
    val port: Int = 1140
)
