package com.solvonor.networktest.security.config

object AppConfig {
    /**
     * The address recorded when no server is selected.
     */
    const val DEFAULT_IP = "0.0.0.0"
}
