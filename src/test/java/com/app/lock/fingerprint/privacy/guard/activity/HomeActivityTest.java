/*
 * Runs HomeActivity under Robolectric with three launcher apps installed, a stored pattern, one
 * protected package and the ad config loaded. Usage access is set through the AppOpsManager shadow
 * and overlay permission through ShadowSettings. Each system page is "left" by returnFrom, using
 * the request code Home opened it with. The tests follow four flows: the permission dialog until
 * ForegroundService starts, the end of Home's permission poll, a destroyed Home ignoring the
 * permission broadcast, and the protected-apps card and the bottom tabs, where a full-screen ad
 * stands in front of the card and the themes tab. The ads library is reset after each test, so no
 * ad state carries over.
 */
package com.app.lock.fingerprint.privacy.guard.activity;

import static com.app.lock.fingerprint.privacy.guard.activity.StartSupport.idle;
import static com.app.lock.fingerprint.privacy.guard.activity.StartSupport.labels;
import static com.app.lock.fingerprint.privacy.guard.activity.StartSupport.nextStartedActivity;
import static com.app.lock.fingerprint.privacy.guard.activity.StartSupport.toggle;
import static com.app.lock.fingerprint.privacy.guard.activity.StartSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.activity.settings.ProtectedApplicationsActivity;
import com.app.lock.fingerprint.privacy.guard.fragment.HomeFragment;
import com.app.lock.fingerprint.privacy.guard.fragment.SettingFragment;
import com.app.lock.fingerprint.privacy.guard.fragment.ThemeFragment;
import com.app.lock.fingerprint.privacy.guard.helper.ReceiverLocalHelper;
import com.app.lock.fingerprint.privacy.guard.service.ForegroundService;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;
import com.brinedor.ads.AdsTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.cache.AdsCacheManager;

