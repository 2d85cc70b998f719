/*
 * Shows a dialog that asks for a Wi-Fi password and connects with it. show stores the network and
 * sets the layout, and onViewCreated then wires the views. It prefills a saved password, and on
 * connect it calls WiFiUtils. It saves the password when the save toggle is on and reports the
 * network name through result.
 */
package com.solvonor.networktest.security.popup

import android.content.Context
import android.os.Build
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.solvonor.networktest.security.R
import com.solvonor.networktest.security.bean.WifiBean
import com.solvonor.networktest.security.utils.KvUtils
import com.solvonor.networktest.security.utils.setRoundRect
import com.solvonor.networktest.security.utils.showToast
import com.solvonor.networktest.security.wifiutils.WiFiUtils
import kotlinx.coroutines.Job
import org.json.JSONObject
import razerdp.basepopup.BasePopupWindow

class PasswordPopup(mContext: Context) : BasePopupWindow(mContext) {

    lateinit var item: WifiBean

    private var isPasswordVisible = false

    var isSelect = false

    var connectJob: Job? = null

    var result: ((String) -> Unit)? = null

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        // Saved passwords are kept as one JSON object mapping network name to password in
        // KvUtils.wifiList.
        val wifiJson = JSONObject(KvUtils.wifiList)

        val inputGroup = contentView.findViewById<Group>(R.id.group_input_bg)
        val groupLoading = contentView.findViewById<Group>(R.id.group_loading)
        val editPsd = contentView.findViewById<EditText>(R.id.ed_password)
        // A stored password for this network name fills the field in advance.
        if (wifiJson.has(item.name)) {
            editPsd.setText(wifiJson.getString(item.name))
        }

        val wifiName = contentView.findViewById<TextView>(R.id.tv_wifi_name)
        wifiName.text = item.name

        val group = contentView.findViewById<Group>(R.id.group_layout)
        // Open networks hide the password row, but the connect button still reads whatever the
        // field holds.
        group.visibility = if (item.isPassword) View.VISIBLE else View.GONE

        contentView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            this.dismiss()
        }
        setRoundRect(contentView.findViewById<TextView>(R.id.tv_connect), 8f)
        setRoundRect(contentView.findViewById<ConstraintLayout>(R.id.layout_bg), 8f)
        contentView.findViewById<TextView>(R.id.tv_connect).setOnClickListener {
            val password = editPsd.text.toString()

            // On Android 10 and up, the call takes only a completion callback and no loading state
            // is shown; the older path reports success or failure.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                WiFiUtils.connectWifiQ(item, password) {
                    if (isSelect) {
                        wifiJson.put(item.name, password)
                        KvUtils.wifiList = wifiJson.toString()
                    }
                    result?.invoke(item.name)
                }
            } else {
                inputGroup.visibility = View.GONE
                groupLoading.visibility = View.VISIBLE

                // The job is kept so that dismissing the popup cancels a connection still in
                // progress.
                connectJob = WiFiUtils.connectWiFi(item, password) {
                    if (it) {
                        if (isSelect) {
                            wifiJson.put(item.name, password)
                            KvUtils.wifiList = wifiJson.toString()
                        }
                        result?.invoke(item.name)
                    } else {
                        // On failure the input returns so the user can retry.
                        showToast("connect fail")
                        inputGroup.visibility = View.VISIBLE
                        groupLoading.visibility = View.GONE
                    }
                }
            }
        }

        // This toggle decides whether a successful connection writes the password to the saved
        // list.
        val shar = contentView.findViewById<ImageView>(R.id.iv_shar_select)
        shar.setOnClickListener {
            isSelect = !isSelect
            shar.setImageResource(
                if (isSelect) R.mipmap.wifi_select_psd_icon
                else R.mipmap.wifi_unselect_psd_icon
            )
        }

        val invisible = contentView.findViewById<ImageView>(R.id.iv_invisible)
        invisible.setOnClickListener {
            isPasswordVisible = !isPasswordVisible
            invisible.setImageResource(
                if (isPasswordVisible) R.mipmap.wifi_psd_so_icon
                else R.mipmap.wifi_psd_invisible_icon
            )
            // Switches between plain and masked text without changing the field's contents.
            editPsd.transformationMethod =
                if (isPasswordVisible) HideReturnsTransformationMethod.getInstance()
                else PasswordTransformationMethod.getInstance()
        }
    }

    /**
     * item is lateinit and read in onViewCreated, so it is set before the content view is created.
     */
    fun show(item: WifiBean) {
        this.item = item
        val contentView = createPopupById(R.layout.popup_wifi_psd)
        setContentView(contentView)
        showPopupWindow()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancels only the pre-Android 10 job, since the Q path sets none.
        connectJob?.cancel()
    }
}
