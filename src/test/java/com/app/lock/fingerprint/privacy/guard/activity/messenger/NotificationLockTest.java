/*
 * Robolectric tests of the notification lock. Apps are chosen on IntroNotificationLockActivity and
 * saved in SharedUtils. NotificationListenerService takes posts delivered through its shadow and
 * holds the chosen apps' notifications in the ListAppLockNotification singleton. It also starts
 * NotificationService, which shows a summary. LockNotificationActivity lists the held
 * notifications grouped by app. Before each test the singleton is cleared by reflection and a
 * fresh listener is created. post builds a notification as if the other app made it, and deliver
 * hands it to the listener.
 */
package com.app.lock.fingerprint.privacy.guard.activity.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.activity.StartSupport;
import com.app.lock.fingerprint.privacy.guard.model.notification_lock.ListAppLockNotification;
import com.app.lock.fingerprint.privacy.guard.service.NotificationListenerService;
import com.app.lock.fingerprint.privacy.guard.service.NotificationService;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;
import com.brinedor.ads.AdsTestSupport;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationListenerService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationLockTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Every deliver call goes to this listener, so all held notifications pass through one
     * instance.
     */
    private NotificationListenerService listener;

    /** The ad library outlives the test in this JVM: the next test starts it afresh. */
    @After
    public void resetAds() throws Exception {
        AdsTestSupport.resetLibrary();
    }

    @Before
    public void setUp() throws Exception {
        // The held notifications (and the adapters showing them) live in a process-wide holder:
        // a new process starts without one.
        ReflectionHelpers.setStaticField(ListAppLockNotification.class, "INSTANCE", null);
        // setupService runs the listener's onCreate before any notification is delivered.
        listener = Robolectric.setupService(NotificationListenerService.class);
    }

    @Test
    public void chosenAppsAreHeldSummarisedListedAndOpened() throws Exception {
        // The three launcher apps are one chosen by default, one the user adds and one left
        // unchosen.
        ApplicationInfo whatsapp = StartSupport.installLauncherApp("com.whatsapp", "WhatsApp");
        ApplicationInfo chat = StartSupport.installLauncherApp("com.example.chat", "Chat");
        ApplicationInfo weather = StartSupport.installLauncherApp("com.example.weather", "Weather");

        // Choosing: WhatsApp is chosen by default, the user adds Chat and turns the lock on.
        Activity intro = Robolectric.setupActivity(IntroNotificationLockActivity.class);
        RecyclerView apps = intro.findViewById(R.id.rcv);
        // The app list loads off the main thread, so the loop idles the main looper and sleeps 10
        // ms, up to 500 times, until the adapter is set.
        for (int i = 0; i < 500 && apps.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Without a layout pass the RecyclerView has no children for appSwitch to search.
        layout(apps);
        assertTrue(appSwitch(apps, "WhatsApp").isChecked());
        assertFalse(appSwitch(apps, "Chat").isChecked());
        assertFalse(appSwitch(apps, "Weather").isChecked());
        // The first row's toggleButton is expected to be hidden.
        assertEquals(View.GONE, apps.getChildAt(0).findViewById(R.id.toggleButton).getVisibility());
        ((View) appSwitch(apps, "Chat").getParent()).performClick();
        // The click above went to the switch's parent row, so tapping the whole row flips the
        // switch.
        assertTrue(appSwitch(apps, "Chat").isChecked());
        intro.findViewById(R.id.btnLock).performClick();
        assertTrue(intro.isFinishing());
        assertEquals(LockNotificationActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        // Locking also turns on the KEY_IS_LOCK_NOTIFICATION flag. lockApps sets this flag
        // together with the package list in the later tests.
        assertTrue(SharedUtils.getInstance(app).getBoolean("KEY_IS_LOCK_NOTIFICATION", false));

        // Posting: the chosen apps' notifications leave the shade, the other app's stays.
        PendingIntent openAnna = PendingIntent.getActivity(app, 7,
                new Intent(Intent.ACTION_VIEW, Uri.parse("chat://thread/anna")), PendingIntent.FLAG_IMMUTABLE);
        // Only the first chat message has a content intent, so the last step can check that
        // exactly this intent is sent.
        post(chat, 1, "Anna", "Lunch?", openAnna);
        post(chat, 2, "Ben", "Hi", null);
        post(whatsapp, 3, "Mum", "Call me", null);
        post(weather, 4, "Rain", "From 5 pm", null);
        List<String> shade = new ArrayList<>();
        for (StatusBarNotification sbn : listener.getActiveNotifications()) {
            shade.add(sbn.getPackageName());
        }
        // The three held notifications are cancelled from the listener's active list, and only the
        // unchosen app's notification remains.
        assertEquals(Arrays.asList("com.example.weather"), shade);

        // The summary notification counts 3 held notifications from 2 apps and opens the list.
        ServiceController<NotificationService> summary = Robolectric.buildService(NotificationService.class).create();
        int started = 0;
        // Each held post started NotificationService. The loop replays those starts on one
        // controller and skips other services, counting 3, one per held notification.
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            if (NotificationService.class.getName().equals(intent.getComponent().getClassName())) {
                summary.withIntent(intent).startCommand(0, ++started);
            }
        }
        assertEquals(3, started);
        Notification shown = shadowOf(summary.get()).getLastForegroundNotification();
        // The summary's RemoteViews are inflated into a FrameLayout so that its labels can be
        // read. The texts include the padding spaces the service puts around the numbers.
        View content = shown.contentView.apply(app, new FrameLayout(app));
        assertEquals("3 ", ((TextView) content.findViewById(R.id.tvNumberNotification)).getText().toString());
        assertEquals(" 2 ", ((TextView) content.findViewById(R.id.tvNumberApp)).getText().toString());
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(LockNotificationActivity.class.getName(), open.getComponent().getClassName());

        // The list: by app, newest first; it hides the summary while it is open.
        Activity lock = Robolectric.buildActivity(LockNotificationActivity.class, open).setup().get();
        // Opening the list must send ACTION_HIDE_NOTIFICATION to the service before anything else
        // is started.
        Intent hide = shadowOf(app).getNextStartedService();
        assertEquals("ACTION_HIDE_NOTIFICATION", hide.getAction());
        summary.withIntent(hide).startCommand(0, ++started);
        // The hide command stops the service's foreground notification.
        assertTrue(shadowOf(summary.get()).isForegroundStopped());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = lock.findViewById(R.id.rcv);
        layout(list);
        // The app that posted last comes first, with its one message. Chat follows with its second
        // message above its first, under the new-notifications section title.
        assertEquals(Arrays.asList(lock.getString(R.string.title_new_notification), "WhatsApp", "Mum", "Chat", "Ben", "Anna"), titles(list));

        // Tapping a held notification sends its own intent.
        View anna = row(list, "Anna");
        // The row is found by its own direct tvTitle, so the click lands on the message row and
        // not on its app group.
        anna.performClick();
        // The tap fires the held notification's PendingIntent as an IntentSender. Sending it
        // should start the original chat URI.
        ShadowActivity.IntentSenderRequest request = shadowOf(lock).getLastIntentSenderRequest();
        assertNotNull(request);
        request.send();
        assertEquals(Uri.parse("chat://thread/anna"), shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    public void backWithTwentyOneAppsHeldOffersToClearThem() {
        ArrayList<String> chosen = new ArrayList<>();
        for (int i = 0; i < 21; i++) {
            chosen.add("com.example.app" + i);
        }
        // The chosen list and the on flag are written directly instead of going through the intro
        // screen.
        SharedUtils.getInstance(app).putListString("KEY_NOTIFICATION_LOCK", chosen);
        SharedUtils.getInstance(app).putBoolean("KEY_IS_LOCK_NOTIFICATION", true);
        for (int i = 0; i < 21; i++) {
            // Each of the 21 apps posts once, so the holder counts 21.
            post(StartSupport.installLauncherApp("com.example.app" + i, "App " + i), i, "Message " + i, "Text", null);
        }
        assertEquals(21, ListAppLockNotification.getInstance().getNumberNotification());

        Activity lock = Robolectric.setupActivity(LockNotificationActivity.class);
        // With 21 notifications held, Back shows a dialog instead of finishing.
        lock.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertFalse(lock.isFinishing());
        // OK clears the holder to zero, and only then does the screen finish.
        ask.findViewById(R.id.btnOk).performClick();

        assertEquals(0, ListAppLockNotification.getInstance().getNumberNotification());
        assertTrue(lock.isFinishing());
    }

    @Test
    public void anAppPostingAgainMovesToTheTopAboveTheOthersInTheirOrder() {
        lockApps("com.example.a", "com.example.b", "com.example.c");
        ApplicationInfo a = StartSupport.installLauncherApp("com.example.a", "A");
        ApplicationInfo b = StartSupport.installLauncherApp("com.example.b", "B");
        ApplicationInfo c = StartSupport.installLauncherApp("com.example.c", "C");
        // a posts before b and c and then again last. Its group moves to the top with a2 above a1,
        // while C and B stay newest first below it.
        post(a, 1, "a1", "Text", null);
        post(b, 2, "b1", "Text", null);
        post(c, 3, "c1", "Text", null);
        post(a, 4, "a2", "Text", null);

        RecyclerView list = openList().findViewById(R.id.rcv);
        assertEquals(Arrays.asList(app.getString(R.string.title_new_notification), "A", "a2", "a1", "C", "c1", "B", "b1"), titles(list));
    }

    @Test
    public void styledTextsAndAMissingAppInfoAreHeldAsPosted() {
        lockApps("com.example.chat");
        ApplicationInfo chat = StartSupport.installLauncherApp("com.example.chat", "Chat");
        // Building with the poster context stores its ApplicationInfo in extras under
        // android.appInfo. Removing it checks that a notification without it is still held and
        // listed under the app's name.
        Notification bare = notification(chat, "Ben", "Hi", null);
        bare.extras.remove("android.appInfo");
        deliver(chat.packageName, 1, bare);
        SpannableString bold = new SpannableString("Anna");
        // The bold span covers all four characters of the title. The list shows it as plain text,
        // newest first.
        bold.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, 0);
        post(chat, 2, bold, "Lunch?", null);

        RecyclerView list = openList().findViewById(R.id.rcv);
        assertEquals(Arrays.asList(app.getString(R.string.title_new_notification), "Chat", "Anna", "Ben"), titles(list));
    }

    @Test
    public void filedNotificationsStayNewestFirst() {
        lockApps("com.example.chat");
        ApplicationInfo chat = StartSupport.installLauncherApp("com.example.chat", "Chat");
        post(chat, 1, "Anna", "Lunch?", null);
        // Leaving the list files what it showed under the old notifications.
        Robolectric.buildActivity(LockNotificationActivity.class).setup().pause().stop().destroy();
        // Each visit to the list files what it showed under the old notifications, so both posts
        // end up there. The later one is still listed first.
        post(chat, 2, "Ben", "Hi", null);
        Robolectric.buildActivity(LockNotificationActivity.class).setup().pause().stop().destroy();

        RecyclerView list = openList().findViewById(R.id.rcv);
        assertEquals(Arrays.asList(app.getString(R.string.title_old_notification), "Chat", "Ben", "Anna"), titles(list));
    }

    private void lockApps(String... packages) {
        // The chosen list and the on flag are written directly, skipping the intro screen.
        SharedUtils.getInstance(app).putListString("KEY_NOTIFICATION_LOCK", new ArrayList<>(Arrays.asList(packages)));
        SharedUtils.getInstance(app).putBoolean("KEY_IS_LOCK_NOTIFICATION", true);
    }

    /** The held notifications' screen, its list laid out. */
    private Activity openList() {
        Activity lock = Robolectric.setupActivity(LockNotificationActivity.class);
        // The looper is idled before layout, so data loaded asynchronously reaches the adapter
        // first.
        shadowOf(Looper.getMainLooper()).idle();
        layout(lock.findViewById(R.id.rcv));
        return lock;
    }

    /** The app posts a notification built in its own context; the listener is told of it. */
    private void post(ApplicationInfo poster, int id, CharSequence title, CharSequence text, PendingIntent contentIntent) {
        deliver(poster.packageName, id, notification(poster, title, text, contentIntent));
    }

    private Notification notification(ApplicationInfo poster, CharSequence title, CharSequence text, PendingIntent contentIntent) {
        // The wrapper reports the poster's ApplicationInfo and package name. The builder reads
        // these, so the notification looks as if that app built it.
        Context posterContext = new ContextWrapper(app) {
            @Override
            public ApplicationInfo getApplicationInfo() {
                return poster;
            }

            @Override
            public String getPackageName() {
                return poster.packageName;
            }
        };
        return new NotificationCompat.Builder(posterContext, "messages")
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(contentIntent)
                .build();
    }

    private void deliver(String packageName, int id, Notification notification) {
        ShadowNotificationListenerService shade = Shadow.extract(listener);
        // addActiveNotification returns the key of the new StatusBarNotification. The loop finds
        // it in the active list and calls onNotificationPosted the way the system would.
        String key = shade.addActiveNotification(packageName, id, notification);
        for (StatusBarNotification sbn : listener.getActiveNotifications()) {
            if (sbn.getKey().equals(key)) {
                listener.onNotificationPosted(sbn, listener.getCurrentRanking());
            }
        }
    }

    private static void layout(View view) {
        // Measures the view at exactly 1080 px wide and at most 6000 px tall, then lays it out at
        // that size, so the short lists in these tests are bound in full.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    private static CompoundButton appSwitch(RecyclerView apps, String label) {
        for (int i = 0; i < apps.getChildCount(); i++) {
            View row = apps.getChildAt(i);
            // The match is on tvName, and the row's switch1 is returned. If no row matches, an
            // AssertionError is thrown, failing the test.
            if (label.equals(((TextView) row.findViewById(R.id.tvName)).getText().toString())) {
                return row.findViewById(R.id.switch1);
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** Section titles, app names and notification titles, in screen order. */
    private static List<String> titles(View view) {
        List<String> titles = new ArrayList<>();
        // The walk is depth first in child order, collecting tvTitle and tvName texts, so section
        // titles, app names and messages read top to bottom.
        if (view instanceof TextView && (view.getId() == R.id.tvTitle || view.getId() == R.id.tvName)) {
            titles.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                titles.addAll(titles(((ViewGroup) view).getChildAt(i)));
            }
        }
        return titles;
    }

    /** The row (a direct child of its list) whose title is the given one. */
    private static View row(View view, String title) {
        if (view instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) view).getChildCount(); i++) {
                View child = ((RecyclerView) view).getChildAt(i);
                TextView tvTitle = child.findViewById(R.id.tvTitle);
                // A child matches only if its tvTitle is its direct child. Otherwise the search
                // recurses into it and reaches the nested lists, whose own rows then match.
                if (tvTitle != null && tvTitle.getParent() == child && title.contentEquals(tvTitle.getText())) {
                    return child;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }
}
