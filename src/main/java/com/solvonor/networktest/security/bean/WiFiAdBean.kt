/*
 * Carries two integer values and eight nullable lists of WiFiAdItemBean. @Keep stops code
 * shrinking from removing or renaming the class and its fields.
 */
package com.solvonor.networktest.security.bean

import androidx.annotation.Keep

@Keep
data class WiFiAdBean(
    val ttts_zks: Int,
    val tttc_ydj: Int,
    val ttt_acd: List<WiFiAdItemBean>?,
    val ttt_bpl: List<WiFiAdItemBean>?,
    val ttt_cosd: List<WiFiAdItemBean>?,
    val ttt_dksi: List<WiFiAdItemBean>?,
    val ttt_els: List<WiFiAdItemBean>?,
    val ttt_fks: List<WiFiAdItemBean>?,
    val ttt_gs: List<WiFiAdItemBean>?,
    val ttt_iskd: List<WiFiAdItemBean>?,
)
