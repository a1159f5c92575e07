// Stand-in for AppLovin MAX (com.applovin:applovin-sdk): what the full-screen formats share. A load for a non-empty unit id
// succeeds later on the main thread; an empty one fails as an invalid request. A ready ad shows
// once, as a full-screen dialog over the activity: displayed, then hidden when the user closes it.
package com.applovin.impl.mediation;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

import standin.TestAdNetwork;

public abstract class FullscreenTestAd {
    private static Activity startedActivity;
    private static boolean tracking;

    private final String adUnitId;
    private final Context context;
    private final MaxAdFormat format;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loadedAd;

    protected FullscreenTestAd(String adUnitId, Context context, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.context = context;
        this.format = format;
        trackActivities(context);
    }

    /** An ad made with the Application shows on the activity last started. */
    private static synchronized void trackActivities(Context context) {
        if (tracking || !(context.getApplicationContext() instanceof Application)) return;
        tracking = true;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivity = activity;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                startedActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (startedActivity == activity) startedActivity = null;
            }
        });
    }

    protected MaxAdListener listener() {
        return listener;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub keeps the revenue listener but never calls it, unlike MAX, which reports revenue
     * for an ad it shows.
     */
    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void loadAd() {
        // No ad network is reached here, unlike MAX, where the outcome of a load also depends on
        // whether a mediated network fills the request.
        TestAdNetwork.answerLater(() -> {
            MaxError error = TestMaxAd.check(adUnitId);
            if (error != null) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, error);
                return;
            }
            loadedAd = new TestMaxAd(format, null);
            if (listener != null) listener.onAdLoaded(loadedAd);
        });
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    public void showAd() {
        MaxAd ad = loadedAd;
        if (ad == null) {
            if (listener != null) listener.onAdDisplayFailed(new TestMaxAd(format, null), TestMaxAd.error(TestMaxAd.ERROR_DISPLAY, "Ad is not ready"));
            return;
        }
        loadedAd = null;
        Activity activity = context instanceof Activity ? (Activity) context : startedActivity;
        TestAdNetwork.showFullScreen(activity, "Test " + format.getLabel().toLowerCase() + " ad", new TestAdNetwork.FullScreenListener() {
            @Override
            public void onShown() {
                if (listener != null) listener.onAdDisplayed(ad);
                onDisplayed(ad);
            }

            @Override
            public void onFailedToShow(String message) {
                if (listener != null) listener.onAdDisplayFailed(ad, TestMaxAd.error(TestMaxAd.ERROR_DISPLAY, message));
            }

            @Override
            public void onClosed() {
                onClosedByUser(ad);
                if (listener != null) listener.onAdHidden(ad);
            }
        });
    }

    /** After the display is reported. */
    protected void onDisplayed(MaxAd ad) {
    }

    /** When the user closes the ad, before it is reported hidden. */
    protected void onClosedByUser(MaxAd ad) {
    }
}
