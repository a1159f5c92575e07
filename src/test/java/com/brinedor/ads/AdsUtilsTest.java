/*
 * Exercises the ad library through AdsUtils against a plain Activity: splash, interstitial,
 * native, banner, rewarded and app-open ads, the paid-user switch, and where the ad config comes
 * from. The test Application resets the library's singletons before its onCreate loads the config.
 * setUp waits for that load and for the admob ads type before building the activity, and tearDown
 * resets again. Tests that need another config write it with serveRemoteConfig, then call
 * fetchRemoteConfig so the library takes it before ads are requested. Time passes by advancing the
 * main looper's clock, and full-screen ads appear and are closed as Dialogs.
 */
package com.brinedor.ads;

import static com.brinedor.ads.AdsTestSupport.advance;
import static com.brinedor.ads.AdsTestSupport.closeFullScreenAd;
import static com.brinedor.ads.AdsTestSupport.fetchRemoteConfig;
import static com.brinedor.ads.AdsTestSupport.rawConfig;
import static com.brinedor.ads.AdsTestSupport.serveRemoteConfig;
import static com.brinedor.ads.AdsTestSupport.waitForConfig;
import static com.brinedor.ads.AdsTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brinedor.proxads.R;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.ads.pro.base.BannerAds;
import com.google.ads.pro.base.NativeAds;
import com.google.ads.pro.cache.data.Ads;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import ads.cache.AdsCacheManager;
import availability.AdsAvailabilityChecker;
import com.google.ads.pro.application.AppOpenAdsManager;
import encoding.ConfigEncoder;

