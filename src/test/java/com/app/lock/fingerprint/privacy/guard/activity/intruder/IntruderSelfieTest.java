/*
 * Checks intruder selfies across the lock overlay, the gallery and Home. Wrong patterns or PINs on
 * the service's lock broadcast a take-photo action once the set number of attempts is reached, and
 * the service's capture then fails on the host's fake camera. The gallery lists photo files by
 * date in either order and deletes a chosen one. Home opens the settings or the gallery depending
 * on whether any photo exists. setUp pauses frames, keeps the poller from running, stores a lock
 * pattern and registers a front camera. The tests count broadcasts and log lines rather than
 * photos, and they read the grid's dates by binding its rows directly.
 */
package com.app.lock.fingerprint.privacy.guard.activity.intruder;

import static com.app.lock.fingerprint.privacy.guard.activity.StartSupport.closeButton;
import static com.app.lock.fingerprint.privacy.guard.activity.StartSupport.drawPattern;
import static com.app.lock.fingerprint.privacy.guard.activity.StartSupport.idle;
import static com.app.lock.fingerprint.privacy.guard.activity.StartSupport.readable;
import static com.app.lock.fingerprint.privacy.guard.activity.StartSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.activity.HomeActivity;
import com.app.lock.fingerprint.privacy.guard.adapter.IntruderPictureAdapter;
import com.app.lock.fingerprint.privacy.guard.helper.ReceiverLocalHelper;
import com.app.lock.fingerprint.privacy.guard.service.ForegroundService;
import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;
import com.app.lock.fingerprint.privacy.guard.view.lock.LockView;
import com.brinedor.ads.AdsTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IntruderSelfieTest {
    /**
     * One day in milliseconds: 24 × 3,600,000 = 86,400,000.
     */
    private static final long DAY = 24 * 3600_000L;
    /**
     * A fixed base time in epoch milliseconds; it becomes both the file's name part and its
     * last-modified time.
     */
    private static final long DAY_1 = 1_700_000_000_000L;
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        // The lock and home views pulse for ever: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        // The service's poller of the front app runs until the service ends; here the test shows the lock itself,
        // as the poller does when a protected app comes to the front.
        ShadowPausedAsyncTask.overrideExecutor(command -> {
        });
        // A stored pattern, so the lock has one to check drawings against; the drawings below do
        // not match it.
        SharedUtils.getInstance(app).putString("PASS_PATTERN", "0125");
        // The device names a front camera, but the host cannot drive one.
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        ((ShadowCameraCharacteristics) Shadow.extract(front)).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        ((ShadowCameraManager) Shadow.extract(app.getSystemService(CameraManager.class))).addCamera("1", front);
    }

    @After
    public void tearDown() throws Exception {
        // The screens start the ad library, whose singletons outlive the test.
        AdsTestSupport.resetLibrary();
    }

    @Test
    public void wrongPatternsAskTheServiceForAPhotoFromTheChosenAttempt() {
        // Intruder detection on, two attempts, in the intruder settings.
        Activity settings = Robolectric.buildActivity(SettingIntruderActivity.class).setup().get();
        // Turns detection on, then picks 2 in the attempts dialog; the label confirms the saved
        // number.
        settings.findViewById(R.id.btnSwitch).performClick();
        settings.findViewById(R.id.btnSettingNumber).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn2).performClick();
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertEquals("2", ((TextView) settings.findViewById(R.id.tvNumber)).getText().toString());

        // With a limit of 2, the running totals go 0, 1, 2 over three wrong drawings, so every
        // wrong attempt from the second on asks for a photo. The third drawing uses different dots
        // and still counts.
        LockView lock = showLock();
        View pattern = lock.findViewById(R.id.button2);
        drawPattern(pattern, 6, 7, 8);
        assertEquals(0, photoRequests());
        drawPattern(pattern, 6, 7, 8);
        assertEquals(1, photoRequests());
        drawPattern(pattern, 3, 4, 5);
        assertEquals(2, photoRequests());

        // The service takes each request to its CameraX capture; CameraX cannot come up on a camera
        // the host does not drive, so the capture is refused and no photo is written.
        assertEquals(2, serviceLog("ForegroundService.takePhoto: error create"));
        assertEquals(0, new File(Common.PATH_PICTURE_INTRUDER).list().length);
    }

    @Test
    public void wrongPinsAskTheServiceForAPhotoToo() {
        // Switches the lock to PIN mode with a stored PIN, so the lock shows the PIN pad.
        SharedUtils.getInstance(app).putBoolean("KEY_SETTING_IS_PATTERN", false);
        SharedUtils.getInstance(app).putString("KEY_PUT_PIN", "1234");
        // The other settings screen: activating writes the default of 3 attempts.
        Activity settings = Robolectric.buildActivity(IntruderDetectionSettingActivity.class).setup().get();
        settings.findViewById(R.id.btnActivate).performClick();
        assertTrue(settings.isFinishing());

        LockView lock = showLock();
        assertEquals(View.VISIBLE, lock.findViewById(R.id.pinView).getVisibility());
        // With the default limit of 3, two wrong entries give no request and the third gives the
        // first one.
        for (int i = 0; i < 2; i++) {
            press(lock.findViewById(R.id.pinLock), "9", "9", "9", "9", "9", "9");
        }
        assertEquals(0, photoRequests());
        press(lock.findViewById(R.id.pinLock), "9", "8", "7", "6", "5", "4");
        assertEquals(1, photoRequests());
        assertEquals(1, serviceLog("ForegroundService.takePhoto: error create"));
    }

    @Test
    public void photosAreListedNewestFirstOrOldestFirstAndDeleted() throws Exception {
        // Files are created out of date order, so the list's order cannot come from creation
        // order.
        File older = photo(DAY_1);
        File newest = photo(DAY_1 + 2 * DAY);
        File middle = photo(DAY_1 + DAY);
        Activity gallery = Robolectric.buildActivity(IntruderDetectionActivity.class).setup().get();
        RecyclerView list = gallery.findViewById(R.id.rcv);

        assertEquals(days(newest, middle, older), dates(list));
        ((Spinner) gallery.findViewById(R.id.spinner)).setSelection(1);
        assertEquals(days(older, middle, newest), dates(list));
        assertTrue(readable(((Spinner) gallery.findViewById(R.id.spinner)).getSelectedView().findViewById(R.id.tvItem)));

        // A long press starts the delete mode with that photo chosen; delete removes it.
        row(list, 0).performLongClick();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.btnDelete).getVisibility());
        gallery.findViewById(R.id.btnDelete).performClick();
        assertFalse(older.exists());
        assertEquals(days(middle, newest), dates(list));
    }

    @Test
    public void homeOpensTheSettingsWhileThereIsNoPhotoAndThePhotosOnceThereAre() throws Exception {
        // Grants the camera and media-image permissions before Home starts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(1000);
        // The intruder button lives in the fragment hosted in frameLayout.
        View button = home.getSupportFragmentManager().findFragmentById(R.id.frameLayout).requireView()
                .findViewById(R.id.btnIntruder);

        button.performClick();
        assertEquals(IntruderDetectionSettingActivity.class.getName(), nextScreen(home));

        // With one photo file present, the same button now opens the gallery, so the check happens
        // on each click and not once at start.
        photo(DAY_1);
        button.performClick();
        assertEquals(IntruderDetectionActivity.class.getName(), nextScreen(home));
    }

    /** Starts the lock service and shows its overlay, as it does for a protected app. */
    private LockView showLock() {
        // Each call builds a fresh service, lets it settle, asks it to show its overlay, then
        // finds the visible LockView among the shadow window manager's views.
        ForegroundService service = Robolectric.buildService(ForegroundService.class).create().get();
        idle(100);
        service.showLock();
        idle(100);
        WindowManager windows = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            if (view instanceof LockView && view.getVisibility() == View.VISIBLE) return (LockView) view;
        }
        throw new AssertionError("no lock on screen");
    }

    private int photoRequests() {
        // Idles first so pending broadcasts are recorded. The count covers every broadcast sent in
        // the test, so callers compare running totals.
        idle(100);
        int count = 0;
        String action = ReceiverLocalHelper.getAction(ReceiverLocalHelper.ReceiverType.ACTION_TAKE_PHOTO);
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) count++;
        }
        return count;
    }

    private static int serviceLog(String message) {
        int count = 0;
        // Counts exact message matches under the "applock" tag only.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("applock")) {
            if (message.equals(item.msg)) count++;
        }
        return count;
    }

    private static void press(View pad, String... keys) {
        for (String key : keys) {
            // Finds each key by its text within the pad and fails with the key's name if it is
            // missing.
            View button = withText(pad, key);
            assertNotNull("no key " + key, button);
            button.performClick();
        }
    }

    /** A photo as the service names it, in the intruder folder. */
    private static File photo(long taken) throws Exception {
        // The name embeds the time in milliseconds, e.g. "applock-1700000000000.jpg" for DAY_1.
        File file = new File(Common.PATH_PICTURE_INTRUDER, "applock-" + taken + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // Last-modified is set to the same time, because the date helpers below read it.
        assertTrue(file.setLastModified(taken));
        return file;
    }

    private static List<String> days(File... files) {
        // Formats each file's last-modified time as dd/MM/yyyy in the caller's order, for
        // comparison with the grid's date text.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        List<String> days = new ArrayList<>();
        for (File file : files) days.add(format.format(file.lastModified()));
        return days;
    }

    /** The date of each photo the grid holds, in its order (bound as the grid binds its rows). */
    private static List<String> dates(RecyclerView list) {
        // Uses the adapter's item count rather than the laid-out children, so positions that are
        // off screen are included too.
        idle(100);
        IntruderPictureAdapter adapter = (IntruderPictureAdapter) list.getAdapter();
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            dates.add(((TextView) row(list, i).findViewById(R.id.tvDate)).getText().toString());
        }
        return dates;
    }

    private static View row(RecyclerView list, int position) {
        IntruderPictureAdapter adapter = (IntruderPictureAdapter) list.getAdapter();
        // Creates a fresh holder with view type 0 and binds the position into it; the view
        // returned is not the one on screen.
        IntruderPictureAdapter.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The next screen Home opens, closing the full-screen ad before it as a person would. */
    private static String nextScreen(Activity home) {
        // Up to 100 rounds: each idles, closes an ad's close button if one is shown, and takes the
        // next started activity. Starts whose class is outside the intruder package are consumed
        // and skipped; the method throws after the last round.
        for (int i = 0; i < 100; i++) {
            idle(100);
            View close = closeButton();
            if (close != null) close.performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getClassName().contains(".intruder.")) {
                return next.getComponent().getClassName();
            }
        }
        throw new AssertionError("no intruder screen opened");
    }
}
