// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here at a
// usable version): a native ad with the assets of a plain test ad.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public class NativeAd {
    private final Runnable onImpression;
    private boolean impressionReported;
    private OnPaidEventListener onPaidEventListener;

    /** onImpression runs once, when the ad is first set on a NativeAdView. */
    public NativeAd(Runnable onImpression) {
        this.onImpression = onImpression;
    }

    void recordImpression() {
        if (!impressionReported) {
            impressionReported = true;
            onImpression.run();
        }
    }

    public ResponseInfo getResponseInfo() {
        return ResponseInfo.testAd();
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    public String getHeadline() {
        return "Test Ad: native";
    }

    public String getBody() {
        return "A plain test ad from the test network.";
    }

    public String getCallToAction() {
        return "install";
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return "Google Play";
    }

    public String getAdvertiser() {
        return "Test advertiser";
    }

    public Image getIcon() {
        return new Image() {
            @Override
            public Drawable getDrawable() {
                return new ColorDrawable(Color.rgb(66, 133, 244));
            }
        };
    }

    public Double getStarRating() {
        return 4.5;
    }

    /** Releases the ad; the test ad holds nothing to release. */
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
