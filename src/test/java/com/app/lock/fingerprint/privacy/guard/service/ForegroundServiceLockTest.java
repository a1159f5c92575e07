/*
 * Each test sets preferences, usage events or installed packages and starts ForegroundService
 * through startService. It then alternates idle steps with short real sleeps until the service's
 * state shows in views or broadcasts. Overlays are found in the window manager's view list through
 * lockView and windowWith, broadcasts are counted from the application's record of sent intents,
 * and draw enters patterns on a laid-out grid. setUp grants overlay and usage-stats access and
 * stores the pattern 0125 with CHAT as the only protected app. tearDown destroys any service a
 * test left running, and tests that destroy it themselves clear the field.
 */
package com.app.lock.fingerprint.privacy.guard.service;

import static com.app.lock.fingerprint.privacy.guard.activity.StartSupport.drawPattern;
import static com.app.lock.fingerprint.privacy.guard.activity.StartSupport.idle;
import static com.app.lock.fingerprint.privacy.guard.activity.StartSupport.nextStartedActivity;
import static com.app.lock.fingerprint.privacy.guard.activity.StartSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Process;
import android.view.View;
import android.view.WindowManager;

import androidx.test.core.app.ApplicationProvider;

import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.activity.HomeActivity;
import com.app.lock.fingerprint.privacy.guard.activity.LockActivity;
import com.app.lock.fingerprint.privacy.guard.helper.ReceiverLocalHelper;
import com.app.lock.fingerprint.privacy.guard.settings.FakeLockSetting;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;
import com.app.lock.fingerprint.privacy.guard.view.lock.LockView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowUsageStatsManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The lock as the app runs it: ForegroundService started with its own TaskCheckPackage loop, which
 * reads the usage events and drives the overlay. Events are laid before the service starts (the
 * loop reads them all the time).
 */
@RunWith(RobolectricTestRunner.class)
public class ForegroundServiceLockTest {
    /**
     * The only protected app, as stored in setUp.
     */
    private static final String CHAT = "com.example.chat";
    /**
     * Never protected, so its arrival in front is what should leave the lock hidden.
     */
    private static final String NOTES = "com.example.notes";
    /**
     * The package that the uninstall lock setting watches, as the installer tests show.
     */
    private static final String INSTALLER = "com.google.android.packageinstaller";
    /** Dots 0, 1, 2 and 5 of the 3x3 grid. */
    private static final int[] PATTERN = {0, 1, 2, 5};

    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Controller of the running service, kept for tearDown; null when no service was started or a
     * test has already destroyed it.
     */
    private ServiceController<ForegroundService> service;

    @Before
    public void setUp() {
        // The lock views pulse for ever: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        // Lets the service add its overlay windows.
        ShadowSettings.setCanDrawOverlays(true);
        // Allows the usage-stats app op for this app, so the loop may read the usage events the
        // tests add.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        SharedUtils prefs = SharedUtils.getInstance(app);
        // The pattern stored as the digits of its dots, so drawing PATTERN matches it.
        prefs.putString("PASS_PATTERN", "0125");
        prefs.putListString("KEY_LIST_APP", new ArrayList<>(List.of(CHAT)));
    }

    @After
    public void tearDown() {
        // Destroying the service ends its check loop.
        if (service != null) {
            service.destroy();
        }
    }

    @Test
    public void protectedAppInFront_showsTheLock_rightPatternHidesIt() {
        // The later timestamp wins: CHAT moved to the front one second after NOTES, so the
        // protected app is in front.
        foreground(NOTES, -2000);
        foreground(CHAT, -1000);
        startService(new Intent(app, ForegroundService.class));

        LockView lock = lockView();
        waitUntil(() -> lock.getVisibility() == View.VISIBLE);
        // No mode is set in this test, so the pattern grid is what the lock shows by default.
        assertEquals(View.VISIBLE, lock.findViewById(R.id.patternView).getVisibility());

        draw(lock, PATTERN);
        // Gives the unlock time to hide the overlay.
        idle(200);

        assertEquals(View.GONE, lock.getVisibility());
        // The protected app stays in front and usable: the loop does not lock it again.
        idle(500);
        assertEquals(View.GONE, lock.getVisibility());
    }

