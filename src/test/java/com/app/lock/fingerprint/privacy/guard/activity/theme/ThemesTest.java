/*
 * Drives the app from home through the theme tab into a theme preview and back, and checks that
 * the applied theme shows up in the grid, the saved preferences and the lock screen views. Images
 * are compared only by the colour at pixel (0, 0), read from a view's bitmap and from the same
 * asset decoded by ImagesHelper. Choreographer frames are paused in setUp, so the helpers move the
 * main looper on their own. waitUntil also sleeps, which lets ad-config and image loads on other
 * threads finish. Two lock views are checked: one built before the change and one built after it,
 * so both a live redraw and a fresh read of the saved choice are covered.
 */
package com.app.lock.fingerprint.privacy.guard.activity.theme;

import static com.app.lock.fingerprint.privacy.guard.activity.StartSupport.frames;
import static com.app.lock.fingerprint.privacy.guard.activity.StartSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.activity.HomeActivity;
import com.app.lock.fingerprint.privacy.guard.fragment.ThemeFragment;
import com.app.lock.fingerprint.privacy.guard.helper.ImagesHelper;
import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;
import com.app.lock.fingerprint.privacy.guard.view.lock.LockView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import ads.cache.AdsCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/**
 * NATIVE graphics mode gives bitmaps real pixels, and the corner, pixel and firstDot comparisons
 * depend on that.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemesTest {
    /**
     * One application context serves the lock views, the asset decoding in pixel and the
     * preference read.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        // Frames run as the test moves the clock, so the lock screen's endless animations end.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void appliedThemeIsMarkedOnTheTabAndDrawnByTheLockScreen() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The dialog that is newest right after start is remembered, so closeAdOver can skip it
        // and close only a dialog shown later.
        Dialog permission = ShadowDialog.getLatestDialog();
        // The ads config is read off the main thread at start; the tab's interstitial needs it.
        waitUntil(() -> AdsCacheManager.Companion.getInstance().getAdsConfig() != null);
        frames(2000);
        // The lock overlay the service keeps while the app runs.
        LockView overlay = new LockView(app, (LockView.LockViewCallback) null);
        // Before anything is applied, the overlay's icon matches theme/icon/1.png.
        assertEquals(pixel("theme/icon/1.png"), corner(overlay.findViewById(R.id.imageview1)));

        // Theme tab, behind its interstitial.
        ((BottomNavigationView) home.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.item_nav_design);
        // The permission dialog is passed in so it is never mistaken for the ad.
        closeAdOver(permission);
        ThemeFragment tab = (ThemeFragment) home.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        RecyclerView grid = tab.requireView().findViewById(R.id.rcv);
        // The grid has one cell per theme, and the next line pins that count at 4, so a change to
        // the constant shows up here.
        assertEquals(Common.TOTAL_THEME, grid.getAdapter().getItemCount());
        assertEquals(4, Common.TOTAL_THEME);
        ImageView thumb = grid.getChildAt(2).findViewById(R.id.img);
        // The thumbnail drawable becomes a BitmapDrawable only after the background image load has
        // been delivered.
        waitUntil(() -> thumb.getDrawable() instanceof BitmapDrawable);
        assertEquals(pixel("theme/thumb/3.png"), corner(thumb));
        // The choice marker on the third cell is hidden before this theme is applied.
        assertEquals(View.INVISIBLE, grid.getChildAt(2).findViewById(R.id.imgChoose).getVisibility());

        // The third thumbnail opens the preview of theme 3, which is applied.
        grid.getChildAt(2).performClick();
        // The click starts the preview for a result, and the shadow records the intent instead of
        // launching it. The request code is pinned at 22.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(22, request.requestCode);
        // The preview is built from the recorded intent, the same one the system would deliver.
        Activity preview = Robolectric.buildActivity(ThemePreviewActivity.class, request.intent).setup().get();
        assertEquals(pixel("theme/background/3.png"), corner(preview.findViewById(R.id.img)));
        assertEquals(pixel("theme/icon/3.png"), corner(preview.findViewById(R.id.imgIconAnim)));
        preview.findViewById(R.id.btnSave).performClick();
        assertTrue(preview.isFinishing());
        // The default of -2 matches no theme position, so a missing write fails the check instead
        // of passing by chance.
        assertEquals(3, SharedUtils.getInstance(app).getInt("KEY_POSITION_THEME", -2));
        // The preview's result is handed back to home by hand, because the shadow only records the
        // started activity.
        shadowOf(home).receiveResult(request.intent, shadowOf(preview).getResultCode(), null);
        frames(1000);

        // The grid marks the new choice only.
        for (int i = 0; i < grid.getChildCount(); i++) {
            // After the result, only cell 2 shows its marker, and every other cell is invisible.
            assertEquals(i == 2 ? View.VISIBLE : View.INVISIBLE, grid.getChildAt(i).findViewById(R.id.imgChoose).getVisibility());
        }
        // The overlay redraws with theme 3, and so does one made later (the service restarted).
        for (LockView lock : new LockView[]{overlay, new LockView(app, (LockView.LockViewCallback) null)}) {
            assertEquals(pixel("theme/background/3.png"), corner(lock.findViewById(R.id.imgBg)));
            assertEquals(pixel("theme/background/3.png"), corner(lock.findViewById(R.id.imageview)));
            assertEquals(pixel("theme/icon/3.png"), corner(lock.findViewById(R.id.imageview1)));
            // The pattern view draws its dots with the theme icon, so a freshly drawn dot must
            // match icon 3.
            assertEquals(pixel("theme/icon/3.png"), firstDot(lock.findViewById(R.id.button2)));
        }
    }

    /** Runs the main looper while work on other threads (the ads config, Glide) finishes. */
    private void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // The loop runs at most 300 rounds of 20 frames plus a 10 ms sleep, which is about 3 s of
        // real time before the assert below fails.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            frames(20);
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Closes the interstitial when it comes up (after its loading HUD), as a person would. */
    private void closeAdOver(Dialog permission) {
        // The loop polls up to 30 times and advances 100 frames before each look at the newest
        // dialog.
        for (int i = 0; i < 30; i++) {
            frames(100);
            Dialog ad = ShadowDialog.getLatestDialog();
            // A dialog counts as the ad only if it exists, is not the permission dialog and is
            // showing. Only then is its "Close" view searched.
            View close = ad == null || ad == permission || !ad.isShowing() ? null : withText(ad.getWindow().getDecorView(), "Close");
            if (close != null) {
                close.performClick();
                break;
            }
        }
        // If no close button ever appears, the loop ends without failing, and the frames still
        // run.
        frames(1000);
    }

    private int pixel(String asset) {
        return ImagesHelper.getBitmapFromAsset(app, asset).getPixel(0, 0);
    }

    private static int corner(ImageView view) {
        // A null drawable or one that is not a BitmapDrawable throws here, before the null check
        // on the bitmap.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertNotNull(bitmap);
        return bitmap.getPixel(0, 0);
    }

    /** The colour the pattern grid draws at its first dot. */
    private static int firstDot(View pattern) {
        // An exact 300 × 300 measure and layout let the detached view draw without a parent.
        pattern.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pattern.layout(0, 0, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        pattern.draw(new Canvas(bitmap));
        // (50, 50) is taken as the first dot's position within the 300 px square.
        return bitmap.getPixel(50, 50);
    }
}
