// Stand-in for AppLovin MAX (com.applovin:applovin-sdk): a banner view. A load for a non-empty unit id succeeds later on the
// main thread and shows a plain "Test banner"; an empty one fails as an invalid request. The
// display is reported once the loaded banner is on screen. The test banner does not refresh.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.impl.mediation.TestMaxAd;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import standin.TestAdNetwork;

/**
 * A banner view whose startAutoRefresh and stopAutoRefresh only set a flag that nothing here
 * reads, whereas the real view starts and stops reloading its banner.
 */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loadedAd;
    private boolean displayReported;
    private boolean autoRefresh = true;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void loadAd() {
        TestAdNetwork.answerLater(() -> {
            if (destroyed) return;
            MaxError error = TestMaxAd.check(adUnitId);
            if (error != null) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, error);
                return;
            }
            removeAllViews();
            TextView banner = new TextView(getContext());
            banner.setText("Test banner");
            banner.setGravity(Gravity.CENTER);
            banner.setTextColor(Color.WHITE);
            banner.setBackgroundColor(Color.rgb(32, 48, 80));
            addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            loadedAd = new TestMaxAd(MaxAdFormat.BANNER, null);
            if (listener != null) listener.onAdLoaded(loadedAd);
            reportDisplayIfShown();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportDisplayIfShown();
    }

    private void reportDisplayIfShown() {
        if (loadedAd != null && !displayReported && !destroyed && isAttachedToWindow() && getVisibility() == VISIBLE) {
            displayReported = true;
            if (listener != null) listener.onAdDisplayed(loadedAd);
        }
    }

    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