    @Test
    public void wrongPattern_keepsTheLock_andCountsTowardTheIntruderPhoto() {
        foreground(CHAT, -1000);
        startService(new Intent(app, ForegroundService.class));
        LockView lock = lockView();
        waitUntil(() -> lock.getVisibility() == View.VISIBLE);
        // Intruder capture on, a photo after two misses (the camera itself is not under test).
        SharedUtils.getInstance(app).putBoolean("KEY_IS_ACTIVE_INTRUDER", true);
        // Set after the lock is already showing, so the service is expected to read these settings
        // when a miss happens, not when it starts.
        SharedUtils.getInstance(app).putInt("KEY_NUMBER_INTRUDER", 2);

        // Dots 6, 7, 8 do not match 0125; one miss stays below the limit of two, so no photo is
        // asked for yet.
        draw(lock, 6, 7, 8);
        idle(200);
        assertEquals(View.VISIBLE, lock.getVisibility());
        assertEquals(0, broadcasts(ReceiverLocalHelper.ReceiverType.ACTION_TAKE_PHOTO));

        // The second miss reaches the limit and sends one ACTION_TAKE_PHOTO broadcast, while the
        // lock stays up.
        draw(lock, 6, 7, 8);
        idle(200);
        assertEquals(View.VISIBLE, lock.getVisibility());
        assertEquals(1, broadcasts(ReceiverLocalHelper.ReceiverType.ACTION_TAKE_PHOTO));
    }

    @Test
    public void pinMode_withFakeCover_coverFirstThenPinUnlocks() {
        // PIN mode replaces the pattern, with 1234 as the PIN.
        SharedUtils.getInstance(app).putBoolean("KEY_SETTING_IS_PATTERN", false);
        SharedUtils.getInstance(app).putString("KEY_PUT_PIN", "1234");
        // Turns the fake cover on before the service starts, so it is in place when the lock first
        // shows.
        FakeLockSetting.setViewFake(app, 0);
        foreground(CHAT, -1000);
        startService(new Intent(app, ForegroundService.class));

        LockView lock = lockView();
        waitUntil(() -> lock.getVisibility() == View.VISIBLE);
        View cover = lock.findViewById(R.id.fakeLockView);
        assertEquals(View.VISIBLE, cover.getVisibility());
        assertNotEquals(View.VISIBLE, lock.findViewById(R.id.patternView).getVisibility());

        // The "no internet" cover goes with three quick taps on its button.
        View ok = lock.findViewById(R.id.btnOkInternet);
        ok.performClick();
        ok.performClick();
        ok.performClick();
        assertNotEquals(View.VISIBLE, cover.getVisibility());

        // Each digit key is found by its label inside the PIN pad.
        for (String digit : new String[]{"1", "2", "3", "4"}) {
            withText(lock.findViewById(R.id.pinLock), digit).performClick();
        }
        idle(200);

        assertEquals(View.GONE, lock.getVisibility());
    }

    @Test
    public void unprotectedAppInFront_showsNothing() {
        // NOTES has the later event, so the unprotected app is in front.
        foreground(CHAT, -2000);
        foreground(NOTES, -1000);
        startService(new Intent(app, ForegroundService.class));
        LockView lock = lockView();

        // The loop has read the unprotected app: it hides the lock (and resets it).
        waitUntil(() -> broadcasts(ReceiverLocalHelper.ReceiverType.ACTION_RESET_VIEW_LOCK) > 0);
        // Extra time in which a lock shown by mistake would have become visible.
        idle(500);

        assertNotEquals(View.VISIBLE, lock.getVisibility());
    }

    @Test
    public void newApp_promptProtectsItOnProtect() {
        // The label set here is the name the prompt must show.
        installPackage(NOTES, "Notes");
        startService(new Intent(app, ForegroundService.class));

        LauncherApps launcherApps = (LauncherApps) app.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        // Reports NOTES as newly added to the LauncherApps callbacks, which the service reacts to
        // with its prompt.
        shadowOf(launcherApps).notifyPackageAdded(NOTES);
        idle(100);

        View prompt = windowWith(R.id.btnProtect);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        assertEquals("Notes", ((android.widget.TextView) prompt.findViewById(R.id.tvNameApp)).getText().toString());

        prompt.findViewById(R.id.btnProtect).performClick();

        // Protecting appends NOTES to the stored list, after CHAT.
        assertEquals(List.of(CHAT, NOTES), SharedUtils.getInstance(app).getListString("KEY_LIST_APP"));
        // The prompt stays in the window manager but is made invisible.
        assertEquals(View.INVISIBLE, prompt.getVisibility());
    }

    @Test
    public void installerInFront_withUninstallLockOn_opensLockActivity_whichUnlocksBackToTheInstaller() {
        SharedUtils.getInstance(app).putBoolean("KEY_SETTING_LOCK_UNINSTALL", true);
        foreground(INSTALLER, -1000);
        startService(new Intent(app, ForegroundService.class));

        Intent[] started = new Intent[1];
        // A one-slot array carries the matched intent out of the lambda, which cannot assign a
        // local; nextStartedActivity gives null until a LockActivity start is seen.
        waitUntil(() -> (started[0] = nextStartedActivity(LockActivity.class)) != null);
        // The activity is built from the service's own intent, so it gets whatever extras the
        // service sent.
        LockActivity lockActivity = Robolectric.buildActivity(LockActivity.class, started[0]).setup().get();

        // The activity's lock view checks the same stored pattern as the overlay.
        draw(lockActivity.findViewById(R.id.lockView), PATTERN);
        idle(100);

        assertTrue(lockActivity.isFinishing());
        // Unlocked, the installer stays in front: Home is not opened.
        assertNull(nextStartedActivity(HomeActivity.class));
    }