/** Home: the protected apps, the permission dialog that starts the lock service, the tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Package names for the fake launcher apps. Only BANK is protected when a test starts.
     */
    private static final String BANK = "com.example.bank";
    private static final String CHAT = "com.example.chat";
    private static final String NOTES = "com.example.notes";

    /**
     * The application context, shared by the helpers below.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        // Home's icons pulse for ever: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        // installLauncherApp puts each app into both the package manager and LauncherApps, so the
        // app list shows three rows.
        StartSupport.installLauncherApp(BANK, "Bank");
        StartSupport.installLauncherApp(CHAT, "Chat");
        StartSupport.installLauncherApp(NOTES, "Notes");
        // The same stored pattern that the Splash test unlocks by drawing dots 0, 1, 2, 5.
        SharedUtils.getInstance(app).putString("PASS_PATTERN", "0125");
        // One protected package, so Home starts with "1" in tvNumberApp, only the first preview
        // icon shown, and BANK as the first row of the list.
        SharedUtils.getInstance(app).putListString("KEY_LIST_APP", new ArrayList<>(List.of(BANK)));
        // The ads config loads as the app starts.
        waitUntil(() -> AdsCacheManager.Companion.getInstance().getAdsConfig() != null, "the ad config");
    }

    @After
    public void tearDown() throws Exception {
        // Without this reset, the ads library's state would carry over into the next test.
        AdsTestSupport.resetLibrary();
    }

    @Test
    public void missingPermissions_dialogAsksForThem_andOnceBothAreGrantedTheLockServiceStarts() {
        // MODE_DEFAULT leaves usage access ungranted, and overlay permission is not set, so both
        // switches start off.
        usageAccess(AppOpsManager.MODE_DEFAULT);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // One second of looper time lets Home show its permission dialog.
        idle(1000);
        Dialog dialog = permissionDialog();
        assertTrue(dialog.isShowing());
        Switch usage = dialog.findViewById(R.id.switchUsage);
        Switch overlay = dialog.findViewById(R.id.switchOverlay);
        assertFalse(usage.isChecked());
        assertFalse(overlay.isChecked());

        // Usage access: to the system page, granted there, back.
        dialog.findViewById(R.id.btnUsage).performClick();
        // The grant is made before coming back, so Home's check on return sees it. Request code 66
        // is the one Home used for the usage page.
        usageAccess(AppOpsManager.MODE_ALLOWED);
        returnFrom(home, 66);
        assertTrue(usage.isChecked());
        assertTrue(dialog.isShowing());
        // With only one of the two permissions granted, no service has started yet.
        assertNull(shadowOf(app).getNextStartedService());

        // Overlay: the same way.
        dialog.findViewById(R.id.btnOverlay).performClick();
        ShadowSettings.setCanDrawOverlays(true);
        // 102 is the request code Home used for the overlay page. Both permissions now hold, so
        // the dialog must close and the service must start.
        returnFrom(home, 102);

        assertTrue(overlay.isChecked());
        assertFalse(dialog.isShowing());
        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull(service);
        assertEquals(ForegroundService.class.getName(), service.getComponent().getClassName());
        // The overlay hint comes over the system page a second after it.
        waitUntil(() -> nextStartedActivity(OverlayPermissionTutorialActivity.class) != null, "the overlay tutorial");
    }

    @Test
    public void backFromTheUsagePageWithoutGrantingIt_endsTheWaitForIt() {
        usageAccess(AppOpsManager.MODE_DEFAULT);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(1000);
        permissionDialog().findViewById(R.id.btnUsage).performClick();
        // Going to the usage page starts a poll thread, and this waits until it shows up in a
        // thread stack.
        waitUntil(HomeActivityTest::polling, "the wait for usage access");
        // The test returns without granting. The poll must end anyway, so no thread is left
        // waiting.
        returnFrom(home, 66);
        waitUntil(() -> !polling(), "the wait to end");
    }

    /** Whether a thread still waits for a permission in one of Home's polls. */
    private static boolean polling() {
        // Matches any frame whose class name starts with HomeActivity$TaskCheck. For example, a
        // thread running in HomeActivity$TaskCheck$1.run matches, and one in HomeActivity.onResume
        // does not.
        return Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                .anyMatch(frame -> frame.getClassName().startsWith(HomeActivity.class.getName() + "$TaskCheck"));
    }

    @Test
    public void closedHome_noLongerOpensThePermissionDialogOnRequest() {
        grantPermissions();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle(1000);
        // Home is taken through pause, stop and destroy before the broadcast is sent.
        controller.pause().stop().destroy();
        // The count of dialogs shown so far. After the broadcast it must not have grown.
        int shown = ShadowDialog.getShownDialogs().size();
        ReceiverLocalHelper.sendBroadcast(app, ReceiverLocalHelper.ReceiverType.ACTION_SHOW_DIALOG_PERMISSION);
        // 100 ms lets a receiver, if one were still registered, handle the broadcast on the main
        // looper.
        idle(100);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    /**
     * Returns the first shown dialog that holds the usage switch. Other dialogs, such as an ad,
     * are skipped.
     */
    private static Dialog permissionDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.switchUsage) != null) return dialog;
        }
        throw new AssertionError("no permission dialog");
    }

    @Test
    public void protectedApps_showOnHome_theCardOpensTheListAfterItsAd_andAToggleChangesTheList() {
        grantPermissions();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        idle(1000);
        // Both permissions are granted, so no permission dialog is expected. Only an app-open ad
        // may cover Home.
        closeAdIfShown();
        assertEquals("1", ((TextView) home.findViewById(R.id.tvNumberApp)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.img).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.img1).getVisibility());

        // The card's click goes through a full-screen ad first, and the list opens only once that
        // ad is closed.
        home.findViewById(R.id.constraintLayout).performClick();
        StartSupport.closeFullScreenAd();
        // Skips any other activity started before the list.
        Intent next = nextStartedActivity(ProtectedApplicationsActivity.class);
        assertNotNull(next);
        // Robolectric records the intent but does not start the activity, so the test builds the
        // list from that intent itself.
        ProtectedApplicationsActivity list = Robolectric.buildActivity(ProtectedApplicationsActivity.class, next).setup().get();
        RecyclerView rows = list.findViewById(R.id.rcv);
        // Three rows, one for each installed launcher app. The wait covers the time before the
        // adapter and its rows appear.
        waitUntil(() -> rows.getAdapter() != null && rows.getChildCount() == 3, "the app list");

        // Every launcher app, the protected one first and switched on.
        assertEquals("Bank", labels(rows).get(0));
        assertTrue(labels(rows).containsAll(List.of("Chat", "Notes")));
        assertTrue(toggle(rows, "Bank").isChecked());
        assertFalse(toggle(rows, "Chat").isChecked());

        toggle(rows, "Chat").performClick();
        // The new package is appended after the one already stored, giving [BANK, CHAT].
        assertEquals(List.of(BANK, CHAT), SharedUtils.getInstance(app).getListString("KEY_LIST_APP"));
        list.findViewById(R.id.btnBack).performClick();
        assertTrue(list.isFinishing());

        // Back on Home, the preview follows the list.
        controller.pause().resume();
        assertEquals("2", ((TextView) home.findViewById(R.id.tvNumberApp)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.img1).getVisibility());
    }

    @Test
    public void bottomNavigation_themesAfterTheirAd_thenSettings_thenHome() {
        grantPermissions();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(1000);
        closeAdIfShown();
        assertTrue(tab(home) instanceof HomeFragment);

        // The themes tab also waits for its ad: right after the click Home's tab is still in
        // place, and ThemeFragment appears only once the ad is closed.
        home.findViewById(R.id.item_nav_design).performClick();
        idle(100);
        assertTrue(tab(home) instanceof HomeFragment);
        StartSupport.closeFullScreenAd();
        assertTrue(tab(home) instanceof ThemeFragment);

        // Settings and Home switch with no ad, after 100 ms of looper time.
        home.findViewById(R.id.item_nav_setting).performClick();
        idle(100);
        assertTrue(tab(home) instanceof SettingFragment);

        home.findViewById(R.id.item_nav_home).performClick();
        idle(100);
        assertTrue(tab(home) instanceof HomeFragment);
    }

    private void grantPermissions() {
        ShadowSettings.setCanDrawOverlays(true);
        usageAccess(AppOpsManager.MODE_ALLOWED);
    }

    /** What the usage access page sets. */
    private void usageAccess(int mode) {
        // Sets the mode that AppOpsManager reports for usage stats for this app's uid and package,
        // which is what Home reads.
        shadowOf(app.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
    }

    /** The system page opened for that request code is left with Back. */
    private static void returnFrom(Activity activity, int requestCode) {
        // Drains the requests started for a result. Any request before the one with the matching
        // code is dropped.
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request;
        while ((request = shadow.getNextStartedActivityForResult()) != null) {
            if (request.requestCode == requestCode) {
                // RESULT_CANCELED with no data is what leaving a system page with Back gives.
                shadow.receiveResult(request.intent, Activity.RESULT_CANCELED, null);
                idle(100);
                return;
            }
        }
        throw new AssertionError("nothing was opened for request " + requestCode);
    }

    private static Fragment tab(HomeActivity home) {
        // The shown tab is the fragment in the frameLayout container.
        return home.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    /** An app-open ad may come over the screen as the app comes to the front. */
    private static void closeAdIfShown() {
        // closeButton is looked up again for the click. After it, 500 ms lets the ad close.
        if (StartSupport.closeButton() != null) {
            StartSupport.closeButton().performClick();
            idle(500);
        }
    }
}
