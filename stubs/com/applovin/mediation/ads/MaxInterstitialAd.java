// Stand-in for AppLovin MAX (com.applovin:applovin-sdk): an interstitial ad (see FullscreenTestAd).
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.impl.mediation.FullscreenTestAd;
import com.applovin.mediation.MaxAdFormat;

public class MaxInterstitialAd extends FullscreenTestAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId, activity, MaxAdFormat.INTERSTITIAL);
    }
}
