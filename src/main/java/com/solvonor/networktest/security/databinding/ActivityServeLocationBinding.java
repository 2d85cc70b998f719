/*
 * Abstract data-binding class for the serve-location screen. It exposes the back button view and
 * holds the list adapter variable, which the concrete subclass pushes into the list. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id.
 * The non-deprecated overloads pass DataBindingUtil's default component. The adapter setter is
 * abstract, so the subclass decides how a new value is marked and scheduled for rebinding.
 */
package com.solvonor.networktest.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvonor.networktest.security.R;
import com.solvonor.networktest.security.adapter.ServeAdapter;

/**
 * Binding for R.layout.activity_serve_location: the back button, and the adapter variable that the list shows.
 */
public abstract class ActivityServeLocationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    /**
     * Holds the last value given to setAdapter, and is null until one is set; getAdapter reads it
     * back without touching the view.
     */
    @Bindable
    protected ServeAdapter mAdapter;

    /**
     * The implementation stores the value into mAdapter, marks it dirty and requests a rebind, so
     * the list changes only on the next binding pass.
     */
    public abstract void setAdapter(@Nullable ServeAdapter adapter);

    @Nullable
    public ServeAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The subclass looks the views up first and hands them in here, so backButton is final and set
     * before any binding runs.
     */
    protected ActivityServeLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
    }

    @NonNull
    public static ActivityServeLocationBinding inflate(@NonNull LayoutInflater inflater,
                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityServeLocationBinding inflate(@NonNull LayoutInflater inflater,
                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout and returns its generated binding; with attachToRoot false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ActivityServeLocationBinding>inflateInternal(inflater, R.layout.activity_serve_location, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityServeLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityServeLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller must add getRoot() to a view hierarchy
        // itself.
        return ViewDataBinding.<ActivityServeLocationBinding>inflateInternal(inflater, R.layout.activity_serve_location, null, false, component);
    }

    public static ActivityServeLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityServeLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (ActivityServeLocationBinding)bind(component, view, R.layout.activity_serve_location);
    }
}
