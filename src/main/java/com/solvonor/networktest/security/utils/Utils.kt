/*
 * Provides small shared helpers for views, network status and byte counts. Data-binding adapters
 * clip a view to rounded corners, add status-bar padding, and pick a step icon by comparing two
 * positions. Log and toast shortcuts use a fixed tag and the app context. The connectivity checks
 * only read the active network's transports and send no traffic. Both speedString overloads scale
 * a byte count to B, KB, MB or GB through the shared div helper.
 */
package com.solvonor.networktest.security.utils

import android.content.Context
import android.graphics.Outline
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.solvonor.networktest.security.App
import com.solvonor.networktest.security.R
import com.zackratos.ultimatebarx.ultimatebarx.addStatusBarTopPadding

import java.math.BigDecimal

fun dp2px(mContext: Context, dp: Float): Float {
    // Scales dp by the screen density, so 8dp at density 2.0 gives 16px.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        mContext.resources.displayMetrics
    )
}

@BindingAdapter("roundRect")
fun setRoundRect(view: View, round: Float) {
    view.clipToOutline = true
    // The outline reads the view's width and height each time it is requested, so the corners
    // follow resizes; clipToOutline must be true for the outline to actually clip content.
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(v: View, outline: Outline) {
            outline.setRoundRect(
                0,
                0,
                v.width,
                v.height,
                dp2px(view.context, round)
            )
        }
    }
}

@BindingAdapter("paddingStatus")
fun setPaddingStatus(view: View, isTop: Boolean) {
    if (isTop) {
        view.addStatusBarTopPadding()
    }
}

@BindingAdapter("videoCurrent", "videoSelect")
fun setTestVideoSelect(img: ImageView, current: Int, select: Int) {
    // When current equals select, the selected icon is shown; a larger select gives
    // test_select_dian, otherwise test_unselect_dian, e.g. current 1 and select 3 gives
    // test_select_dian.
    if (current == select) {
        img.setImageResource(R.mipmap.select_y_icon)
    } else {
        img.setImageDrawable(
            ContextCompat.getDrawable(
                img.context,
                if (select > current) R.drawable.test_select_dian else R.drawable.test_unselect_dian
            )
        )
    }
}

fun log(msg: String) {
    Log.e("WiFi Helper", msg)
}

fun showToast(msg: String) {
    Toast.makeText(App.app, msg, Toast.LENGTH_SHORT).show()
}

/**
 * 仅提供基本判断网络是否可用，不会发起实际的网络访问
 */
fun isNetworkAvailable(): Boolean {
    val cm = App.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    val networkCapabilities = cm?.getNetworkCapabilities(cm.activeNetwork)
    // A missing manager or no active network leaves the capabilities null, so the result is false;
    // only Wi-Fi, cellular and Ethernet transports count.
    return networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
}

/**
 * 仅判断WiFi网络是否可用，不会发起实际的网络访问
 */
fun isWifiNetworkAvailable(): Boolean {
    val cm = App.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    val networkCapabilities = cm?.getNetworkCapabilities(cm.activeNetwork)
    return networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
}

/**
 * The callback gets a unit level from 0 (B) to 3 (GB) with the text, e.g. 1536 gives level 1 and
 * "1.5 KB".
 */
fun speedString(size: Long, result: (Int, String) -> Unit) {
    if (size >= 1024 * 1024 * 1024) { //判断是否大于等于1GB
        return result(3, "${div(size.toString(), (1024 * 1024 * 1024).toString())} GB")
    } else if (size >= 1024 * 1024) { //判断是否大于等于1MB
        return result(2, "${div(size.toString(), (1024 * 1024).toString())} MB")
    } else if (size >= 1024) { //判断是否大于等于1KB
        return result(1, "${div(size.toString(), 1024.toString())} KB")
    } else {
        return result(0, "$size B")
    }
}

fun speedString(size: Long): String {
    return if (size >= 1024 * 1024 * 1024) { //判断是否大于等于1GB
        "${div(size.toString(), (1024 * 1024 * 1024).toString())} GB"
    } else if (size >= 1024 * 1024) { //判断是否大于等于1MB
        "${div(size.toString(), (1024 * 1024).toString())} MB"
    } else if (size >= 1024) { //判断是否大于等于1KB
        "${div(size.toString(), 1024.toString())} KB"
    } else {
        "$size B"
    }
}

private fun div(v1: String, v2: String): String {
    // Keeps one decimal with ROUND_HALF_DOWN, so 1280 / 1024 = 1.25 becomes "1.2".
    return BigDecimal(v1).divide(BigDecimal(v2), 1, BigDecimal.ROUND_HALF_DOWN).toString()
}
