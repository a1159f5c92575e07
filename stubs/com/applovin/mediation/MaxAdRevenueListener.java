// Stand-in for AppLovin MAX (com.applovin:applovin-sdk): the revenue listener (test ads are never paid, so the stand-in calls it
// never).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
