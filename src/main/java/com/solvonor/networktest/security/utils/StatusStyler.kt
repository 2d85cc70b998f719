package com.solvonor.networktest.security.utils

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solvonor.networktest.security.R
import com.solvonor.networktest.security.connect.ConnectManager

/**
 * Colours and icons of a connection state: green for CONNECT, red for CLOSE.
 */
object StatusStyler {

    fun applyTextStyle(view: TextView, state: ConnectManager.State) {
        view.setTextColor(ContextCompat.getColor(view.context, color(state)))
    }

    /**
     * page is the screen that asks (2: the connection result); every page shows the state alike.
     */
    fun applyIconStyle(view: ImageView, page: Int, state: ConnectManager.State) {
        view.setImageResource(
            if (state == ConnectManager.State.CONNECT) R.mipmap.status_connect_icon
            else R.mipmap.status_close_icon
        )
    }

    private fun color(state: ConnectManager.State) =
        if (state == ConnectManager.State.CONNECT) R.color.color_0eac7b else R.color.color_e53935
}
