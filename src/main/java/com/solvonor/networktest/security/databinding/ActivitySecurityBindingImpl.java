/*
 * Binds the security screen's views to a SecurityModel and a click listener. Setters and
 * observable-field callbacks set bits in mDirtyFlags and request a rebind, and executeBindings
 * later reads the model and pushes text, colors, icons and the back-button listener onto the
 * views. The bits are 0x1 wifiInfo, 0x2 select, 0x4 ip and 0x8 size (the four observed fields,
 * registered in slots 0 to 3), plus 0x10 model, 0x20 callBack and 0x40 full refresh. Each view
 * update runs only when a bit it depends on is set. The constructor locates the views, clears
 * their tags and calls invalidateAll, so the first pass binds everything and also applies one-time
 * corner rounding and status-bar padding.
 */
package com.solvonor.networktest.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvonor.networktest.security.R;

public class ActivitySecurityBindingImpl extends ActivitySecurityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 17 to 34 in the bindings
        // array. Slots 0 to 16 hold the root and the tagged views that expressions update.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 17);
        sViewsWithIds.put(R.id.tv_info_title, 18);
        sViewsWithIds.put(R.id.view_name, 19);
        sViewsWithIds.put(R.id.tv_name_title, 20);
        sViewsWithIds.put(R.id.view_name_line, 21);
        sViewsWithIds.put(R.id.view_link_speed, 22);
        sViewsWithIds.put(R.id.tv_link_speed_title, 23);
        sViewsWithIds.put(R.id.tv_link_speed, 24);
        sViewsWithIds.put(R.id.view_link_speed_line, 25);
        sViewsWithIds.put(R.id.view_ip, 26);
        sViewsWithIds.put(R.id.tv_ip_title, 27);
        sViewsWithIds.put(R.id.view_ip_line, 28);
        sViewsWithIds.put(R.id.view_adress, 29);
        sViewsWithIds.put(R.id.tv_adress_title, 30);
        sViewsWithIds.put(R.id.layout_scanning, 31);
        sViewsWithIds.put(R.id.view_speed_bg, 32);
        sViewsWithIds.put(R.id.iv_speed_icon, 33);
        sViewsWithIds.put(R.id.lottie_view, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the size of the bindings array, one slot per indexed view (0 to 34), and
        // mapBindings fills it by walking the view tree from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivitySecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can listen to, matching the
        // registration slots 0 to 3 used in executeBindings. Each cast must match the view type at
        // that slot in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (com.airbnb.lottie.LottieAnimationView) bindings[34]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so each
        // view's tag is free for other code afterwards.
        this.gameLine.setTag(null);
        this.ivBack.setTag(null);
        this.ivGame.setTag(null);
        this.ivMsg.setTag(null);
        this.ivVideo.setTag(null);
        this.ivWifi.setTag(null);
        this.layoutContent.setTag(null);
        // Slot 0 is always the layout's root ConstraintLayout, which has no field in the parent
        // type and so is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgLine.setTag(null);
        this.tvAdress.setTag(null);
        this.tvIp.setTag(null);
        this.tvName.setTag(null);
        this.tvSpeed.setTag(null);
        this.viewBottom.setTag(null);
        this.viewSpeed.setTag(null);
        this.viewStataBar.setTag(null);
        this.wifiLine.setTag(null);
        // Records this binding on the root view so that a later bind call on the same view can
        // find it instead of mapping the views again.
        setRootTag(root);
        // Sets the 0x40 bit so that the first executeBindings fills every view. Without it the
        // views would keep their layout defaults until some setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 is included in every mask tested by
                // executeBindings, so it alone forces a full pass and other bits would add
                // nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any setter, field change or invalidateAll until executeBindings
            // takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 2 are the ids the setters pass to notifyPropertyChanged. Any other id leaves
        // the state unchanged and returns false, so the caller learns the variable does not belong
        // to this layout.
        if (5 == variableId) {
            setModel((com.solvonor.networktest.security.model.SecurityModel) variable);
        }
        else if (2 == variableId) {
            setCallBack((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.solvonor.networktest.security.model.SecurityModel Model) {
        // Replacing the model sets 0x10, which is in every model-related mask. The next pass
        // therefore re-reads all four observable fields and the plain WiFi name, and re-registers
        // listeners on the new model's fields.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCallBack(@Nullable android.view.View.OnClickListener CallBack) {
        // Only 0x20 and 0x40 drive the back-button listener, so a new callback rebinds just that
        // one view.
        this.mCallBack = CallBack;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 wifiInfo, 1
        // select, 2 ip, 3 size. Returning true tells the base class a rebind is needed; any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelWifiInfo((androidx.databinding.ObservableField<android.net.wifi.WifiInfo>) object, fieldId);
            case 1 :
                return onChangeModelSelect((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelIp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelWifiInfo(androidx.databinding.ObservableField<android.net.wifi.WifiInfo> ModelWifiInfo, int fieldId) {
        // Only fieldId 0 counts as a change of the held value and marks the field's bit. Any other
        // id is ignored and returns false; the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelect(androidx.databinding.ObservableInt ModelSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIp(androidx.databinding.ObservableField<java.lang.String> ModelIp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSize(androidx.databinding.ObservableField<java.lang.String> ModelSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelWifiInfoGetMacAddress = null;
        java.lang.String modelGetWiFiName = null;
        androidx.databinding.ObservableField<android.net.wifi.WifiInfo> modelWifiInfo = null;
        android.net.wifi.WifiInfo modelWifiInfoGet = null;
        androidx.databinding.ObservableInt modelSelect = null;
        int modelSelectGet = 0;
        boolean modelSelectGetInt1 = false;
        boolean modelSelectGetInt2 = false;
        boolean modelSelectGetInt3 = false;
        int ivWifiColor = 0;
        int wifiLineColor = 0;
        int gameLineColor = 0;
        int ivGameColor = 0;
        int ivVideoColor = 0;
        android.graphics.drawable.Drawable ivWifiDrawable = null;
        android.graphics.drawable.Drawable ivGameDrawable = null;
        android.graphics.drawable.Drawable ivVideoDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> modelIp = null;
        java.lang.String modelIpGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelSize = null;
        java.lang.String modelSizeGet = null;
        // Reading both fields once into locals makes the whole pass use one model and one
        // listener, even if a setter runs during it.
        android.view.View.OnClickListener callBack = mCallBack;
        com.solvonor.networktest.security.model.SecurityModel model = mModel;

        // 0x5f covers the four field bits, the model bit and the full-refresh bit. Only a
        // callback-only change (0x20) skips reading the model.
        if ((dirtyFlags & 0x5fL) != 0) {


            if (((dirtyFlags & 0x51L) != 0)) {
                    if (model != null) {
                        // read model.wifiInfo
                        modelWifiInfo = model.getWifiInfo();
                    }
                    // This runs even when modelWifiInfo is null. A removed or replaced model
                    // therefore drops the listener held in slot 0, and a new field starts
                    // reporting changes.
                    updateRegistration(0, modelWifiInfo);


                    if (modelWifiInfo != null) {
                        // read model.wifiInfo.get()
                        modelWifiInfoGet = modelWifiInfo.get();
                    }


                    // With no model, no wifiInfo field or no WifiInfo value inside it, the MAC
                    // text stays null.
                    if (modelWifiInfoGet != null) {
                        // read model.wifiInfo.get().macAddress
                        modelWifiInfoGetMacAddress = modelWifiInfoGet.getMacAddress();
                    }
            }
            if (((dirtyFlags & 0x52L) != 0)) {
                    if (model != null) {
                        // read model.select
                        modelSelect = model.getSelect();
                    }
                    updateRegistration(1, modelSelect);


                    // A null model or select field leaves the value 0, which the thresholds below
                    // treat as no step reached.
                    if (modelSelect != null) {
                        // read model.select.get()
                        modelSelectGet = modelSelect.get();
                    }

                    // read model.select.get() >= 1, >= 2, >= 3
                    modelSelectGetInt1 = modelSelectGet >= 1;
                    modelSelectGetInt2 = modelSelectGet >= 2;
                    modelSelectGetInt3 = modelSelectGet >= 3;
                if((dirtyFlags & 0x52L) != 0) {
                    if(modelSelectGetInt1) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x52L) != 0) {
                    if(modelSelectGetInt2) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x52L) != 0) {
                    if(modelSelectGetInt3) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // Each icon switches at its own threshold. For select 2, wifi (>= 1) and game
                    // (>= 2) get color_f6c600 and the *_uncheck images, while video (>= 3 is
                    // false) gets color_fff2d8 and video_choice. For select 0, all three take the
                    // color_fff2d8 branch.
                    if(modelSelectGetInt1) {
                        ivWifiColor = getColorFromResource(this.ivWifi, com.solvonor.networktest.security.R.color.color_f6c600);
                        wifiLineColor = getColorFromResource(this.wifiLine, com.solvonor.networktest.security.R.color.color_f6c600);
                        ivWifiDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.wuxian_uncheck);
                    } else {
                        ivWifiColor = getColorFromResource(this.ivWifi, com.solvonor.networktest.security.R.color.color_fff2d8);
                        wifiLineColor = getColorFromResource(this.wifiLine, com.solvonor.networktest.security.R.color.color_fff2d8);
                        ivWifiDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.wuxian_choice);
                    }
                    if(modelSelectGetInt2) {
                        gameLineColor = getColorFromResource(this.gameLine, com.solvonor.networktest.security.R.color.color_f6c600);
                        ivGameColor = getColorFromResource(this.ivGame, com.solvonor.networktest.security.R.color.color_f6c600);
                        ivGameDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.game_uncheck);
                    } else {
                        gameLineColor = getColorFromResource(this.gameLine, com.solvonor.networktest.security.R.color.color_fff2d8);
                        ivGameColor = getColorFromResource(this.ivGame, com.solvonor.networktest.security.R.color.color_fff2d8);
                        ivGameDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.game_choice);
                    }
                    if(modelSelectGetInt3) {
                        ivVideoColor = getColorFromResource(this.ivVideo, com.solvonor.networktest.security.R.color.color_f6c600);
                        ivVideoDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.video_uncheck);
                    } else {
                        ivVideoColor = getColorFromResource(this.ivVideo, com.solvonor.networktest.security.R.color.color_fff2d8);
                        ivVideoDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.video_choice);
                    }
            }
            if (((dirtyFlags & 0x54L) != 0)) {
                    if (model != null) {
                        // read model.ip
                        modelIp = model.getIp();
                    }
                    updateRegistration(2, modelIp);


                    if (modelIp != null) {
                        // read model.ip.get()
                        modelIpGet = modelIp.get();
                    }
            }
            if (((dirtyFlags & 0x58L) != 0)) {
                    if (model != null) {
                        // read model.size
                        modelSize = model.getSize();
                    }
                    updateRegistration(3, modelSize);


                    // String concatenation turns a missing value into the text null. Size "3.5 MB"
                    // shows "Network Speed: 3.5 MB/s", while a null model, size field or value
                    // shows "Network Speed: null/s".
                    if (modelSize != null) {
                        // read model.size.get()
                        modelSizeGet = modelSize.get();
                    }

                    // read ("Network Speed: " + model.size.get()) + ("/s")
                    modelSizeGet = ("Network Speed: " + modelSizeGet) + ("/s");
            }
            // getWiFiName is a plain getter, not an observable field. tvName therefore refreshes
            // only when the model is replaced or everything is invalidated, not when the name
            // changes inside the same model.
            if (((dirtyFlags & 0x50L) != 0)) {
                    if (model != null) {
                        // read model.wiFiName
                        modelGetWiFiName = model.getWiFiName();
                    }
            }
        }
        // This runs only on a full refresh (constructor or invalidateAll). It is shape and padding
        // setup that does not depend on the model, so later model or callback updates skip it.
        if ((dirtyFlags & 0x40L) != 0) {

            com.solvonor.networktest.security.utils.UtilsKt.setRoundRect(this.gameLine, 1.0f);
            com.solvonor.networktest.security.utils.UtilsKt.setRoundRect(this.ivGame, 360.0f);
            com.solvonor.networktest.security.utils.UtilsKt.setRoundRect(this.ivMsg, 360.0f);
            com.solvonor.networktest.security.utils.UtilsKt.setRoundRect(this.ivVideo, 360.0f);
            com.solvonor.networktest.security.utils.UtilsKt.setRoundRect(this.ivWifi, 360.0f);
            com.solvonor.networktest.security.utils.UtilsKt.setRoundRect(this.layoutContent, 8.0f);
            com.solvonor.networktest.security.utils.UtilsKt.setRoundRect(this.msgLine, 1.0f);
            com.solvonor.networktest.security.utils.UtilsKt.setRoundRect(this.viewBottom, 8.0f);
            com.solvonor.networktest.security.utils.UtilsKt.setRoundRect(this.viewSpeed, 12.0f);
            com.solvonor.networktest.security.utils.UtilsKt.setPaddingStatus(this.viewStataBar, true);
            com.solvonor.networktest.security.utils.UtilsKt.setRoundRect(this.wifiLine, 1.0f);
        }
        // Colors are wrapped as drawables by Converters.convertColorToDrawable before being set as
        // backgrounds. ivMsg and msgLine are not in this block, so they get only the rounding from
        // the full-refresh step.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.gameLine, androidx.databinding.adapters.Converters.convertColorToDrawable(gameLineColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivGame, androidx.databinding.adapters.Converters.convertColorToDrawable(ivGameColor));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGame, ivGameDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivVideo, androidx.databinding.adapters.Converters.convertColorToDrawable(ivVideoColor));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivVideo, ivVideoDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivWifi, androidx.databinding.adapters.Converters.convertColorToDrawable(ivWifiColor));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivWifi, ivWifiDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.wifiLine, androidx.databinding.adapters.Converters.convertColorToDrawable(wifiLineColor));
        }
        // A null callBack removes the back button's click listener.
        if ((dirtyFlags & 0x60L) != 0) {

            this.ivBack.setOnClickListener(callBack);
        }
        // Each text update uses the same mask that computed its value above, so a view never
        // receives a value this pass did not read.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdress, modelWifiInfoGetMacAddress);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIp, modelIpGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelGetWiFiName);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeed, modelSizeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
