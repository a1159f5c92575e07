// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here at a
// usable version): what the full-screen formats share. A loaded test ad shows once, as
// a full-screen dialog over the activity: shown (with its impression), then dismissed when the
// user closes it. A second show fails.
package com.google.android.gms.ads;

import android.app.Activity;

import standin.TestAdNetwork;

public abstract class FullScreenTestAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    protected FullScreenTestAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return ResponseInfo.testAd();
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    /** Shows the ad; onClosed runs when the user closes it, before the dismissal is reported. */
    protected void showAd(Activity activity, String title, Runnable onClosed) {
        if (shown) {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(3, "The ad has already been shown.", "com.google.android.gms.ads"));
            return;
        }
        shown = true;
        TestAdNetwork.showFullScreen(activity, title, new TestAdNetwork.FullScreenListener() {
            @Override
            public void onShown() {
                FullScreenContentCallback callback = fullScreenContentCallback;
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                    callback.onAdImpression();
                }
            }

            @Override
            public void onFailedToShow(String message) {
                FullScreenContentCallback callback = fullScreenContentCallback;
                if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(1, message, "com.google.android.gms.ads"));
            }

            @Override
            public void onClosed() {
                if (onClosed != null) onClosed.run();
                FullScreenContentCallback callback = fullScreenContentCallback;
                if (callback != null) callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
