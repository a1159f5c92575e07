package com.app.lock.fingerprint.privacy.guard.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.lock.fingerprint.privacy.guard.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * What the screen tests share: the launcher's start, closing a full-screen ad, drawing a pattern,
 * installing an app for the launcher.
 */
public final class StartSupport {
    private StartSupport() {
    }

    /**
     * Starts the screen the launcher starts: the manifest's launcher intent names an
     * activity-alias, whose target is the screen.
     */
    public static Activity launch() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityInfo info = app.getPackageManager().getActivityInfo(intent.getComponent(), PackageManager.GET_META_DATA);
        String name = info.targetActivity != null ? info.targetActivity : info.name;
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
    }

    /** Waits for the splash's full-screen ad and closes it with its Close button, as a person does. */
    public static void closeFullScreenAd() {
        waitUntil(() -> closeButton() != null, "a full-screen ad");
        closeButton().performClick();
        idle(500);
    }

    /** The next screen the app started, waiting for it while the main looper runs. */
    public static Intent nextStartedActivity() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, "a started activity");
        return next[0];
    }

    /**
     * The next started activity of that class, skipping the others started before it, or null
     * when none was started (without waiting).
     */
    public static Intent nextStartedActivity(Class<?> activity) {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && activity.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /**
     * Drags a finger over the given dots (0..8, row by row) of the pattern view, through the
     * activity's window, and lifts it over the last one.
     */
    public static void drawPattern(Activity activity, View patternView, int... dots) {
        int[] origin = new int[2];
        patternView.getLocationInWindow(origin);
        drag(patternView, origin, activity::dispatchTouchEvent, dots);
        idle(100);
    }

    /** The same drag, given to the pattern view itself (a view with no activity, or one already found). */
    public static void drawPattern(View patternView, int... dots) {
        drag(patternView, new int[2], patternView::dispatchTouchEvent, dots);
    }

    private static void drag(View patternView, int[] origin, Predicate<MotionEvent> target, int... dots) {
        float cellWidth = (patternView.getWidth() - patternView.getPaddingLeft() - patternView.getPaddingRight()) / 3f;
        float cellHeight = (patternView.getHeight() - patternView.getPaddingTop() - patternView.getPaddingBottom()) / 3f;
        if (cellWidth <= 0 || cellHeight <= 0) throw new AssertionError("the pattern view has no size");
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= dots.length; i++) {
            int dot = dots[Math.min(i, dots.length - 1)];
            float x = origin[0] + patternView.getPaddingLeft() + (dot % 3 + 0.5f) * cellWidth;
            float y = origin[1] + patternView.getPaddingTop() + (dot / 3 + 0.5f) * cellHeight;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dots.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
            target.test(event);
            event.recycle();
        }
    }

    /** The names in an app list (rows with tvName and toggleButton), top down. */
    public static List<String> labels(RecyclerView rows) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            labels.add(((TextView) rows.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        return labels;
    }

    /** The lock toggle of the app list's row with that name. */
    public static ToggleButton toggle(RecyclerView rows, String label) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (label.contentEquals(((TextView) row.findViewById(R.id.tvName)).getText())) {
                return row.findViewById(R.id.toggleButton);
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** Installs an app with a launcher activity, as the launcher lists it. */
    public static ApplicationInfo installLauncherApp(String packageName, String label) {
        Application app = ApplicationProvider.getApplicationContext();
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
        return application;
    }

    /** Runs the main looper for the given time. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Moves the clock frame by frame, so what waits for the next frame (an animation) runs. */
    public static void frames(long millis) {
        for (long time = 0; time < millis; time += 16) {
            idle(16);
        }
    }

    /** Runs the main looper (and lets background work go on) until the condition holds. */
    public static void waitUntil(BooleanSupplier condition, String what) {
        for (int i = 0; i < 300; i++) {
            if (condition.getAsBoolean()) return;
            idle(100);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The Close button of a full-screen ad shown over the app, or null. */
    public static View closeButton() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                View close = withText(dialog.getWindow().getDecorView(), "Close");
                if (close != null) return close;
            }
        }
        return null;
    }

    /**
     * Whether the text stands out from the colour drawn behind it (the nearest opaque colour
     * background of it or its parents, up to the window's): a contrast of 3:1 or more.
     */
    public static boolean readable(TextView text) {
        int behind = Color.WHITE;
        for (View view = text; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.getBackground() instanceof ColorDrawable && Color.alpha(((ColorDrawable) view.getBackground()).getColor()) == 255) {
                behind = ((ColorDrawable) view.getBackground()).getColor();
                break;
            }
        }
        float a = Color.luminance(text.getCurrentTextColor());
        float b = Color.luminance(behind);
        return (Math.max(a, b) + 0.05f) / (Math.min(a, b) + 0.05f) >= 3;
    }

    /** The first view of the tree that shows the text (a button, a key), or null. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
