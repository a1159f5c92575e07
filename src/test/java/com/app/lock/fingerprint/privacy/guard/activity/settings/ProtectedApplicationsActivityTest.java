package com.app.lock.fingerprint.privacy.guard.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;
import com.brinedor.ads.AdsTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ProtectedApplicationsActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        // The loading spinner turns for ever: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        launcherApp("com.example.bank", "Bank");
        launcherApp("com.example.chat", "Chat");
        launcherApp("com.example.notes", "Notes");
        launcherApp("com.example.camera", "Camera");
        SharedUtils.getInstance(app).putListString("KEY_LIST_APP", new ArrayList<>(List.of("com.example.notes")));
    }

    @After
    public void tearDown() throws Exception {
        AdsTestSupport.resetLibrary();
    }

    @Test
    public void storedSelectionFirst_searchAndClear_andAToggleSavesTheList() {
        ProtectedApplicationsActivity activity = Robolectric.buildActivity(ProtectedApplicationsActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rcv);
        waitUntil(() -> rows.getAdapter() != null && rows.getChildCount() == 4);

        // Every launcher app, the stored one first and switched on.
        assertEquals("Notes", labels(rows).get(0));
        assertEquals(4, labels(rows).size());
        assertTrue(toggle(rows, "Notes").isChecked());

        // Search: typing "ch" keeps Chat alone.
        ((EditText) activity.findViewById(R.id.edtSearch)).setText("ch");
        idle(300);
        assertEquals(List.of("Chat"), labels(rows));
        assertFalse(toggle(rows, "Chat").isChecked());

        toggle(rows, "Chat").performClick();
        assertEquals(List.of("com.example.notes", "com.example.chat"), SharedUtils.getInstance(app).getListString("KEY_LIST_APP"));

        // The clear button brings the whole list back, the protected apps first.
        activity.findViewById(R.id.btnClear).performClick();
        idle(300);
        assertEquals("", ((EditText) activity.findViewById(R.id.edtSearch)).getText().toString());
        List<String> all = labels(rows);
        assertEquals(4, all.size());
        assertTrue(all.subList(0, 2).containsAll(List.of("Notes", "Chat")));
        assertTrue(toggle(rows, "Chat").isChecked());

        // Switching Notes off takes it out of the stored list.
        toggle(rows, "Notes").performClick();
        assertEquals(List.of("com.example.chat"), SharedUtils.getInstance(app).getListString("KEY_LIST_APP"));
    }

    /** An installed app with a launcher activity, as the launcher lists it. */
    private void launcherApp(String packageName, String label) {
        ApplicationInfo application = new ApplicationInfo();
        application.packageName = packageName;
        application.nonLocalizedLabel = label;
        ActivityInfo launcher = new ActivityInfo();
        launcher.packageName = packageName;
        launcher.name = packageName + ".MainActivity";
        launcher.applicationInfo = application;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = application;
        info.activities = new ActivityInfo[]{launcher};
        shadowOf(app.getPackageManager()).installPackage(info);
        LauncherActivityInfo entry = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, app),
                ClassParameter.from(LauncherActivityInfoInternal.class,
                        new LauncherActivityInfoInternal(launcher, null, Process.myUserHandle())));
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), entry);
    }

    private static List<String> labels(RecyclerView rows) {
        idle(100);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            labels.add(((TextView) rows.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        return labels;
    }

    private static ToggleButton toggle(RecyclerView rows, String label) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (label.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.tvName)).getText())) {
                return rows.getChildAt(i).findViewById(R.id.toggleButton);
            }
        }
        throw new AssertionError("no row " + label);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            if (condition.getAsBoolean()) return;
            idle(50);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