/**
 * The ad library's jobs through AdsUtils on a plain Activity, with the app's Application loading
 * the config and starting the SDK stand-ins, each test in a library as fresh as a new process's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AdsTestSupport.FreshProcessApplication.class)
public class AdsUtilsTest {
    /**
     * A fresh temporary directory per test holds the remote config file that serveRemoteConfig
     * writes.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Built in setUp once the config has loaded; it hosts every ad and is the context for reading
     * resources and the config.
     */
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // The Application starts the config load on its own, so waiting here means every ad call
        // in a test sees a loaded config of type admob.
        waitForConfig();
        // setup() takes the activity through create, start and resume, so it is the started
        // activity the app-open ad expects to appear over.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // Drops the library's singletons and clears the remote config file property so the next
        // test's Application begins as in a new process.
        AdsTestSupport.resetLibrary();
    }

    @Test
    public void splashAdEndsInOnAdClosed() {
        AdsTestSupport.ShowRecorder splash = new AdsTestSupport.ShowRecorder();
        // One second of looper time lets the splash ad load and appear; the recorder holds only
        // shown until the dialog is dismissed.
        AdsUtils.showSplashAds(activity, splash);
        advance(1000);
        assertEquals(Collections.singletonList("shown"), splash.events);

        closeFullScreenAd();
        assertEquals(Arrays.asList("shown", "closed"), splash.events);
    }

    @Test
    public void splashTurnedOffByTheConfigEndsInOnShowFailed() throws Exception {
        JsonObject config = rawConfig(activity);
        config.getAsJsonObject("splash").addProperty("status", false);
        serveRemoteConfig(folder.getRoot(), config);
        // The fetch has to finish before showSplashAds, otherwise the splash would still read its
        // status from the raw config.
        fetchRemoteConfig(activity);

        AdsTestSupport.ShowRecorder splash = new AdsTestSupport.ShowRecorder();
        AdsUtils.showSplashAds(activity, splash);
        advance(3000);
        // A failure is held until 4 s after the splash started.
        assertTrue(splash.events.isEmpty());
        // 3000 ms plus 1000 ms reaches the 4 s mark, so the failure arrives in this step and not
        // before.
        advance(1000);
        assertEquals(Collections.singletonList("failed:" + activity.getString(R.string._status_false)), splash.events);
    }

    @Test
    public void interstitialLoadsAndItsShowEndsInOnAdClosed() {
        AdsTestSupport.LoadRecorder load = new AdsTestSupport.LoadRecorder();
        // The placement id names an interstitial entry of the raw config; 500 ms of looper time is
        // enough for it to load.
        AdsUtils.loadInterstitialAds(activity, "id_inter_home_click_theme", load);
        advance(500);
        assertEquals(Collections.singletonList("loaded"), load.events);

        AdsTestSupport.ShowRecorder show = new AdsTestSupport.ShowRecorder();
        AdsUtils.showInterstitialAds(activity, "id_inter_home_click_theme", show);
        // The config asks for a loading dialog first.
        advance(1000);
        assertEquals(Collections.singletonList("shown"), show.events);

        closeFullScreenAd();
        assertEquals(Arrays.asList("shown", "closed"), show.events);
    }

    @Test
    public void aShowRefusedAfterTheLoadingDialogStillReachesTheCaller() {
        // A null load callback is accepted here; the test only needs the ad to be in the cache
        // before the two shows.
        AdsUtils.loadInterstitialAds(activity, "id_inter_home_click_theme", null);
        advance(500);

        // Both pass the click gate; the ad is gone when the second one's dialog ends.
        AdsTestSupport.ShowRecorder first = new AdsTestSupport.ShowRecorder();
        AdsTestSupport.ShowRecorder second = new AdsTestSupport.ShowRecorder();
        AdsUtils.showInterstitialAds(activity, "id_inter_home_click_theme", first);
        AdsUtils.showInterstitialAds(activity, "id_inter_home_click_theme", second);
        // The first show takes the single loaded ad when its dialog ends, so the second show,
        // whose dialog ends after that, finds nothing and fails with _ads_are_not_ready.
        advance(1000);

        assertEquals(Collections.singletonList("shown"), first.events);
        assertEquals(Collections.singletonList("failed:" + activity.getString(R.string._ads_are_not_ready)), second.events);
        closeFullScreenAd();
        assertEquals(Arrays.asList("shown", "closed"), first.events);
        // Closing the first ad adds nothing to the second recorder: its one failure is the only
        // callback it ever gets.
        assertEquals(1, second.events.size());
    }

    @Test
    public void interstitialsWithinTheTimeoutClickAreRefused() {
        AdsUtils.loadInterstitialAds(activity, "id_inter_home_click_theme", null);
        advance(500);
        AdsTestSupport.ShowRecorder first = new AdsTestSupport.ShowRecorder();
        AdsUtils.showInterstitialAds(activity, "id_inter_home_click_theme", first);
        advance(1000);
        closeFullScreenAd();
        // Only half a second passes after the close, far inside the 15 s gap, so the next show is
        // refused at once, before any more looper time runs.
        advance(500);

        // The raw config keeps 15 s between two interstitials, across placements.
        AdsTestSupport.ShowRecorder second = new AdsTestSupport.ShowRecorder();
        AdsUtils.showInterstitialAds(activity, "id_inter_home_click_theme", second);
        assertEquals(1, second.events.size());
        assertTrue(second.events.get(0), second.events.get(0).startsWith("failed:Don't show ads because time between last 2 clicks"));
    }

    @Test
    public void nativeAdFillsTheContainerWithTheLayoutOfItsStyle() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // A one-element array lets the anonymous callback reach the NativeAds object, which is
        // assigned only after loadNativeAds returns; the null check covers a success reported
        // before that.
        NativeAds<?>[] holder = new NativeAds<?>[1];
        AdsTestSupport.LoadRecorder load = new AdsTestSupport.LoadRecorder() {
            @Override
            public void onLoadSuccess() {
                super.onLoadSuccess();
                // As the app does: show the loaded ad in its container.
                if (holder[0] != null) holder[0].showAds(container);
            }
        };
        holder[0] = AdsUtils.loadNativeAds(activity, container, "id_native_home", load);
        assertNotNull(holder[0]);
        // Until the ad loads, the container shows a shimmer placeholder as its first child.
        assertTrue(container.getChildAt(0) instanceof ShimmerFrameLayout);

        advance(500);
        assertEquals(Collections.singletonList("loaded"), load.events);
        // After showAds runs from the success callback, the placeholder is gone and the native ad
        // view is the single child.
        assertEquals(1, container.getChildCount());
        NativeAdView adView = (NativeAdView) container.getChildAt(0);
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertEquals("Test Ad: native", ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Install", ((TextView) adView.findViewById(R.id.ad_call_to_action)).getText().toString());
        // The media slot holds exactly one child once the ad's content is bound to the view.
        assertEquals(1, ((MediaView) adView.findViewById(R.id.ad_media)).getChildCount());
        // id_native_home has style 1, a big layout with a rating bar; the small ones have none.
        assertNotNull(adView.findViewById(R.id.ad_rating));

        FrameLayout unlock = new FrameLayout(activity);
        // id_native_unlock loads into a container that is not on screen and is shown by hand after
        // the load, with a callback that does not show it.
        NativeAds<?> small = AdsUtils.loadNativeAds(activity, unlock, "id_native_unlock", new AdsTestSupport.LoadRecorder());
        advance(500);
        small.showAds(unlock);
        assertNull(unlock.findViewById(R.id.ad_rating));
        assertNotNull(unlock.findViewById(R.id.ad_headline));
    }

    @Test
    public void rewardedAdGivesItsRewardAndEndsInOnAdClosed() throws Exception {
        serveRemoteConfig(folder.getRoot(), configWithRewardAndBanner());
        // The served config is fetched before loading so the id_reward_test placement exists when
        // loadRewardAds looks it up.
        fetchRemoteConfig(activity);

        AdsTestSupport.LoadRecorder load = new AdsTestSupport.LoadRecorder();
        AdsUtils.loadRewardAds(activity, "id_reward_test", load);
        advance(500);
        assertEquals(Collections.singletonList("loaded"), load.events);

        AdsTestSupport.ShowRecorder show = new AdsTestSupport.ShowRecorder();
        AdsUtils.showRewardAds(activity, "id_reward_test", show);
        advance(500);
        closeFullScreenAd();
        assertEquals(Arrays.asList("shown", "reward:10 coins", "closed"), show.events);
    }

    @Test
    public void bannerLoadsIntoItsContainer() throws Exception {
        serveRemoteConfig(folder.getRoot(), configWithRewardAndBanner());
        fetchRemoteConfig(activity);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);

        AdsTestSupport.LoadRecorder load = new AdsTestSupport.LoadRecorder();
        BannerAds<?> banner = AdsUtils.loadBannerAds(activity, container, "id_banner_test", load);
        assertNotNull(banner);
        assertTrue(container.getChildAt(0) instanceof ShimmerFrameLayout);
        // showAds is called right after loading starts, before the ad is ready; the banner still
        // replaces the placeholder once the load completes 500 ms later.
        banner.showAds(container);

        advance(500);
        assertEquals(Collections.singletonList("loaded"), load.events);
        assertEquals(1, container.getChildCount());
        AdView adView = (AdView) container.getChildAt(0);
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertEquals("Test banner", ((TextView) adView.getChildAt(0)).getText().toString());
    }

    @Test
    public void anExpandedCollapsibleBannerIsNotHeldToTheBannerHeight() throws Exception {
        JsonObject config = configWithRewardAndBanner();
        // Setting collapsible_type on the single banner entry turns it into a collapsible banner
        // before the config is fetched.
        config.getAsJsonObject("banners").getAsJsonArray("values").get(0).getAsJsonObject().addProperty("collapsible_type", "bottom");
        serveRemoteConfig(folder.getRoot(), config);
        fetchRemoteConfig(activity);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        BannerAds<?> banner = AdsUtils.loadBannerAds(activity, container, "id_banner_test", new AdsTestSupport.LoadRecorder());
        banner.showAds(container);
        advance(500);
        AdView adView = (AdView) container.getChildAt(0);

        // The user expands the banner, then collapses it.
        adView.getAdListener().onAdOpened();
        // While expanded, the container's height is released to WRAP_CONTENT; after collapsing, it
        // is set back to the ad size's height converted from dp to pixels.
        assertEquals(FrameLayout.LayoutParams.WRAP_CONTENT, container.getLayoutParams().height);
        adView.getAdListener().onAdClosed();
        assertEquals(AppLovinSdkUtils.dpToPx(activity, adView.getAdSize().getHeight()), container.getLayoutParams().height);
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesToTheForeground() {
        // The app-open manager is the library's singleton, which resetLibrary also removes from
        // the process lifecycle; onStart is called directly to stand for each foreground event.
        AppOpenAdsManager appOpen = AppOpenAdsManager.ManagerHolder.INSTANCE.getInstance();
        // The first foreground event loads the ad, the next one shows it over the started activity.
        appOpen.onStart();
        advance(500);
        Dialog before = ShadowDialog.getLatestDialog();
        appOpen.onStart();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotEquals(before, ad);
        assertTrue(ad.isShowing());
        // The dialog's context wraps the started activity, so the ad is shown over it.
        assertEquals(activity, ((ContextWrapper) ad.getContext()).getBaseContext());

        closeFullScreenAd();
        assertFalse(ad.isShowing());
    }

    @Test
    public void noAppOpenAdOverAnExcludedActivity() {
        // Activity.class is the class of this test's activity, so the second onStart leaves the
        // latest dialog unchanged.
        AdsUtils.registerDisableOpenAdsAt(Activity.class);
        AppOpenAdsManager appOpen = AppOpenAdsManager.ManagerHolder.INSTANCE.getInstance();
        appOpen.onStart();
        advance(500);
        Dialog before = ShadowDialog.getLatestDialog();
        appOpen.onStart();
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aPayingUserGetsNoAdAndEveryFormatFailsQuietly() throws Exception {
        // Only test code makes the user paid.
        AdsAvailabilityChecker.INSTANCE.setOwnedProducts(Collections.singletonList("premium"));
        // The config is served but not fetched in this test, so only the raw config is loaded when
        // the calls below are made.
        serveRemoteConfig(folder.getRoot(), configWithRewardAndBanner());
        Dialog before = ShadowDialog.getLatestDialog();

        AdsTestSupport.ShowRecorder splash = new AdsTestSupport.ShowRecorder();
        AdsUtils.showSplashAds(activity, splash);
        AdsTestSupport.LoadRecorder interLoad = new AdsTestSupport.LoadRecorder();
        AdsUtils.loadInterstitialAds(activity, "id_inter_home_click_theme", interLoad);
        AdsTestSupport.ShowRecorder interShow = new AdsTestSupport.ShowRecorder();
        AdsUtils.showInterstitialAds(activity, "id_inter_home_click_theme", interShow);
        AdsTestSupport.LoadRecorder nativeLoad = new AdsTestSupport.LoadRecorder();
        FrameLayout container = new FrameLayout(activity);
        assertNull(AdsUtils.loadNativeAds(activity, container, "id_native_home", nativeLoad));
        AdsTestSupport.LoadRecorder bannerLoad = new AdsTestSupport.LoadRecorder();
        assertNull(AdsUtils.loadBannerAds(activity, container, "id_banner_test", bannerLoad));
        AdsTestSupport.LoadRecorder rewardLoad = new AdsTestSupport.LoadRecorder();
        AdsUtils.loadRewardAds(activity, "id_reward_test", rewardLoad);
        AdsTestSupport.ShowRecorder rewardShow = new AdsTestSupport.ShowRecorder();
        AdsUtils.showRewardAds(activity, "id_reward_test", rewardShow);
        AppOpenAdsManager.ManagerHolder.INSTANCE.getInstance().onStart();
        // Five seconds is more than the longest wait the other tests use, the 4 s before a splash
        // failure, so late callbacks have had time to arrive.
        advance(5000);

        for (AdsTestSupport.ShowRecorder show : Arrays.asList(splash, interShow, rewardShow)) {
            // Each show callback gets exactly one failure with a null message, and the native and
            // banner loads return null without adding anything to the container.
            assertEquals(Collections.singletonList("failed:null"), show.events);
        }
        for (AdsTestSupport.LoadRecorder load : Arrays.asList(interLoad, nativeLoad, bannerLoad, rewardLoad)) {
            assertEquals(Collections.singletonList("failed:null"), load.events);
        }
        assertEquals(0, container.getChildCount());
        // No dialog was opened for any format, the app-open ad included.
        assertEquals(before, ShadowDialog.getLatestDialog());
        // A paying user's app start does not even ask for the remote config.
        assertEquals("open", AdsCacheManager.Companion.getInstance().getAdsConfig().getSplash().getType());
    }

    @Test
    public void configComesFromTheRawFileIsCachedEncodedAndReplacedByTheRemoteOne() throws Exception {
        Ads ads = AdsCacheManager.Companion.getInstance().getAdsConfig();
        assertEquals("open", ads.getSplash().getType());
        assertEquals(10, ads.getInterstitials().getValues().size());
        assertEquals(9, ads.getNatives().getValues().size());

        JsonObject remote = rawConfig(activity);
        remote.getAsJsonObject("splash").addProperty("type", "inter");
        serveRemoteConfig(folder.getRoot(), remote);
        // The served config differs from the raw one only in the splash type, so that type shows
        // which config is active.
        fetchRemoteConfig(activity);
        // The library stores the fetched config off the main thread.
        waitUntil(() -> "inter".equals(AdsCacheManager.Companion.getInstance().getAdsConfig().getSplash().getType()));

        File cache = new File(activity.getFilesDir(), ".config_ads_cache_v2_1.txt");
        String stored = new String(Files.readAllBytes(cache.toPath()), StandardCharsets.UTF_8);
        // The cache file is not plain JSON, and ConfigEncoder.decode turns it back into exactly
        // the served object.
        assertFalse(stored.trim().startsWith("{"));
        assertEquals(remote, JsonParser.parseString(ConfigEncoder.INSTANCE.decode(stored)));

        // A new start reads the cache back before the raw file.
        AdsTestSupport.resetLibrary();
        AdsTestSupport.LoadRecorder load = new AdsTestSupport.LoadRecorder();
        AdsCacheManager.Companion.getInstance().loadConfig(activity, load);
        waitUntil(() -> !load.events.isEmpty());
        assertEquals(Collections.singletonList("loaded"), load.events);
        assertEquals("inter", AdsCacheManager.Companion.getInstance().getAdsConfig().getSplash().getType());
    }

    @Test
    public void aRemoteConfigForAnotherAdsTypeIsRefused() throws Exception {
        JsonObject remote = rawConfig(activity);
        // The ads type becomes max while this setup waited for admob, and the changed splash type
        // shows whether the config was taken.
        remote.addProperty("ads_type", "max");
        remote.getAsJsonObject("splash").addProperty("type", "inter");
        serveRemoteConfig(folder.getRoot(), remote);
        fetchRemoteConfig(activity);

        // The splash type stays as in the raw config and no cache file is written, so the refused
        // config was neither used nor stored.
        assertEquals("open", AdsCacheManager.Companion.getInstance().getAdsConfig().getSplash().getType());
        assertFalse(new File(activity.getFilesDir(), ".config_ads_cache_v2_1.txt").exists());
    }

    /** The raw config with a rewarded and a banner placement, which the app itself does not use. */
    private JsonObject configWithRewardAndBanner() throws Exception {
        // Starts from the raw config and turns on the rewards and banners sections, replacing
        // their values with one placement each.
        JsonObject config = rawConfig(activity);
        JsonObject rewards = config.getAsJsonObject("rewards");
        rewards.addProperty("status", true);
        rewards.add("values", placement("id_reward_test", null));
        JsonObject banners = config.getAsJsonObject("banners");
        banners.addProperty("status", true);
        banners.add("values", placement("id_banner_test", null));
        return config;
    }

    /**
     * Builds a one-item values array: an enabled entry with the placement id, admob and max unit
     * ids formed from it, and a style only when one is given.
     */
    private static JsonArray placement(String idShowAds, Integer style) {
        JsonObject ids = new JsonObject();
        ids.addProperty("id_admob", "test_admob_" + idShowAds);
        ids.addProperty("id_max", "test_max_" + idShowAds);
        JsonObject item = new JsonObject();
        item.addProperty("status", true);
        item.addProperty("id_show_ads", idShowAds);
        item.add("id_ads", ids);
        if (style != null) item.addProperty("style", style);
        JsonArray values = new JsonArray();
        values.add(item);
        return values;
    }
}
