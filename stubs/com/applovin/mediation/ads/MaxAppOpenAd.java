// Stand-in for AppLovin MAX (com.applovin:applovin-sdk): an app-open ad (see FullscreenTestAd).
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.impl.mediation.FullscreenTestAd;
import com.applovin.mediation.MaxAdFormat;

public class MaxAppOpenAd extends FullscreenTestAd {
    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId, context, MaxAdFormat.APP_OPEN);
    }
}
