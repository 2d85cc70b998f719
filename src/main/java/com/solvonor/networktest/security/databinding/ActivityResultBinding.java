/*
 * Abstract binding type for the result screen, exposing its six id'd views as typed final fields.
 * The static inflate and bind methods hand R.layout.activity_result to ViewDataBinding, and the
 * app's mapper answers with ActivityResultBindingImpl, whose constructor passes the views found by
 * mapBindings up to this one.
 */
package com.solvonor.networktest.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvonor.networktest.security.R;

/**
 * Binding for R.layout.activity_result: every view with an id; the layout declares no variables.
 */
public abstract class ActivityResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnClose;
    @NonNull
    public final TextView btnStart;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout's order;
     * ActivityResultBindingImpl passes bindings[1], [6], [5], [2], [3], [4] to match.
     */
    protected ActivityResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, TextView btnClose, TextView btnStart, ImageView ivIcon, TextView tvStatus, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.btnStart = btnStart;
        this.ivIcon = ivIcon;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null unless the app sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; with true, the new view is
        // also added to it.
        return ViewDataBinding.<ActivityResultBinding>inflateInternal(inflater, R.layout.activity_result, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root's layout_ attributes are not turned into layout params.
        return ViewDataBinding.<ActivityResultBinding>inflateInternal(inflater, R.layout.activity_result, null, false, component);
    }

    public static ActivityResultBinding bind(@NonNull View view) {
        // For a view already inflated from activity_result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the mapper returning ActivityResultBindingImpl for this layout id.
        return (ActivityResultBinding)bind(component, view, R.layout.activity_result);
    }
}
