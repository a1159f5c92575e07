// Stand-in for AppLovin MAX (com.applovin:applovin-sdk): the assets of a native test ad.
package com.applovin.mediation.nativeAds;

import android.net.Uri;
import android.view.View;

public class MaxNativeAd {
    private final View mediaView;

    public MaxNativeAd(View mediaView) {
        this.mediaView = mediaView;
    }

    public String getTitle() {
        return "Test Ad: native";
    }

    public String getBody() {
        return "A plain test ad from the test network.";
    }

    public String getAdvertiser() {
        return "Test advertiser";
    }

    public String getCallToAction() {
        return "install";
    }

    /** The test ad has no icon image. */
    public MaxNativeAdImage getIcon() {
        return null;
    }

    public View getMediaView() {
        return mediaView;
    }

    /** The test ad has no options (privacy) view. */
    public View getOptionsView() {
        return null;
    }

    public static class MaxNativeAdImage {
        private final Uri uri;

        public MaxNativeAdImage(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
