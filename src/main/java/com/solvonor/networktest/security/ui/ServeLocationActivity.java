/*
 * A screen for choosing a server from a copy of ConnectManager.serves. Picking an entry stores its
 * index through KvUtils, runs MainActivity.onServeChanged and closes the screen. Leaving with back
 * first tries to show an ad pooled for slot TTT_GS, and closes only after that ad reports CLOSE.
 * initData preloads that slot so an ad may be ready by the time exitWithAd runs.
 */
package com.solvonor.networktest.security.ui;

import com.solvonor.networktest.security.MainActivity;
import com.solvonor.networktest.security.bean.WiFiLoadResultBean;
import com.solvonor.networktest.security.connect.ConnectManager;
import com.solvonor.networktest.security.connect.ServeBean;
import com.solvonor.networktest.security.utils.KvUtils;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.solvonor.networktest.security.ads.AdDisplay;
import com.solvonor.networktest.security.ads.AdLoader;
import com.solvonor.networktest.security.ads.AdManager;
import com.solvonor.networktest.security.ads.AdPool;
import com.solvonor.networktest.security.ads.AdShowCallback;

import com.solvonor.networktest.security.adapter.ServeAdapter;

import com.solvonor.networktest.security.base.BaseActivity;

import com.solvonor.networktest.security.databinding.ActivityServeLocationBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ServeLocationActivity extends BaseActivity<ActivityServeLocationBinding> {

    public static final int DEFAULT_VALUE = 0;

    public final List<ServeBean> serveList;

    public ServeAdapter adapter;

    public int selectedIndex;

    {
        // Copied into a new ArrayList, so the adapter works on its own list rather than the shared
        // static one.
        serveList = new ArrayList<>(ConnectManager.serves);

        // Read once when the activity is built; it is not refreshed after a pick because every
        // pick that changes it also finishes the screen.
        selectedIndex = KvUtils.INSTANCE.getSelectedIndex();
    }

    @Override
    public void initObserve() {
        getBinding().backButton.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initData() {
        // Preloads the ad that exitWithAd later looks up in AdPool under the same slot.
        AdLoader.INSTANCE.load(AdManager.AdSlot.TTT_GS);

        Function1<Integer, Unit> onSelect = new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer position) {
                int index = position.intValue();
                // A new index is always saved and announced. Re-picking the current one only
                // matters when disconnected: with selectedIndex 2, tapping 2 while connected does
                // nothing, while tapping 2 when disconnected still runs the callback and closes.
                if (index != selectedIndex) {
                    KvUtils.INSTANCE.setSelectedIndex(index);
                    // The callback is a static field that may be unset, so it is null-checked
                    // before each call.
                    Function0<Unit> callback = MainActivity.onServeChanged;
                    if (callback != null) {
                        callback.invoke();
                    }
                    ServeLocationActivity.this.finish();
                } else {
                    // Same serve picked while connected: stay on this screen
                    if (MainActivity.viewModel.isConnected) {
                        // Returns without finishing, so the user stays on the list.
                        return Unit.INSTANCE;
                    } else {
                        Function0<Unit> callback = MainActivity.onServeChanged;
                        if (callback != null) {
                            callback.invoke();
                        }
                        ServeLocationActivity.this.finish();
                    }
                }
                return Unit.INSTANCE;
            }
        };

        adapter = new ServeAdapter(serveList, onSelect);
        getBinding().setAdapter(adapter);
    }

    @Override
    public ActivityServeLocationBinding getWifiBinding() {
        return ActivityServeLocationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBackPressed() {
        // Back does not call the superclass; the screen closes only through finish inside
        // exitWithAd's show callback.
        exitWithAd();
    }

    // Shows a loaded ad, if any, before closing the screen
    public final void exitWithAd() {
        WiFiLoadResultBean wiFiLoadResult = AdPool.INSTANCE.get(AdManager.AdSlot.TTT_GS);
        // Only a CLOSE action finishes the screen; any other action the ad reports leaves it open.
        Function1<AdDisplay.Action, Unit> show = new Function1<AdDisplay.Action, Unit>() {
            @Override
            public Unit invoke(AdDisplay.Action action) {
                if (action == AdDisplay.Action.CLOSE) {
                    finish();
                }
                return Unit.INSTANCE;
            }
        };
        // An ad is only attempted while the activity is in the foreground; otherwise control falls
        // through to the direct close at the end.
        if (wiFiLoadResult != null && isForeground) {
            String format = wiFiLoadResult.getWifiItem().getOdkg();
            if (Objects.equals(format, "o")) {
                Object wifiAd = wiFiLoadResult.getWifiAd();
                if (wifiAd == null) {
                    return;
                }
                openad.OpenAd openAd = (openad.OpenAd) wifiAd;
                // The result is consumed only once a non-null ad object is in hand and about to be
                // shown.
                AdPool.INSTANCE.consume(wiFiLoadResult);
                openAd.setContentCallback(new AdShowCallback(wiFiLoadResult, show));
                openAd.show(this);

                return;
            }

            if (Objects.equals(format, "i")) {
                Object wifiAd = wiFiLoadResult.getWifiAd();
                if (wifiAd == null) {
                    return;
                }
                interstitial.FullScreenAd interstitialAd = (interstitial.FullScreenAd) wifiAd;
                AdPool.INSTANCE.consume(wiFiLoadResult);
                interstitialAd.setContentCallback(new AdShowCallback(wiFiLoadResult, show));
                interstitialAd.show(this);

                return;
            }
        }

        // Reached when there is no pooled result, the screen is not in the foreground, or the
        // format is neither "o" nor "i"; it closes the screen immediately.
        show.invoke(AdDisplay.Action.CLOSE);
    }
}
