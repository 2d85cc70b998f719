/*
 * Binds the network test screen's views to a NetworkTestModel and a click callback, redrawing them
 * in executeBindings according to which bits of mDirtyFlags are set. setModel, setCallBack,
 * invalidateAll and changes to model.select (reported through onFieldChange) each OR a bit into
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings takes and clears those
 * bits, then reruns only the groups of updates they cover. The integer from model.select becomes a
 * progress level: each of the four items 360, 720, 1080 and 4k, and the lines between them, gets
 * color_0eac7b once the level reaches it and color_474747 otherwise.
 */
package com.solvonor.networktest.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.solvonor.networktest.security.R;

public class ActivityNetworkTestBindingImpl extends ActivityNetworkTestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null include set means the layout embeds no other binding layouts.
        sIncludes = null;
        // Maps view ids to slots 17 to 33 of the 34-slot array that mapBindings fills. Slots 0 to
        // 16 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 17);
        sViewsWithIds.put(R.id.tv_game_title, 18);
        sViewsWithIds.put(R.id.iv_game_icon, 19);
        sViewsWithIds.put(R.id.tv_game_content, 20);
        sViewsWithIds.put(R.id.tv_router, 21);
        sViewsWithIds.put(R.id.tv_router_title, 22);
        sViewsWithIds.put(R.id.tv_total, 23);
        sViewsWithIds.put(R.id.tv_total_title, 24);
        sViewsWithIds.put(R.id.tv_network, 25);
        sViewsWithIds.put(R.id.tv_network_title, 26);
        sViewsWithIds.put(R.id.tv_video_title, 27);
        sViewsWithIds.put(R.id.iv_video_icon, 28);
        sViewsWithIds.put(R.id.tv_video_content, 29);
        sViewsWithIds.put(R.id.layout_scanning, 30);
        sViewsWithIds.put(R.id.view_speed_bg, 31);
        sViewsWithIds.put(R.id.iv_speed_icon, 32);
        sViewsWithIds.put(R.id.lottie_view, 33);
    }
    /**
     * Views in slots 0, 10, 13 and 16, which have no public field, kept so executeBindings can
     * recolor the three text views and the root stays reachable.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Bits: 0x1 the select value changed, 0x2 the model was replaced, 0x4 the callBack was
     * replaced, 0x8 full refresh. It starts with every bit set, but the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNetworkTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the size of the bindings array, one more than the highest slot index, 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityNetworkTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed field, model.select, registered
        // as id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[5]
            );
        // Clears the tags on the views mapped by tag so that the tags no longer show once the
        // views are bound.
        this.iv1080.setTag(null);
        this.iv360.setTag(null);
        this.iv4k.setTag(null);
        this.iv720.setTag(null);
        this.ivBack.setTag(null);
        this.layoutContent.setTag(null);
        this.line1080.setTag(null);
        this.line4k.setTag(null);
        this.line720.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.tv360.setTag(null);
        this.viewGameBg.setTag(null);
        this.viewStataBar.setTag(null);
        this.viewVideoBg.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so every group in executeBindings runs once even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Pending bits can be dropped because 0x8 is part of both
                // masks, 0xb and 0xc, so a full refresh covers every update branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from a setter call until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids 5 and 2 are the ones the setters pass to notifyPropertyChanged. An unknown id,
        // or a null value for a known id, leaves the result false or true exactly as the branches
        // decide; only unknown ids give false.
        boolean variableSet = true;
        // 5: model
        if (5 == variableId) {
            setModel((com.solvonor.networktest.security.model.NetworkTestModel) variable);
        }
        // 2: callBack
        else if (2 == variableId) {
            setCallBack((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.solvonor.networktest.security.model.NetworkTestModel Model) {
        // Storing the new model marks 0x2, so the next pass reads model.select afresh and moves
        // the observer registration to it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setCallBack(@Nullable android.view.View.OnClickListener CallBack) {
        // Bit 0x4 triggers only the ivBack listener branch. A null callBack clears the listener on
        // the next pass.
        this.mCallBack = CallBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, model.select, is observed. Any other id returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelect((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelect(androidx.databinding.ObservableInt ModelSelect, int fieldId) {
        // Only fieldId 0 marks 0x1 and returns true. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being updated sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvonor.networktest.security.model.NetworkTestModel model = mModel;
        androidx.databinding.ObservableInt modelSelect = null;
        android.view.View.OnClickListener callBack = mCallBack;
        boolean ModelSelect3 = false;
        int colorLine1080 = 0;
        boolean ModelSelectGreaterThanOrEqualTo1 = false;
        boolean ModelSelectGreaterThanOrEqualTo2 = false;
        int colorText720 = 0;
        int colorText1080 = 0;
        int colorText4k = 0;
        boolean ModelSelectGreaterThanOrEqualTo0 = false;
        boolean ModelSelectGreaterThan2 = false;
        boolean ModelSelectGreaterThan1 = false;
        int colorLine4k = 0;
        int colorText360 = 0;
        boolean ModelSelectGreaterThan0 = false;
        int colorLine720 = 0;
        int modelSelectGet = 0;

        // 0xb is 0x1, 0x2 and 0x8 together: a new select value, a new model, or a full refresh all
        // recompute the select-driven state.
        if ((dirtyFlags & 0xbL) != 0) {
                if (model != null) {
                    // read model.select
                    modelSelect = model.getSelect();
                }
                // Runs even when modelSelect is null, so a model whose select is null, or a null
                // model, drops the watch on the previous observable.
                updateRegistration(0, modelSelect);


                // With no model or no select, modelSelectGet stays 0. That is the same as level 0:
                // the 360 item is highlighted and nothing else is.
                if (modelSelect != null) {
                    // read model.select.get()
                    modelSelectGet = modelSelect.get();
                }


                // read model.select == 3
                ModelSelect3 = (modelSelectGet) == (3);
                // read model.select >= 1
                ModelSelectGreaterThanOrEqualTo1 = (modelSelectGet) >= (1);
                // read model.select >= 2
                ModelSelectGreaterThanOrEqualTo2 = (modelSelectGet) >= (2);
                // read model.select > 2
                ModelSelectGreaterThan2 = (modelSelectGet) > (2);
                // read model.select >= 0
                ModelSelectGreaterThanOrEqualTo0 = (modelSelectGet) >= (0);
                // read model.select > 1
                ModelSelectGreaterThan1 = (modelSelectGet) > (1);
                // read model.select > 0
                ModelSelectGreaterThan0 = (modelSelectGet) > (0);
            if((dirtyFlags & 0xbL) != 0) {
                if(ModelSelect3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(ModelSelectGreaterThanOrEqualTo1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(ModelSelectGreaterThanOrEqualTo2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(ModelSelectGreaterThan2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(ModelSelectGreaterThanOrEqualTo0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(ModelSelectGreaterThan1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(ModelSelectGreaterThan0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // Text takes the highlight when select is at least the item's index (360=0, 720=1,
                // 1080=2, 4k only when it equals 3). A line takes it when select is above the
                // index of the item before it. With select = 2: 360, 720 and 1080 text and the 720
                // and 1080 lines get color_0eac7b, while the 4k text and the 4k line get
                // color_474747.
                colorText4k = ModelSelect3 ? getColorFromResource(this.mboundView16, R.color.color_0eac7b) : getColorFromResource(this.mboundView16, R.color.color_474747);
                colorText720 = ModelSelectGreaterThanOrEqualTo1 ? getColorFromResource(this.mboundView10, R.color.color_0eac7b) : getColorFromResource(this.mboundView10, R.color.color_474747);
                colorText1080 = ModelSelectGreaterThanOrEqualTo2 ? getColorFromResource(this.mboundView13, R.color.color_0eac7b) : getColorFromResource(this.mboundView13, R.color.color_474747);
                colorLine4k = ModelSelectGreaterThan2 ? getColorFromResource(this.line4k, R.color.color_0eac7b) : getColorFromResource(this.line4k, R.color.color_474747);
                colorText360 = ModelSelectGreaterThanOrEqualTo0 ? getColorFromResource(this.tv360, R.color.color_0eac7b) : getColorFromResource(this.tv360, R.color.color_474747);
                colorLine1080 = ModelSelectGreaterThan1 ? getColorFromResource(this.line1080, R.color.color_0eac7b) : getColorFromResource(this.line1080, R.color.color_474747);
                colorLine720 = ModelSelectGreaterThan0 ? getColorFromResource(this.line720, R.color.color_0eac7b) : getColorFromResource(this.line720, R.color.color_474747);
        }

        if ((dirtyFlags & 0xbL) != 0) {

            // Passes each icon its own index (360=0, 720=1, 1080=2, 4k=3) along with the current
            // select value, so the helper can compare the two.
            com.solvonor.networktest.security.utils.UtilsKt.setTestVideoSelect(this.iv1080, ((int) 2), modelSelectGet);
            com.solvonor.networktest.security.utils.UtilsKt.setTestVideoSelect(this.iv360, ((int) 0), modelSelectGet);
            com.solvonor.networktest.security.utils.UtilsKt.setTestVideoSelect(this.iv4k, ((int) 3), modelSelectGet);
            com.solvonor.networktest.security.utils.UtilsKt.setTestVideoSelect(this.iv720, ((int) 1), modelSelectGet);
            // The line colors are wrapped as drawables and set as backgrounds, while the labels
            // get them as text colors.
            ViewBindingAdapter.setBackground(this.line4k, Converters.convertColorToDrawable(colorLine4k));
            ViewBindingAdapter.setBackground(this.line1080, Converters.convertColorToDrawable(colorLine1080));
            ViewBindingAdapter.setBackground(this.line720, Converters.convertColorToDrawable(colorLine720));
            this.mboundView10.setTextColor(colorText720);
            this.mboundView13.setTextColor(colorText1080);
            this.mboundView16.setTextColor(colorText4k);
            this.tv360.setTextColor(colorText360);
        }
        // 0xc is 0x4 or 0x8: the listener is set again only when callBack changes or on a full
        // refresh.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivBack.setOnClickListener(callBack);
        }
        // These fixed shapes and the status bar padding do not depend on any variable, so they run
        // only on the 0x8 full refresh, normally once after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            com.solvonor.networktest.security.utils.UtilsKt.setRoundRect(this.layoutContent, ((float) 8));
            com.solvonor.networktest.security.utils.UtilsKt.setRoundRect(this.line1080, ((float) 2));
            com.solvonor.networktest.security.utils.UtilsKt.setRoundRect(this.line4k, ((float) 2));
            com.solvonor.networktest.security.utils.UtilsKt.setRoundRect(this.line720, ((float) 2));
            com.solvonor.networktest.security.utils.UtilsKt.setRoundRect(this.viewGameBg, ((float) 12));
            com.solvonor.networktest.security.utils.UtilsKt.setPaddingStatus(this.viewStataBar, ((boolean) true));
            com.solvonor.networktest.security.utils.UtilsKt.setRoundRect(this.viewVideoBg, ((float) 12));
        }
    }

}
