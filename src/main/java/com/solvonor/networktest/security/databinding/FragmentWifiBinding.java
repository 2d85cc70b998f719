/*
 * Declares the WiFi fragment's binding. It exposes public fields for the connection summary views,
 * the list background and the header views, plus two bindable variables, a WifiAdapter and a click
 * callback. The setters are abstract so the concrete binding can store the value and schedule a
 * rebind, while the getters here just return the stored field. The static inflate and bind
 * overloads forward to inflateInternal or bind with R.layout.fragment_wifi, using the default
 * component when none is given.
 */
package com.solvonor.networktest.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvonor.networktest.security.R;
import com.solvonor.networktest.security.adapter.WifiAdapter;

public abstract class FragmentWifiBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned once by the constructor from the views the concrete
     * binding located.
     */
    @NonNull
    public final Group groupConnect;
    @NonNull
    public final ImageView ivConnectLock;
    @NonNull
    public final ImageView ivConnectWifi;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final TextView tvAvaliableTitle;
    @NonNull
    public final TextView tvConnectTitle;
    @NonNull
    public final TextView tvConnectWifi;
    @NonNull
    public final TextView tvSecurity;
    @NonNull
    public final TextView tvTest;
    @NonNull
    public final TextView tvWifiName;
    @NonNull
    public final View viewConnectBg;
    @NonNull
    public final View viewConnectLine;
    @NonNull
    public final View viewListBg;
    @NonNull
    public final View viewTop;

    @Bindable
    protected WifiAdapter mAdapter;
    @Bindable
    protected View.OnClickListener mCallback;

    /**
     * The argument order must match the order in which the concrete binding passes its located
     * views, because each parameter is copied straight into the field of the same name.
     */
    protected FragmentWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Group groupConnect, ImageView ivConnectLock, ImageView ivConnectWifi, ImageView ivTitle,
        ImageView ivTop, TextView tvAvaliableTitle, TextView tvConnectTitle, TextView tvConnectWifi,
        TextView tvSecurity, TextView tvTest, TextView tvWifiName, View viewConnectBg,
        View viewConnectLine, View viewListBg, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupConnect = groupConnect;
        this.ivConnectLock = ivConnectLock;
        this.ivConnectWifi = ivConnectWifi;
        this.ivTitle = ivTitle;
        this.ivTop = ivTop;
        this.tvAvaliableTitle = tvAvaliableTitle;
        this.tvConnectTitle = tvConnectTitle;
        this.tvConnectWifi = tvConnectWifi;
        this.tvSecurity = tvSecurity;
        this.tvTest = tvTest;
        this.tvWifiName = tvWifiName;
        this.viewConnectBg = viewConnectBg;
        this.viewConnectLine = viewConnectLine;
        this.viewListBg = viewListBg;
        this.viewTop = viewTop;
    }

    /**
     * getAdapter returns mAdapter, so an implementation has to store the value there for the
     * getter to see it.
     */
    public abstract void setAdapter(@Nullable WifiAdapter adapter);
    @Nullable
    public WifiAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * As with the adapter, getCallback reads mCallback, so the implementation must store the
     * listener in that field.
     */
    public abstract void setCallback(@Nullable View.OnClickListener callback);
    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    /**
     * Uses the default component. Passing a parent with attachToRoot false gives the root layout
     * parameters without adding it to the parent.
     */
    @NonNull
    public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWifiBinding>inflateInternal(inflater, R.layout.fragment_wifi, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the root view to a container itself.
        return ViewDataBinding.<FragmentWifiBinding>inflateInternal(inflater, R.layout.fragment_wifi, null, false, component);
    }

    /**
     * Wraps an existing view inflated from fragment_wifi instead of inflating a new one.
     */
    public static FragmentWifiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentWifiBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, which relies on the view having been inflated from
        // fragment_wifi.
        return (FragmentWifiBinding)bind(component, view, R.layout.fragment_wifi);
    }
}
