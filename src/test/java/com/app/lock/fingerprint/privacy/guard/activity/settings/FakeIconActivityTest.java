/*
 * Checks that choosing a disguise icon changes which launcher alias the package manager treats as
 * the app's entry point. The test reads the names on the list's rows, clicks the second row and
 * confirms in the dialog. It then reads the enabled state of every alias in ALIASES through the
 * state and alias helpers. The switch is seen in two phases: right after confirming every alias is
 * disabled, and only after the clock moves 1500 ms is the chosen one enabled and the launch intent
 * resolved to it.
 */
package com.app.lock.fingerprint.privacy.guard.activity.settings;

import static com.app.lock.fingerprint.privacy.guard.activity.StartSupport.idle;
import static com.app.lock.fingerprint.privacy.guard.activity.StartSupport.readable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.lock.fingerprint.privacy.guard.R;
import com.brinedor.ads.AdsTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FakeIconActivityTest {
    /**
     * Alias names without the package; alias() prefixes each with the package name and a dot to
     * form the component.
     */
    private static final String[] ALIASES = {"IconDefault", "IconCalculator", "IconClock", "IconWeather", "IconCalendar"};
    private final Application app = ApplicationProvider.getApplicationContext();

    @After
    public void tearDown() throws Exception {
        // The screens start the ad library, whose singletons outlive the test.
        AdsTestSupport.resetLibrary();
    }

    @Test
    public void applyingAnIconSwitchesTheLauncherAliasToIt() {
        FakeIconActivity screen = Robolectric.buildActivity(FakeIconActivity.class).setup().get();
        // Lets the list lay out so getChildCount sees every row before names are read.
        idle(100);
        RecyclerView list = screen.findViewById(R.id.rcv);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
            assertTrue(readable(list.getChildAt(i).findViewById(R.id.tvName)));
        }
        // Row order is fixed: the default entry shows the app's own name, then the four disguises
        // in the same order as ALIASES.
        assertEquals(List.of(app.getString(R.string.app_name), app.getString(R.string.fake_icon_calculator),
                app.getString(R.string.fake_icon_clock), app.getString(R.string.fake_icon_weather),
                app.getString(R.string.fake_icon_calendar)), names);
        // Before any choice the launch intent resolves to the default alias.
        assertEquals(alias("IconDefault"), launcher());

        // Row 1 is the calculator disguise, which is why IconCalculator is the alias expected to
        // end up enabled.
        list.getChildAt(1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnSubmit).performClick();
        // Immediately after confirming, all five aliases read as disabled; the chosen one is not
        // yet on.
        for (String alias : ALIASES) {
            assertEquals(alias, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(alias));
        }

        // 1500 ms of virtual time is enough for the delayed step that enables the chosen alias and
        // closes the dialogs.
        idle(1500);
        for (String alias : ALIASES) {
            int expected = alias.equals("IconCalculator")
                    ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            assertEquals(alias, expected, state(alias));
        }
        assertEquals(alias("IconCalculator"), launcher());
        // The confirmation and the spinner are gone: the screen is free again.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    private ComponentName alias(String name) {
        return new ComponentName(app, app.getPackageName() + "." + name);
    }

    private int state(String name) {
        return app.getPackageManager().getComponentEnabledSetting(alias(name));
    }

    private ComponentName launcher() {
        // The launch intent resolves to whichever launcher entry is enabled, so this returns the
        // alias now in effect.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent();
    }
}
