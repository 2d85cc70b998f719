/*
 * Answers the app's data-binding lookups three ways: a layout id and its inflated root view become
 * a new binding, a root view tag becomes a layout id, and a BR variable id becomes its name.
 * getLayoutId and getDataBinder cover the same seven layouts, so any id that getLayoutId returns
 * has a binding class here. Unknown ids and tags give null or 0, the not-found answers.
 */
package com.solvonor.networktest.security;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvonor.networktest.security.databinding.ActivityMainBindingImpl;
import com.solvonor.networktest.security.databinding.ActivityNetworkTestBindingImpl;
import com.solvonor.networktest.security.databinding.ActivityResultBindingImpl;
import com.solvonor.networktest.security.databinding.ActivitySecurityBindingImpl;
import com.solvonor.networktest.security.databinding.ActivityServeLocationBindingImpl;
import com.solvonor.networktest.security.databinding.ActivitySplashBindingImpl;
import com.solvonor.networktest.security.databinding.FragmentWifiBindingImpl;

/**
 * Maps each data-binding layout of the app to its binding class, as the data-binding compiler would.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds a fresh binding for a layout with one root; view is that root, and the binding looks
     * up its child views from it. E.g. R.layout.fragment_wifi gives a new FragmentWifiBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(component, view);
            case R.layout.activity_network_test:
                return new ActivityNetworkTestBindingImpl(component, view);
            case R.layout.activity_result:
                return new ActivityResultBindingImpl(component, view);
            case R.layout.activity_security:
                return new ActivitySecurityBindingImpl(component, view);
            case R.layout.activity_serve_location:
                return new ActivityServeLocationBindingImpl(component, view);
            case R.layout.activity_splash:
                return new ActivitySplashBindingImpl(component, view);
            case R.layout.fragment_wifi:
                return new FragmentWifiBindingImpl(component, view);
        }
        // Any other id, including 0 from an unknown tag, has no binding here.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout has a merge root, so no binding spans several views.
        return null;
    }

    /**
     * Maps the tag on a layout's root view to the layout id, e.g. "layout/activity_result_0" gives
     * R.layout.activity_result.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag, like any unmatched one, yields 0, meaning no layout.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/activity_network_test_0":
                return R.layout.activity_network_test;
            case "layout/activity_result_0":
                return R.layout.activity_result;
            case "layout/activity_security_0":
                return R.layout.activity_security;
            case "layout/activity_serve_location_0":
                return R.layout.activity_serve_location;
            case "layout/activity_splash_0":
                return R.layout.activity_splash;
            case "layout/fragment_wifi_0":
                return R.layout.fragment_wifi;
        }
        return 0;
    }

    /**
     * Gives the name of a BR id, e.g. BR.model (5) gives "model"; callBack (2) and callback (3)
     * differ only by case and stay distinct.
     */
    @Override
    public String convertBrIdToString(int localId) {
        switch (localId) {
            case BR._all:
                return "_all";
            case BR.adapter:
                return "adapter";
            case BR.callBack:
                return "callBack";
            case BR.callback:
                return "callback";
            case BR.model:
                return "model";
        }
        return null;
    }
}
