/*
 * Builds a native ad holder on a test activity and container, loads it twice and destroys it.
 * After each load it calls advance(500), then reads the loader's live-ad count. Every count is
 * compared with a baseline, so the holder may keep at most one ad alive and must drop it on
 * destroy.
 */
package ads.manager;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.brinedor.ads.AdsTestSupport;
import com.brinedor.proxads.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A native ad on AppLovin MAX, loaded again and then destroyed as a screen does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AdsTestSupport.FreshProcessApplication.class)
public class MaxNativeAdsTest {
    @After
    public void tearDown() throws Exception {
        AdsTestSupport.resetLibrary();
    }

    @Test
    public void aReloadAndDestroyAdsReleaseTheLoadedNativeAds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // Baseline read before the holder exists; the checks below are differences from it, not
        // absolute counts.
        int held = MaxNativeAdLoader.liveAdCount();
        MaxNativeAds nativeAds = new MaxNativeAds(activity, container, R.layout.ads_native_small_41, "test_max_native", "MaxNative");

        nativeAds.loadAds();
        AdsTestSupport.advance(500);
        assertEquals(held + 1, MaxNativeAdLoader.liveAdCount());

        nativeAds.loadAds();
        AdsTestSupport.advance(500);
        // A second load must not stack ads: held + 2 here fails the test.
        assertEquals(held + 1, MaxNativeAdLoader.liveAdCount());

        nativeAds.destroyAds();
        assertEquals(held, MaxNativeAdLoader.liveAdCount());
    }
}
