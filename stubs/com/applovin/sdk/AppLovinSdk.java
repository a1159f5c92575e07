// Stand-in for AppLovin MAX (com.applovin:applovin-sdk): the SDK instance: the mediation provider and start-up, which reports
// the SDK ready later on the main thread. No network; no mediation debugger screen.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

import standin.TestAdNetwork;

public class AppLovinSdk {
    private static AppLovinSdk instance;

    private String mediationProvider;
    private AppLovinSdkConfiguration configuration;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public void initializeSdk(SdkInitializationListener listener) {
        TestAdNetwork.answerLater(() -> {
            if (configuration == null) configuration = new AppLovinSdkConfiguration() {
            };
            if (listener != null) listener.onSdkInitialized(configuration);
        });
    }

    public void showMediationDebugger() {
        Log.i("AppLovinSdk", "Mediation debugger: not available in the stand-in (provider " + mediationProvider + ")");
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
