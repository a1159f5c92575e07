/*
 * Checks how TaskCheckPackage.getRecentApps names the foreground app from usage events recorded in
 * Robolectric's UsageStatsManager shadow. Each foreground call appends a MOVE_TO_FOREGROUND event,
 * and the test expects the latest event to decide the answer. For ordinary activities that answer
 * is the package name. For the recents screen, which shares its package with the home screen, it
 * is the activity class name.
 */
package com.app.lock.fingerprint.privacy.guard.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowUsageStatsManager;

@RunWith(RobolectricTestRunner.class)
public class TaskCheckPackageTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Events are stamped with the current time, so each call adds an event no earlier than the
     * ones before it, and the newest is the one getRecentApps should go by.
     */
    private void foreground(String packageName, String className) {
        UsageStatsManager usage = app.getSystemService(UsageStatsManager.class);
        shadowOf(usage).addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent()
                .setPackage(packageName)
                .setClass(className)
                .setEventType(UsageEvents.Event.MOVE_TO_FOREGROUND)
                .setTimeStamp(System.currentTimeMillis())
                .build());
    }

    @Test
    public void recentsScreenIsToldApartFromHomeOfTheSamePackage() {
        TaskCheckPackage task = new TaskCheckPackage();

        foreground("com.android.launcher3", "com.android.launcher3.uioverrides.QuickstepLauncher");
        assertEquals("com.android.launcher3", task.getRecentApps(app));

        foreground("com.android.launcher3", "com.android.quickstep.RecentsActivity");
        assertEquals("com.android.quickstep.RecentsActivity", task.getRecentApps(app));

        foreground("com.whatsapp", "com.whatsapp.Main");
        assertEquals("com.whatsapp", task.getRecentApps(app));
    }
}
