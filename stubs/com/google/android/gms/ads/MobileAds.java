// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here at a
// usable version): start-up and the ad inspector, answering like a network that serves a plain test
// ad (see standin.TestAdNetwork). No network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

import standin.TestAdNetwork;

public class MobileAds {
    private MobileAds() {
    }

    /** Reports the one (test) adapter as ready, later on the main thread. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        long start = SystemClock.elapsedRealtime();
        TestAdNetwork.answerLater(() -> {
            int latency = (int) (SystemClock.elapsedRealtime() - start);
            AdapterStatus status = new AdapterStatus(AdapterStatus.State.READY, "Test ads", latency);
            InitializationStatus initializationStatus = () -> Collections.singletonMap("com.google.android.gms.ads.MobileAds", status);
            if (listener != null) listener.onInitializationComplete(initializationStatus);
        });
    }

    /** The stand-in has no inspector screen: it reports the inspector closed at once. */
    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        Log.i("MobileAds", "Ad inspector: not available in the stand-in");
        TestAdNetwork.answerLater(() -> listener.onAdInspectorClosed(null));
    }
}
