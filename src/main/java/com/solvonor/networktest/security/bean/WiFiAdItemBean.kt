/*
 * Describes one ad entry with two strings, a number and a format code, and turns that code into a
 * readable format name.
 */
package com.solvonor.networktest.security.bean

import androidx.annotation.Keep

@Keep
data class WiFiAdItemBean(
    val dls: String = "",
    val nbm: Int = 0,
    val odkg: String = "",
    val ltof: String = "",
) {
    // Display name for the format code in odkg.
    fun formatName(): String {
        // Matching is exact and case-sensitive, so "I" or any unknown code yields "Native".
        return when (odkg) {
            "i" -> {
                "Interstitial"
            }
            "o" -> {
                "Open"
            }
            else -> {
                "Native"
            }
        }
    }

    override fun toString(): String {
        return "WiFiAdItemBean(dls='$dls', nbm=$nbm, odkg='$odkg', ltof='$ltof')"
    }
}
