/*
 * Opens HomeActivity with its permission checks satisfied, switches to the settings tab and tests
 * what that tab does. The more-apps pager is filled from a Remote Config JSON file whose path is
 * set as a system property before home starts. The tests also cover rows that launch screens, the
 * rating and feedback dialogs, and the analytics lines those dialogs log. Launches are read from
 * the application shadow's started-activity queue, and openSettingsTab drains that queue first.
 */
package com.app.lock.fingerprint.privacy.guard.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.activity.HomeActivity;
import com.app.lock.fingerprint.privacy.guard.activity.settings.GeneralSettingActivity;
import com.app.lock.fingerprint.privacy.guard.activity.settings.password_safe.PasswordSafeActivity;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;
import com.brinedor.ads.AdsTestSupport;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * The home field is set by openSettingsTab, which each test calls before using it.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // Remote Config is a process-wide singleton that keeps its last fetch: a new process.
        Field instance = FirebaseRemoteConfig.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Home's icons pulse for ever: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        // Permissions granted, so home opens without its permission dialog.
        ShadowSettings.setCanDrawOverlays(true);
        // Along with the overlay setting above, this grant keeps the permission dialog from
        // opening over home.
        shadowOf(app).grantPermissions(Manifest.permission.PACKAGE_USAGE_STATS);
    }

    @After
    public void tearDown() throws Exception {
        // Ad library state is reset after each test.
        AdsTestSupport.resetLibrary();
    }

    @Test
    public void moreAppsPagerShowsTheAppsOfTheRemoteConfig() throws Exception {
        File icon = new File(folder.getRoot(), "icon.png");
        try (FileOutputStream out = new FileOutputStream(icon)) {
            // A real 8 × 8 PNG is written, so loading the file URI given as imageLink finds a
            // valid image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String config = "{\"config_more_app\": {\"listApp\": ["
                + "{\"title\": \"Photo Editor\", \"packageName\": \"com.example.photo\", \"imageLink\": \"" + Uri.fromFile(icon)
                + "\", \"description\": [{\"content\": \"Edit photos\"}, {\"content\": \"Free\"}]},"
                + "{\"title\": \"Music\", \"packageName\": \"com.example.music\", \"imageLink\": \"" + Uri.fromFile(icon)
                + "\", \"description\": [{\"content\": \"Play\"}]}]}}";
        File server = folder.newFile("remote_config.json");
        Files.write(server.toPath(), config.getBytes(StandardCharsets.UTF_8));
        // The property is set before openSettingsTab, because the fetch starts when home starts.
        System.setProperty(FirebaseRemoteConfig.SERVER_FILE_PROPERTY, server.getPath());

        openSettingsTab();
        ViewPager pager = home.findViewById(R.id.viewPagerMoreApp);
        assertEquals(2, pager.getAdapter().getCount());
        View page = pageAt(pager, 0);
        assertEquals("Photo Editor", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        // The two description contents are joined with a newline: "Edit photos" + "\n" + "Free".
        assertEquals("Edit photos\nFree", ((TextView) page.findViewById(R.id.tvDes)).getText().toString());

        page.findViewById(R.id.btnInstall).performClick();
        // The install button opens the store URI built from the app's packageName.
        assertEquals(Uri.parse("market://details?id=com.example.photo"), nextStarted().getData());

        // The pager turns by itself every 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // 2100 ms is just past one 2 s turn, so the pager is on item 1.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Music", ((TextView) pageAt(pager, 1).findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void anAppWithoutDescriptionShowsAnEmptyOne() throws Exception {
        // This app has an empty imageLink and an empty description list.
        serve("{\"config_more_app\": {\"listApp\": [{\"title\": \"Music\", \"packageName\": \"com.example.music\", "
                + "\"imageLink\": \"\", \"description\": []}]}}");

        openSettingsTab();
        View page = pageAt(home.findViewById(R.id.viewPagerMoreApp), 0);
        assertEquals("Music", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        // An empty description list gives an empty string, not an error.
        assertEquals("", ((TextView) page.findViewById(R.id.tvDes)).getText().toString());
    }

    @Test
    public void moreAppsPagerStopsTurningWhenTheTabIsLeft() throws Exception {
        serve("{\"config_more_app\": {\"listApp\": ["
                + "{\"title\": \"Photo Editor\", \"packageName\": \"com.example.photo\", \"imageLink\": \"\", \"description\": [{\"content\": \"Edit\"}]},"
                + "{\"title\": \"Music\", \"packageName\": \"com.example.music\", \"imageLink\": \"\", \"description\": [{\"content\": \"Play\"}]}]}}");
        openSettingsTab();
        ViewPager pager = home.findViewById(R.id.viewPagerMoreApp);

        ((BottomNavigationView) home.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.item_nav_home);
        // 4100 ms covers two 2 s turns, yet the pager must still be on item 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));

        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        openSettingsTab();
        // General settings opens straight away, with no ad first.
        home.findViewById(R.id.btnGeneralSetting).performClick();
        assertEquals(GeneralSettingActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The password safe comes after the interstitial the tab loaded, once that is closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        home.findViewById(R.id.btnPasswordSafe).performClick();
        Intent next = null;
        // The loop runs up to 50 rounds. Each round closes any showing dialog, advances the looper
        // 100 ms and checks for a launch.
        for (int i = 0; i < 50 && next == null; i++) {
            Dialog ad = ShadowDialog.getLatestDialog();
            if (ad != null && ad.isShowing()) ad.dismiss();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(PasswordSafeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void fiveStarsOpenTheStorePage() throws Exception {
        openSettingsTab();
        home.findViewById(R.id.btnRatting).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(5);

        assertFalse(rate.isShowing());
        assertTrue(SharedUtils.getInstance(app).getBoolean("KEY_IS_RATE_APP", false));
        // A five-star rating sets the rated flag and opens the store page for this app's own
        // package.
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), nextStarted().getData());
    }

    @Test
    public void fewStarsAskForAReviewInstead() throws Exception {
        openSettingsTab();
        home.findViewById(R.id.btnRatting).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        EditText review = rate.findViewById(R.id.edtFeedback);
        // The feedback box stays hidden until a low rating.
        assertEquals(View.GONE, review.getVisibility());
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(2);

        assertTrue(rate.isShowing());
        assertEquals(View.VISIBLE, review.getVisibility());
        review.setText("Too many ads");
        // The log is cleared so that only the submit's event can match.
        ShadowLog.clear();
        rate.findViewById(R.id.btnSubmit).performClick();
        assertFalse(rate.isShowing());
        assertTrue(SharedUtils.getInstance(app).getBoolean("KEY_IS_RATE_APP", false));
        // The expected line must match exactly, including key order and the 2 star item name.
        assertTrue(logged("click_item {comment=Too many ads, item_name=2 star, layout=Rating_Layout}"));
        // A low rating starts no activity.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void feedbackIsSentAsTyped() throws Exception {
        openSettingsTab();
        home.findViewById(R.id.btnFeedback).performClick();
        Dialog feedback = ShadowDialog.getLatestDialog();
        ((EditText) feedback.findViewById(R.id.edtFeedback)).setText("Please add a dark theme");
        ShadowLog.clear();
        feedback.findViewById(R.id.btnSubmit).performClick();

        assertFalse(feedback.isShowing());
        // Feedback logs only the comment and the layout, with no star item.
        assertTrue(logged("click_item {comment=Please add a dark theme, layout=Feedback}"));
    }

    /** The remote config "server" answers with this JSON. */
    private void serve(String config) throws Exception {
        File server = folder.newFile("remote_config.json");
        Files.write(server.toPath(), config.getBytes(StandardCharsets.UTF_8));
        System.setProperty(FirebaseRemoteConfig.SERVER_FILE_PROPERTY, server.getPath());
    }

    /** Home as the app opens it, then the settings tab of its bottom bar. */
    private void openSettingsTab() throws InterruptedException {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The remote config fetch answers on a worker thread, then on the main thread.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        ((BottomNavigationView) home.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.item_nav_setting);
        // A few frames: the tab is laid out and its pager fills.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The empty loop drains every launch queued while home started, so nextStarted sees only
        // launches caused by the test.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // What home started on its way up is not what the tests look at.
        }
    }

    /** The view of the page at that position (the pager keeps the current page and its neighbours). */
    private static View pageAt(ViewPager pager, int position) {
        // getView returns null if the fragment for that position has no view yet.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    private Intent nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private static boolean logged(String event) {
        // The expected analytics lines are looked up under the FA log tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) {
            if (item.msg.equals("Logging event: " + event)) return true;
        }
        return false;
    }
}
