package com.brinedor.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.app.lock.fingerprint.privacy.guard.AppLockApplication;
import com.google.ads.pro.callback.LoadAdsCallback;
import com.google.ads.pro.callback.ShowAdsCallback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import ads.cache.AdsCacheManager;
import app.ads.AdsManager;
import availability.AdsAvailabilityChecker;
import com.google.ads.pro.application.AppOpenAdsManager;

/** What the ad library tests share: waiting on the main looper, recording callbacks, resets. */
public final class AdsTestSupport {
    private AdsTestSupport() {
    }

    /** Runs the main looper (and lets background work finish) until the condition holds. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** Advances the main looper's clock, running what falls due. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for the Application's config load (the raw config, or the cache file). */
    static void waitForConfig() throws InterruptedException {
        waitUntil(() -> AdsCacheManager.Companion.getInstance().getAdsConfig() != null
                && "admob".equals(AdsManager.AdsHolder.INSTANCE.getInstance().getAdsType()));
    }

    /** The user closes the full-screen ad on top. */
    static void closeFullScreenAd() {
        Dialog ad = ShadowDialog.getLatestDialog();
        if (ad == null || !ad.isShowing()) throw new AssertionError("no ad is on screen");
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static JsonObject rawConfig(Context context) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(
                context.getResources().openRawResource(com.brinedor.proxads.R.raw.config_ads_local), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** Serves config under the config key from the Remote Config stand-in's file. */
    static void serveRemoteConfig(File dir, JsonObject config) throws Exception {
        JsonObject server = new JsonObject();
        server.add("config_ads_default", config);
        File file = new File(dir, "remote_config.json");
        Files.write(file.toPath(), server.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(FirebaseRemoteConfig.SERVER_FILE_PROPERTY, file.getPath());
    }

    /**
     * Fetches the remote config as the app-open hook does, and waits until the library has handled
     * the answer: the stand-in fetches one request after another, so a second request that has
     * completed means the library's has too.
     */
    static void fetchRemoteConfig(Context context) throws InterruptedException {
        AdsCacheManager.Companion.getInstance().initRemoteConfig(context);
        com.google.android.gms.tasks.Task<Boolean> after = FirebaseRemoteConfig.getInstance().fetchAndActivate();
        waitUntil(after::isComplete);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The library keeps its state in singletons, which outlive a test in Robolectric's sandbox:
     * drop them so that the next test's Application starts afresh, as a new process would.
     */
    public static void resetLibrary() throws Exception {
        setStatic(AdsCacheManager.class, "instance", null);
        setStatic(AdsManager.class, "INSTANCE", null);
        // The dropped app-open manager would still hear the process's foreground events.
        Field appOpen = AppOpenAdsManager.ManagerHolder.class.getDeclaredField("instance");
        appOpen.setAccessible(true);
        if (appOpen.get(null) != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver((AppOpenAdsManager) appOpen.get(null));
        }
        setStatic(AppOpenAdsManager.ManagerHolder.class, "instance", null);
        setStatic(AppOpenAdsManager.class, "isAdOtherShowFullScreen", false);
        setStatic(AppOpenAdsManager.class, "isAdOtherClicked", false);
        setStatic(FirebaseRemoteConfig.class, "instance", null);
        System.clearProperty(FirebaseRemoteConfig.SERVER_FILE_PROPERTY);
        AdsAvailabilityChecker.INSTANCE.setOwnedProducts(Collections.emptyList());
    }

    /**
     * The app's Application for the ad tests. Test classes that ran before in this JVM started
     * the library too and left it behind (e.g. a remote config fetched already, so a new fetch is
     * skipped): it is dropped before the Application loads the config, as in a new process.
     */
    public static class FreshProcessApplication extends AppLockApplication {
        @Override
        public void onCreate() {
            try {
                resetLibrary();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    static class LoadRecorder extends LoadAdsCallback {
        final List<String> events = new ArrayList<>();

        @Override
        public void onLoadSuccess() {
            super.onLoadSuccess();
            events.add("loaded");
        }

        @Override
        public void onLoadFailed(String message) {
            super.onLoadFailed(message);
            events.add("failed:" + message);
        }
    }

    static class ShowRecorder extends ShowAdsCallback {
        final List<String> events = new ArrayList<>();

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            events.add("closed");
        }

        @Override
        public void onShowFailed(String message) {
            super.onShowFailed(message);
            events.add("failed:" + message);
        }

        @Override
        public void onShowSuccess() {
            super.onShowSuccess();
            events.add("shown");
        }

        @Override
        public void onGetReward(int amount, String type) {
            super.onGetReward(amount, type);
            events.add("reward:" + amount + " " + type);
        }
    }
}
