// Stand-in for AppLovin MAX (com.applovin:applovin-sdk): the configuration the SDK starts with.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
