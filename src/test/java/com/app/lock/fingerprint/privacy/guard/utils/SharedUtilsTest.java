/*
 * Checks SharedUtils, the app's key-value store, through the keys in Common. It covers what reads
 * return before anything is written, whether values written through one context read back through
 * another, and how string lists are stored and replaced. Each test gets SharedUtils from
 * getInstance with some context; the second test expects the same instance whatever context is
 * passed. FakeLockSetting's view value is read and written alongside, through the application
 * context.
 */
package com.app.lock.fingerprint.privacy.guard.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContextWrapper;

import androidx.test.core.app.ApplicationProvider;

import com.app.lock.fingerprint.privacy.guard.settings.FakeLockSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SharedUtilsTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void absentValuesGiveTheCallersDefaults() {
        SharedUtils shared = SharedUtils.getInstance(app);
        // An absent string reads as the empty string; the boolean and int reads return whatever
        // default the caller passes, and FakeLockSetting reports -1 when no view has been saved.
        assertEquals("", shared.getString(Common.KEY_PASS_PATTERN));
        assertTrue(shared.getBoolean(Common.KEY_SETTING_IS_PATTERN, true));
        assertFalse(shared.getBoolean(Common.KEY_SETTING_FINGERPRINT, false));
        assertEquals(3, shared.getInt(Common.KEY_NUMBER_INTRUDER, 3));
        assertEquals(-1, FakeLockSetting.getViewFake(app));
        assertTrue(shared.getListString(Common.KEY_LIST_APP).isEmpty());
    }

    @Test
    public void valuesWrittenAreReadBackThroughAnyContext() {
        SharedUtils.getInstance(app).putString(Common.KEY_PIN, "1234");
        SharedUtils.getInstance(app).putBoolean(Common.KEY_IS_LOCK_RECETN, true);
        SharedUtils.getInstance(app).putInt(Common.KEY_POSITION_THEME, 4);
        FakeLockSetting.setViewFake(app, 2);

        // Services, views and receivers pass their own contexts.
        SharedUtils fromService = SharedUtils.getInstance(new ContextWrapper(app));
        // A ContextWrapper around the application maps to the same SharedUtils object, so the
        // writes above made through the application context are visible through it.
        assertSame(SharedUtils.getInstance(app), fromService);
        assertEquals("1234", fromService.getString(Common.KEY_PIN));
        assertTrue(fromService.getBoolean(Common.KEY_IS_LOCK_RECETN, false));
        assertEquals(4, fromService.getInt(Common.KEY_POSITION_THEME, 0));
        assertEquals(2, FakeLockSetting.getViewFake(app));
    }

    @Test
    public void listsKeepTheirOrderAndAreReplacedWhole() {
        SharedUtils shared = SharedUtils.getInstance(app);
        shared.putListString(Common.KEY_LIST_APP, new ArrayList<>(Arrays.asList("com.b", "com.a", "com.c")));
        assertEquals(Arrays.asList("com.b", "com.a", "com.c"), shared.getListString(Common.KEY_LIST_APP));

        // Callers change the list they read and store it back.
        ArrayList<String> list = shared.getListString(Common.KEY_LIST_APP);
        list.remove("com.a");
        // An entry holding a comma and quotes checks that the stored form keeps items apart and
        // intact, whatever separator or quoting it uses inside.
        list.add("com.d, with \"quotes\"");
        shared.putListString(Common.KEY_LIST_APP, list);
        assertEquals(Arrays.asList("com.b", "com.c", "com.d, with \"quotes\""), shared.getListString(Common.KEY_LIST_APP));

        // Storing an empty list empties the key, and a list key not written in this test,
        // KEY_NOTIFICATION_LOCK, also reads back as an empty list rather than null.
        shared.putListString(Common.KEY_LIST_APP, new ArrayList<>());
        assertTrue(shared.getListString(Common.KEY_LIST_APP).isEmpty());
        assertTrue(shared.getListString(Common.KEY_NOTIFICATION_LOCK).isEmpty());
    }
}
