/*
 * Concrete binding for the serve-location screen. It collects the root, the list and the back
 * button from the inflated views in one slot array. It tracks what changed in a lock-guarded bit
 * set, and on each binding pass pushes the adapter into the RecyclerView. setAdapter marks bit 0x1
 * and requests a rebind. invalidateAll marks 0x2. executeBindings takes and clears the bits, then
 * applies the adapter when either bit is set.
 */
package com.solvonor.networktest.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvonor.networktest.security.R;

/**
 * Binds the adapter to the list. Bits in mDirtyFlags: 0x1 adapter, 0x2 a full rebind.
 */
public class ActivityServeLocationBindingImpl extends ActivityServeLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the back button is found by id, in slot 2; slots 0 and 1, the root and the list,
        // are found through their binding tags.
        sViewsWithIds.put(R.id.back_button, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityServeLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root, 1 list, 2 back button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityServeLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tags the layout put on these views leaves their tags free for other
        // code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the list receives the adapter even if setAdapter is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a full rebind covers every bit, and 0x2 falls
                // inside the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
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
        // Variable id 1 is the adapter; any other id leaves the binding unchanged and returns
        // false.
        if (1 == variableId) {
            setAdapter((com.solvonor.networktest.security.adapter.ServeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.solvonor.networktest.security.adapter.ServeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the adapter property are told before the view itself is rebound.
        notifyPropertyChanged(1);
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
            // Flags are taken and cleared under the lock, so a setter called during this pass
            // marks the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.solvonor.networktest.security.adapter.ServeAdapter adapter = mAdapter;

        // After only setAdapter the flags are 0x1, and 0x1 & 0x3 = 0x1, so the list gets the
        // adapter; a null adapter empties it.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