    @Test
    public void installerInFront_withUninstallLockOff_opensNothing() {
        // The uninstall lock setting is left unset here.
        foreground(INSTALLER, -1000);
        startService(new Intent(app, ForegroundService.class));

        // The reset broadcast shows the loop has read the installer event, so finding no
        // LockActivity start afterwards means something.
        waitUntil(() -> broadcasts(ReceiverLocalHelper.ReceiverType.ACTION_RESET_VIEW_LOCK) > 0);

        assertNull(nextStartedActivity(LockActivity.class));
    }

    @Test
    public void recentsKey_withRecentsLockOn_showsTheLock() {
        SharedUtils.getInstance(app).putBoolean("KEY_IS_LOCK_RECETN", true);
        startService(new Intent(app, ForegroundService.class));
        LockView lock = lockView();

        // With the setting on, the recents key shows the overlay even though no usage event puts a
        // protected app in front.
        closeSystemDialogs("recentapps");
        assertEquals(View.VISIBLE, lock.getVisibility());

        // The home key within the next 500 ms leaves it; later it hides it.
        closeSystemDialogs("homekey");
        // This home key comes within 500 ms of recents, so the lock stays.
        assertEquals(View.VISIBLE, lock.getVisibility());
        idle(500);
        closeSystemDialogs("homekey");
        // After 500 more ms the home key hides it.
        assertEquals(View.GONE, lock.getVisibility());
    }

    @Test
    public void recentsKey_withRecentsLockOff_showsNothing() {
        startService(new Intent(app, ForegroundService.class));
        LockView lock = lockView();

        closeSystemDialogs("recentapps");

        // With the setting off, the recents key leaves the lock not visible.
        assertNotEquals(View.VISIBLE, lock.getVisibility());
    }

    @Test
    public void boot_startsTheService_whichPutsTheLockOverTheScreen() {
        // The boot receiver is expected to start the service; idle(0) lets the broadcast be
        // delivered.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle(0);

        // Read from the application's record of started services; the service itself does not run
        // until startService below.
        Intent start = shadowOf(app).getNextStartedService();
        assertNotNull(start);
        assertEquals(ForegroundService.class.getName(), start.getComponent().getClassName());

        ForegroundService running = startService(start);
        // The service has gone to the foreground with a notification, and its lock overlay is
        // already added but INVISIBLE while no app needs locking.
        assertNotNull(shadowOf(running).getLastForegroundNotification());
        assertEquals(View.INVISIBLE, lockView().getVisibility());
    }

    @Test
    public void destroyedService_locksNoMore() throws Exception {
        foreground(NOTES, -1000);
        startService(new Intent(app, ForegroundService.class));
        LockView lock = lockView();
        // Waits until the loop has run at least once before destroying.
        waitUntil(() -> broadcasts(ReceiverLocalHelper.ReceiverType.ACTION_RESET_VIEW_LOCK) > 0);
        service.destroy();
        service = null;
        // Real time for the loop's own thread to notice the destroy.
        Thread.sleep(100);

        // A protected app comes to the front only after the service is gone, with a timestamp of
        // now.
        foreground(CHAT, 0);
        // Enough real time and idle time for a loop still running to have shown the lock.
        Thread.sleep(300);
        idle(300);

        assertNotEquals(View.VISIBLE, lock.getVisibility());
    }

    @Test
    public void destroyedService_leavesNoOverlayReceiverOrPackageCallbackBehind() {
        installPackage(NOTES, "Notes");
        startService(new Intent(app, ForegroundService.class));
        // The prompt overlay is already in the window manager once the service has started, before
        // any package is added.
        View prompt = windowWith(R.id.btnProtect);
        service.destroy();
        service = null;

        // Destroying the service removes every window it added.
        assertTrue(windows().isEmpty());
        for (ReceiverLocalHelper.ReceiverType type : new ReceiverLocalHelper.ReceiverType[]{
                ReceiverLocalHelper.ReceiverType.ACTION_UNLOCK_SUCCESS, ReceiverLocalHelper.ReceiverType.ACTION_CHANGE_SETTING_INTRUDER_DETECTION,
                ReceiverLocalHelper.ReceiverType.ACTION_RESET_VIEW_LOCK, ReceiverLocalHelper.ReceiverType.ACTION_CHANGE_FAKE_LOCK,
                ReceiverLocalHelper.ReceiverType.ACTION_UPDATE_VIEW_LOCK}) {
            // No receiver remains for any of the five actions checked, each looked up by its enum
            // name as the action.
            assertFalse(type.name(), shadowOf(app).hasReceiverForIntent(new Intent(type.name())));
        }
        // An app installed now gets no prompt from the destroyed service.
        shadowOf((LauncherApps) app.getSystemService(Context.LAUNCHER_APPS_SERVICE)).notifyPackageAdded(NOTES);
        idle(100);
        // Still INVISIBLE, so the destroyed service no longer reacts to package additions.
        assertEquals(View.INVISIBLE, prompt.getVisibility());
    }

