/*
 * Concrete binding for the WiFi fragment. It collects seventeen views into a slot array and passes
 * the named ones to the base class. It then keeps the list adapter and a click callback in sync
 * through a lock-guarded dirty-bit set. Each setter sets its bit, notifies property listeners and
 * requests a rebind. executeBindings reads and clears the bits, then updates only the views whose
 * bits are set. invalidateAll sets a bit that covers both updates, and the constructor calls it so
 * the first pass binds everything.
 */
package com.solvonor.networktest.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvonor.networktest.security.R;

/**
 * Binds the adapter to the list and the callback to tv_security and tv_test. Bits in mDirtyFlags:
 * 0x1 adapter, 0x2 callback, 0x4 a full rebind.
 */
public class FragmentWifiBindingImpl extends FragmentWifiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 16 are found by id; slots 0 to 3, the root, the list, tv_security and
        // tv_test, are found through their binding tags.
        sViewsWithIds.put(R.id.group_connect, 4);
        sViewsWithIds.put(R.id.iv_connect_lock, 5);
        sViewsWithIds.put(R.id.iv_connect_wifi, 6);
        sViewsWithIds.put(R.id.iv_title, 7);
        sViewsWithIds.put(R.id.iv_top, 8);
        sViewsWithIds.put(R.id.tv_avaliable_title, 9);
        sViewsWithIds.put(R.id.tv_connect_title, 10);
        sViewsWithIds.put(R.id.tv_connect_wifi, 11);
        sViewsWithIds.put(R.id.tv_wifi_name, 12);
        sViewsWithIds.put(R.id.view_connect_bg, 13);
        sViewsWithIds.put(R.id.view_connect_line, 14);
        sViewsWithIds.put(R.id.view_list_bg, 15);
        sViewsWithIds.put(R.id.view_top, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, numbered 0 to 16, matching the highest index used in the view map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go to the base constructor by position, so their order must match its
        // parameter list exactly.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Both text views carry binding tags because they are bound to the callback, and the tags
        // are cleared here like those of the root and the list.
        this.tvSecurity.setTag(null);
        this.tvTest.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so a full rebind sets the adapter and both
                // listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 sets the adapter and id 3 the callback; every other id, including 2, returns false
        // and changes nothing.
        if (1 == variableId) {
            setAdapter((com.solvonor.networktest.security.adapter.WifiAdapter) variable);
        }
        else if (3 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.solvonor.networktest.security.adapter.WifiAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvonor.networktest.security.adapter.WifiAdapter adapter = mAdapter;
        android.view.View.OnClickListener callback = mCallback;

        // Example: after only setCallback the flags are 0x2; 0x2 & 0x5 = 0, so the adapter is not
        // reapplied, while 0x2 & 0x6 = 0x2 sets both listeners.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // tv_security and tv_test share one listener, which tells them apart by view id; a
            // null callback removes both listeners.
            this.tvSecurity.setOnClickListener(callback);
            this.tvTest.setOnClickListener(callback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
