// Stand-in for AppLovin MAX (com.applovin:applovin-sdk): a served ad.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public interface MaxAd {
    String getNetworkName();

    double getRevenue();

    MaxAdFormat getFormat();

    MaxNativeAd getNativeAd();
}