    @Test
    public void runningService_leavesTheSerialAsyncTaskExecutorToHomesPermissionPolls() throws Exception {
        foreground(CHAT, -1000);
        startService(new Intent(app, ForegroundService.class));
        LockView lock = lockView();
        // Waits until the loop is running and has shown the lock.
        waitUntil(() -> lock.getVisibility() == View.VISIBLE);

        CountDownLatch ran = new CountDownLatch(1);
        // A task put on the shared serial executor must run within ten seconds; if the service's
        // loop held that executor, the latch would never count down.
        AsyncTask.SERIAL_EXECUTOR.execute(ran::countDown);

        assertTrue(ran.await(10, TimeUnit.SECONDS));
    }

    private ForegroundService startService(Intent intent) {
        // Creates the service and delivers one start command (flags 0, start id 1); the controller
        // is kept so tearDown can destroy it.
        service = Robolectric.buildService(ForegroundService.class, intent).create().startCommand(0, 1);
        return service.get();
    }

    /** A MOVE_TO_FOREGROUND usage event for the package, offsetMillis from now. */
    private void foreground(String packageName, long offsetMillis) {
        UsageStatsManager usage = app.getSystemService(UsageStatsManager.class);
        // Timestamps come from the real clock, so an offset of -1000 means one second before the
        // call; tests give the later time to whichever app should be in front.
        shadowOf(usage).addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent()
                .setPackage(packageName)
                .setClass(packageName + ".MainActivity")
                .setEventType(UsageEvents.Event.MOVE_TO_FOREGROUND)
                .setTimeStamp(System.currentTimeMillis() + offsetMillis)
                .build());
    }

    private void installPackage(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // nonLocalizedLabel is what the package manager returns as the app's label, which the
        // new-app prompt displays.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The system's broadcast; what its receiver sends on arrives on a later pass of the looper. */
    private void closeSystemDialogs(String reason) {
        // The reason extra tells which system key closed the dialogs, such as recentapps or
        // homekey.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason));
        // Five idle passes of 30 ms each, about 150 ms in all, so broadcasts that the receiver
        // sends in response are delivered too.
        for (int i = 0; i < 5; i++) {
            idle(30);
        }
    }

    private List<View> windows() {
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        // The shadow's list of views currently added to the window manager.
        return ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
    }

    private LockView lockView() {
        for (View view : windows()) {
            // The first LockView among the windows is taken as the service's lock overlay.
            if (view instanceof LockView) return (LockView) view;
        }
        throw new AssertionError("no lock overlay in the window manager");
    }

    private View windowWith(int id) {
        for (View view : windows()) {
            // Returns the top-level window view that contains the given id anywhere in its tree.
            if (view.findViewById(id) != null) return view;
        }
        throw new AssertionError("no overlay with that view");
    }

    /** Draws the dots on the lock's pattern grid as a finger would. */
    private static void draw(View lock, int... dots) {
        View grid = lock.findViewById(R.id.button2);
        // An overlay that was never laid out has a zero-width grid, so touches could not land on
        // dots; measuring and laying it out at 300 by 300 gives drawPattern a known size to aim
        // at.
        if (grid.getWidth() == 0) {
            grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 300, 300);
        }
        drawPattern(grid, dots);
    }

    private int broadcasts(ReceiverLocalHelper.ReceiverType type) {
        int count = 0;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            // Counts every matching broadcast the application has sent so far, matching the enum
            // name against the action.
            if (type.name().equals(intent.getAction())) count++;
        }
        return count;
    }

    /** Lets the service's loop (its own thread) and the main looper run until the condition holds. */
    private static void waitUntil(BooleanSupplier condition) {
        // At most 500 rounds of an idle step and a 10 ms real sleep, about five seconds of real
        // waiting; the sleep lets the loop's own thread run between idle steps.
        for (int i = 0; i < 500; i++) {
            idle(10);
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
