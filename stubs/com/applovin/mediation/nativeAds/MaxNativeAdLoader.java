// Stand-in for AppLovin MAX (com.applovin:applovin-sdk): the native ad loader. A load for a non-empty unit id renders a native
// test ad into the given view later on the main thread and reports it loaded; an empty one fails
// as an invalid request. A destroyed loader answers no more; destroy(ad) releases a served ad, and
// liveAdCount() tells tests how many served ads are not released yet.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.applovin.impl.mediation.TestMaxAd;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

import java.util.HashSet;
import java.util.Set;

import standin.TestAdNetwork;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean destroyed;
    private static final Set<MaxAd> liveAds = new HashSet<>();

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void loadAd(MaxNativeAdView nativeAdView) {
        TestAdNetwork.answerLater(() -> {
            if (destroyed) return;
            MaxError error = TestMaxAd.check(adUnitId);
            if (error != null) {
                if (listener != null) listener.onNativeAdLoadFailed(adUnitId, error);
                return;
            }
            View media = new View(context);
            media.setBackgroundColor(Color.rgb(120, 144, 156));
            MaxNativeAd nativeAd = new MaxNativeAd(media);
            if (nativeAdView != null) nativeAdView.render(nativeAd);
            MaxAd ad = new TestMaxAd(MaxAdFormat.NATIVE, nativeAd);
            liveAds.add(ad);
            if (listener != null) listener.onNativeAdLoaded(nativeAdView, ad);
        });
    }

    public void destroy(MaxAd nativeAd) {
        liveAds.remove(nativeAd);
    }

    public void destroy() {
        destroyed = true;
    }

    /** Served native ads not destroyed yet, over the process. */
    public static int liveAdCount() {
        return liveAds.size();
    }
}
