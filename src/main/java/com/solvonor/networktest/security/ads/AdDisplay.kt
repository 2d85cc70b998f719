package com.solvonor.networktest.security.ads

object AdDisplay {
    /**
     * What a shown ad reports: SHOW when it appears, CLOSE when it is dismissed.
     */
    enum class Action { SHOW, CLOSE }
}
