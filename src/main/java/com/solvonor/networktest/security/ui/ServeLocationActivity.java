package com.solvonor.networktest.security.ui;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import com.solvonor.networktest.security.MainActivity;
import com.solvonor.networktest.security.bean.WiFiLoadResultBean;
import com.solvonor.networktest.security.connect.ConnectManager;
import com.solvonor.networktest.security.connect.ServeBean;

import common.NoResult;

import java.util.ArrayList;
import java.util.List;

import checks.NullChecks;

import ads.AdDisplay;
import ads.AdShowCallback;

import adapters.ServeAdapter;

import base.BaseActivity;

import bindings.ActivityServeLocationBinding;

import callbacks.Callback0;
import callbacks.Callback1;

public final class ServeLocationActivity extends BaseActivity {

    public ServeLocationActivity() {
        super();
    }

    public static final int DEFAULT_VALUE = 0;

    public final List<ServeBean> serveList;

    public ServeAdapter adapter;

    public int selectedIndex;

    {
        // Copies ConnectManager.serves into a new list, so the adapter keeps this snapshot even if
        // serves changes later.
        ConnectManager connectManager = ConnectManager.INSTANCE;
        ArrayList<ServeBean> arrayList = new ArrayList<>();
        arrayList.addAll(ConnectManager.serves);
        serveList = arrayList;

        // Read once at construction; clicks are compared against this value, which is never
        // updated here.
        selectedIndex = util.ServeSettings.selectedIndex;
    }

    @Override
    public void setupClickListeners() {
        ((ActivityServeLocationBinding) getBinding()).backButton.setOnClickListener(new listeners.BackClickListener(this));
    }

    @Override
    public void setupAdapter() {
        // Starts loading the TTT_GS ad as soon as the list is set up, so exitWithAd may find it in
        // the pool.
        ads.AdLoader.INSTANCE.load(ads.AdLoader.Place.TTT_GS);

        Callback1<Integer, NoResult> onSelect = new Callback1<Integer, NoResult>() {
            @Override
            public NoResult invoke(Integer position) {
                int index = position.intValue();
                // A new position is saved, MainActivity is notified, and the screen closes.
                if (index != selectedIndex) {
                    util.ServeSettings.selectedIndex = index;
                    MainActivity mainActivity = MainActivity.instance;
                    Callback0<NoResult> callback = MainActivity.onServeChanged;
                    if (callback != null) {
                        callback.invoke();
                    }
                    ServeLocationActivity.this.finish();
                } else {
                    MainActivity mainActivity = MainActivity.instance;
                    // Same serve picked while connected: stay on this screen
                    if (MainActivity.viewModel.isConnected) {
                        return NoResult.INSTANCE;
                    } else {
                        // Picking the current serve while disconnected still notifies and closes.
                        Callback0<NoResult> callback = MainActivity.onServeChanged;
                        if (callback != null) {
                            callback.invoke();
                        }
                        ServeLocationActivity.this.finish();
                    }
                }
                return NoResult.INSTANCE;
            }
        };

        adapter = new ServeAdapter(serveList, onSelect);
        ActivityServeLocationBinding binding = (ActivityServeLocationBinding) getBinding();
        binding.setAdapter(adapter);
    }

    @Override
    public ViewDataBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        int layoutRes = ActivityServeLocationBinding.LAYOUT_RES;
        androidx.databinding.e_2 dataBindingComponent = g_2.a;
        ActivityServeLocationBinding binding = (ActivityServeLocationBinding) ViewDataBinding.t(layoutInflater, com.solvonor.networktest.security.R.layout.activity_serve_location,
                null, false, null);
        return binding;
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back navigation finishes only through exitWithAd.
        exitWithAd();
    }

    // Shows a loaded ad, if any, before closing the screen
    public final void exitWithAd() {
        WiFiLoadResultBean wiFiLoadResult = ads.AdPool.INSTANCE.get(ads.AdLoader.Place.TTT_GS);
        Callback1<AdDisplay.Action, NoResult> show = new Callback1<AdDisplay.Action, NoResult>() {
            @Override
            public NoResult invoke(AdDisplay.Action act) {
                AdDisplay.Action action = act;
                // Only CLOSE finishes the activity; any other action leaves it open.
                if (action == AdDisplay.Action.CLOSE) {
                    finish();
                }
                return NoResult.INSTANCE;
            }
        };
        // With no ad to show, CLOSE is passed straight to show, which finishes at once.
        AdDisplay.Action action = AdDisplay.Action.CLOSE;

        // The ad is shown only while the activity is in the foreground.
        if (wiFiLoadResult != null && isForeground) {
            // "o" selects an OpenAd and "i" a FullScreenAd; any other value falls through to
            // finish without an ad.
            String odkg = wiFiLoadResult.getWifiItem().getOdkg();
            if (NullChecks.areEqual(odkg, "o")) {
                Object wifiAd = wiFiLoadResult.getWifiAd();
                if (wifiAd == null) {
                    return;
                }
                openad.OpenAd openAd = (openad.OpenAd) wifiAd;
                // The pooled result is consumed before show is called.
                ads.AdPool.INSTANCE.consume(wiFiLoadResult);
                openAd.setContentCallback(new AdShowCallback(wiFiLoadResult, show));
                openAd.show(this);

                return;
            }

            if (NullChecks.areEqual(odkg, "i")) {
                Object wifiAd = wiFiLoadResult.getWifiAd();
                if (wifiAd == null) {
                    return;
                }
                interstitial.FullScreenAd interstitialAd = (interstitial.FullScreenAd) wifiAd;
                ads.AdPool.INSTANCE.consume(wiFiLoadResult);
                interstitialAd.setContentCallback(new AdShowCallback(wiFiLoadResult, show));
                interstitialAd.show(this);

                return;
            }
        }

        show.invoke(action);
    }
}
