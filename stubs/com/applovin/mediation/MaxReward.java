// Stand-in for AppLovin MAX (com.applovin:applovin-sdk): the reward a rewarded ad gives.
package com.applovin.mediation;

public interface MaxReward {
    int getAmount();

    String getLabel();
}
