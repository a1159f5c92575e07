// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here at a
// usable version): a banner view. A load for a non-empty unit id succeeds later on the
// main thread and shows a plain "Test banner" of the ad size; an empty one fails as an invalid
// request. The impression is reported once the loaded banner is on screen.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import standin.TestAdNetwork;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private boolean loaded;
    private boolean impressionReported;
    private boolean paused;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        // Unlike the real AdView, which throws IllegalStateException if the ad size is set a
        // second time, this stub simply replaces the size.
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    public void loadAd(AdRequest request) {
        TestAdNetwork.answerLater(() -> {
            if (destroyed) return;
            LoadAdError error = LoadAdError.check(adUnitId);
            if (error != null) {
                if (adListener != null) adListener.onAdFailedToLoad(error);
                return;
            }
            removeAllViews();
            TextView banner = new TextView(getContext());
            banner.setText("Test banner");
            banner.setGravity(Gravity.CENTER);
            banner.setTextColor(Color.WHITE);
            banner.setBackgroundColor(Color.rgb(32, 48, 80));
            // With no ad size set, this stub draws a 50 dp banner, whereas the real loadAd throws
            // IllegalStateException when the ad size or ad unit id is missing.
            int height = adSize == null ? 50 : adSize.getHeight();
            int heightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, getResources().getDisplayMetrics());
            addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT, heightPx));
            loaded = true;
            if (adListener != null) adListener.onAdLoaded();
            reportImpressionIfShown();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportImpressionIfShown();
    }

    private void reportImpressionIfShown() {
        if (loaded && !impressionReported && !paused && !destroyed && isAttachedToWindow() && getVisibility() == VISIBLE) {
            impressionReported = true;
            if (adListener != null) adListener.onAdImpression();
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        reportImpressionIfShown();
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
