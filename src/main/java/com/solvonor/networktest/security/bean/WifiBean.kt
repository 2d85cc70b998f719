package com.solvonor.networktest.security.bean

/**
 * A nearby network: its SSID, and whether it needs a password.
 */
data class WifiBean(val name: String, val isPassword: Boolean)
