/*
 * Tests the first-run screen that lists launcher apps to protect. With two fake launcher apps
 * installed, choosing both and saving opens the password screen and stores both package names. It
 * also checks that an app load held back until the screen has paused and resumed still fills the
 * list, with no dialog left showing.
 */
package com.app.lock.fingerprint.privacy.guard.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.activity.StartSupport;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;
import com.brinedor.ads.AdsTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FirtsProtectedApplicationsActivityTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        // Exactly these two apps are installed, so the list is expected to hold two rows.
        StartSupport.installLauncherApp("org.example.notes", "Notes");
        StartSupport.installLauncherApp("org.example.weather", "Weather");
    }

    @After
    public void tearDown() throws Exception {
        AdsTestSupport.resetLibrary();
    }

    @Test
    public void chooseTwoApps_goesOnToSetThePasswordWithThemProtected() {
        FirtsProtectedApplicationsActivity activity = Robolectric.buildActivity(FirtsProtectedApplicationsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcv);
        // Polls until the adapter is set and both rows are laid out.
        StartSupport.waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 2, "the list of apps");
        // Compared as sets because the rows' order is not fixed by this test.
        assertEquals(new HashSet<>(Arrays.asList("Notes", "Weather")), new HashSet<>(Arrays.asList(
                label(list.getChildAt(0)), label(list.getChildAt(1)))));

        // Tapping each row selects it before saving.
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        activity.findViewById(R.id.btnSave).performClick();

        Intent next = StartSupport.nextStartedActivity();
        assertEquals(SetPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The stored list holds package names, compared as a set.
        assertEquals(new HashSet<>(Arrays.asList("org.example.notes", "org.example.weather")),
                new HashSet<>(SharedUtils.getInstance(context).getListString("KEY_LIST_APP")));
    }

    @Test
    public void leavingTheScreenWhileTheAppsLoad_listsThemOnReturn() {
        // The loading is held until the screen has been left (the shade pulled down) and come back to.
        List<Runnable> loading = new ArrayList<>();
        // Loading tasks are collected instead of run, so they wait until the screen has paused and
        // resumed.
        ShadowPausedAsyncTask.overrideExecutor(loading::add);
        ActivityController<FirtsProtectedApplicationsActivity> controller = Robolectric.buildActivity(FirtsProtectedApplicationsActivity.class).setup();
        controller.pause().resume();
        // Runs the held loads now, then idles so their results reach the main thread.
        loading.forEach(Runnable::run);
        StartSupport.idle(100);

        RecyclerView list = controller.get().findViewById(R.id.rcv);
        assertNotNull(list.getAdapter());
        // Checks the adapter's item count, since the list may not have laid out its rows yet.
        assertEquals(2, list.getAdapter().getItemCount());
        // Any dialog shown during loading must be closed by now.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    private static String label(View row) {
        // The row's label as shown in tvName.
        return ((TextView) row.findViewById(R.id.tvName)).getText().toString();
    }
}
