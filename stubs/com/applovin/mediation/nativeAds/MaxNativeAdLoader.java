// Stand-in for AppLovin MAX (com.applovin:applovin-sdk): the native ad loader. A load for a non-empty unit id renders a native
// test ad into the given view later on the main thread and reports it loaded; an empty one fails
// as an invalid request.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.applovin.impl.mediation.TestMaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

import standin.TestAdNetwork;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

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
            MaxError error = TestMaxAd.check(adUnitId);
            if (error != null) {
                if (listener != null) listener.onNativeAdLoadFailed(adUnitId, error);
                return;
            }
            View media = new View(context);
            media.setBackgroundColor(Color.rgb(120, 144, 156));
            MaxNativeAd nativeAd = new MaxNativeAd(media);
            if (nativeAdView != null) nativeAdView.render(nativeAd);
            if (listener != null) listener.onNativeAdLoaded(nativeAdView, new TestMaxAd(MaxAdFormat.NATIVE, nativeAd));
        });
    }
}
