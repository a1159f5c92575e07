/*
 * Checks the protected-apps list. setUp installs four launcher apps and stores one of them under
 * KEY_LIST_APP. The test waits for the list to load, then checks the order, search filtering, the
 * clear button and that each toggle rewrites the stored package list. Choreographer frames are
 * paused in setUp, so the screen only moves on when idle advances the clock; the idle calls after
 * each step give the search and the list update time to run before rows are read.
 */
package com.app.lock.fingerprint.privacy.guard.activity.settings;

import static com.app.lock.fingerprint.privacy.guard.activity.StartSupport.idle;
import static com.app.lock.fingerprint.privacy.guard.activity.StartSupport.installLauncherApp;
import static com.app.lock.fingerprint.privacy.guard.activity.StartSupport.labels;
import static com.app.lock.fingerprint.privacy.guard.activity.StartSupport.readable;
import static com.app.lock.fingerprint.privacy.guard.activity.StartSupport.toggle;
import static com.app.lock.fingerprint.privacy.guard.activity.StartSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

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

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProtectedApplicationsActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        // The loading spinner turns for ever: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        // Four installed launcher apps give the list a known size and known labels.
        installLauncherApp("com.example.bank", "Bank");
        installLauncherApp("com.example.chat", "Chat");
        installLauncherApp("com.example.notes", "Notes");
        installLauncherApp("com.example.camera", "Camera");
        // Notes is the stored selection, so it is the row expected at the top, switched on.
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
        // The apps load asynchronously; waitUntil holds until the adapter is set and all four rows
        // are bound, and the label names the wait if it fails.
        waitUntil(() -> rows.getAdapter() != null && rows.getChildCount() == 4, "the app list");
        idle(100);

        // Every launcher app, the stored one first and switched on.
        assertEquals("Notes", labels(rows).get(0));
        assertEquals(4, labels(rows).size());
        assertTrue(toggle(rows, "Notes").isChecked());
        // Each row's name reads on the page, beside its one lock control.
        assertTrue(readable(rows.getChildAt(0).findViewById(R.id.tvName)));
        // The row's switch1 view is hidden, leaving a single lock control per row.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.switch1).getVisibility());

        // Search: typing "ch" keeps Chat alone.
        ((EditText) activity.findViewById(R.id.edtSearch)).setText("ch");
        // 400 ms of virtual time lets the filter apply before the rows are read.
        idle(400);
        assertEquals(List.of("Chat"), labels(rows));
        assertFalse(toggle(rows, "Chat").isChecked());

        toggle(rows, "Chat").performClick();
        // The stored list keeps the order of addition: the earlier Notes first, then Chat
        // appended.
        assertEquals(List.of("com.example.notes", "com.example.chat"), SharedUtils.getInstance(app).getListString("KEY_LIST_APP"));

        // The clear button brings the whole list back, the protected apps first.
        activity.findViewById(R.id.btnClear).performClick();
        // The field is empty within 300 ms; the extra 100 ms below lets the full list rebind
        // before the rows are read.
        idle(300);
        assertEquals("", ((EditText) activity.findViewById(R.id.edtSearch)).getText().toString());
        idle(100);
        List<String> all = labels(rows);
        assertEquals(4, all.size());
        // Only membership of the first two rows is checked, so the two protected apps may come in
        // either order.
        assertTrue(all.subList(0, 2).containsAll(List.of("Notes", "Chat")));
        assertTrue(toggle(rows, "Chat").isChecked());

        // Switching Notes off takes it out of the stored list.
        toggle(rows, "Notes").performClick();
        // Turning Notes off removes only its package, leaving Chat stored.
        assertEquals(List.of("com.example.chat"), SharedUtils.getInstance(app).getListString("KEY_LIST_APP"));
    }
}
