/*
 * Stand-in for UltimateBarX (com.zackratos.ultimatebarx), which no registry serves: only the
 * member the app calls.
 */
package com.zackratos.ultimatebarx.ultimatebarx

import android.view.View

/**
 * Adds the status bar's height to the view's top padding.
 */
fun View.addStatusBarTopPadding() {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
    setPadding(paddingLeft, paddingTop + height, paddingRight, paddingBottom)
}
