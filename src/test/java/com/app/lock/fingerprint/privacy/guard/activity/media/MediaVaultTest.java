/*
 * End-to-end Robolectric tests of the media vault. DeviceMediaStore, registered as the media
 * authority, holds an index of real files that deviceFile writes to shared storage. For each
 * category the vault opens empty and leads to the add screen. The picked files move into a
 * dot-named vault folder under the vault extension and show on the category's list screen, where
 * they are opened or played and then unlocked into PATH_FILES_UN_LOCK. Because the choreographer
 * is paused, rows and waitUntil pump frames before views are read. A separate test covers the
 * first all-files-access grant from the home screen.
 */
package com.app.lock.fingerprint.privacy.guard.activity.media;

import static com.app.lock.fingerprint.privacy.guard.activity.StartSupport.frames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.activity.HomeActivity;
import com.app.lock.fingerprint.privacy.guard.activity.media.audio.AddAudioActivity;
import com.app.lock.fingerprint.privacy.guard.activity.media.audio.AudiosActivity;
import com.app.lock.fingerprint.privacy.guard.activity.media.document.AddDocumentActivity;
import com.app.lock.fingerprint.privacy.guard.activity.media.document.DocumetntsActivity;
import com.app.lock.fingerprint.privacy.guard.activity.media.photos.AddPhotosActivity;
import com.app.lock.fingerprint.privacy.guard.activity.media.photos.PhotoDetailActivity;
import com.app.lock.fingerprint.privacy.guard.activity.media.photos.PhotosActivity;
import com.app.lock.fingerprint.privacy.guard.activity.media.videos.AddVideosActivity;
import com.app.lock.fingerprint.privacy.guard.activity.media.videos.VideoDetailActivity;
import com.app.lock.fingerprint.privacy.guard.activity.media.videos.VideosActivity;
import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaVaultTest {
    // Noon (UTC) and an hour later stay on one day in every time zone.
    private static final long DAY_1 = 1_700_049_600_000L;
    /**
     * DAY_2 is two days after DAY_1 (2 × 86,400,000 ms), so photos on these days land in separate
     * date rows.
     */
    private static final long DAY_2 = DAY_1 + 2 * 24 * 3600_000L;
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * The vault controller is set by openEmptyCategory and reused by assertCountOnReturn, so a
     * test must open a category before it checks a count.
     */
    private ActivityController<MediaVaultActivity> vault;

    @Before
    public void setUp() {
        // Frames run as the test moves the clock, so the screens' endless animations end.
        ShadowChoreographer.setPaused(true);
        // The app's MediaStore queries, and the inserts made by deviceFile, go to
        // DeviceMediaStore's in-memory table.
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
    }

    @Test
    public void firstGrantOfAllFilesAccessOpensTheVault() {
        // The device's primary shared storage, whose manager the app asks to be, not yet allowed.
        ShadowEnvironment.addExternalDir("emulated");
        // The MANAGE_EXTERNAL_STORAGE app op is set to MODE_ERRORED, so the app sees all-files
        // access as not granted.
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // 1000 ms of frames let the home screen attach its fragment before the fragment's view is
        // looked up.
        frames(1000);
        home.getSupportFragmentManager().findFragmentById(R.id.frameLayout).requireView()
                .findViewById(R.id.btnMedia).performClick();
        // With access denied, the media button must start the all-files access settings screen for
        // a result with request code 99, rather than the vault.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.intent.getAction());
        assertEquals(99, request.requestCode);

        // The user allows it in Settings and comes back.
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The result comes back as RESULT_CANCELED even though access was granted, so the home
        // screen must decide from the app op itself and not from the result code.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals(MediaVaultActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void photosAreGroupedByDayHiddenShownAndUnlocked() throws Exception {
        // The three photos are two on DAY_1, an hour apart, and one on DAY_2. Each is a real PNG,
        // because the zoom view has to decode it.
        File a = deviceFile(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_DCIM, "a.png", "image/png", DAY_1);
        File b = deviceFile(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_DCIM, "b.png", "image/png", DAY_1 + 3600_000L);
        File c = deviceFile(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_DCIM, "c.png", "image/png", DAY_2);
        Activity add = openEmptyCategory(R.id.btnPhotos, R.id.tvNumberPhotos, AddPhotosActivity.class);

        // One row per day, newest first, each with its own grid.
        RecyclerView days = add.findViewById(R.id.rcv);
        // The grids load on a worker thread, so the test waits until DAY_2's row holds c alone and
        // DAY_1's row holds a and b.
        waitUntil(() -> days.getChildCount() == 2 && grid(days, 0).getChildCount() == 1 && grid(days, 1).getChildCount() == 2);
        SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy");
        // The rows are newest day first, and each is labelled with its date in dd/MM/yyyy.
        assertEquals(day.format(DAY_2), text(days.getChildAt(0), R.id.tvDate));
        assertEquals(day.format(DAY_1), text(days.getChildAt(1), R.id.tvDate));
        // This picks c, the only photo of the newest day.
        grid(days, 0).getChildAt(0).performClick();
        // This picks the first photo of the older day. assertHidden below shows that this is b, so
        // the newer photo comes first within a day and a stays on the device.
        grid(days, 1).getChildAt(0).performClick();
        // The button label is built from the add string, the number of picks and the files string.
        assertEquals(app.getString(R.string.add) + " 2 " + app.getString(R.string.files), text(add, R.id.btnAdd));
        Activity photos = addAndOpenList(add, PhotosActivity.class);
        assertHidden(Common.PATH_IMAGES, c, b);
        assertTrue(a.isFile());

        // The grid shows both; the newest opens in the zoom view under its own name.
        RecyclerView grid = photos.findViewById(R.id.rcv);
        // Only the two hidden photos are listed.
        assertEquals(2, rows(grid).size());
        // The first cell is c, the newest photo. It opens for a result, and the detail screen is
        // built from that same intent.
        grid.getChildAt(0).performClick();
        ShadowActivity.IntentForResult open = shadowOf(photos).getNextStartedActivityForResult();
        ActivityController<PhotoDetailActivity> detail = Robolectric.buildActivity(PhotoDetailActivity.class, open.intent).setup();
        frames(100);
        // The title is the original name, without the vault extension that the stored file
        // carries.
        assertEquals("c.png", text(detail.get(), R.id.tvTitle));
        // A non-null drawable means that the hidden PNG was decoded from the vault folder.
        assertNotNull(((PhotoView) detail.get().findViewById(R.id.photoView)).getDrawable());

        // Unlocking writes c to PATH_FILES_UN_LOCK and sets the detail screen's result.
        detail.get().findViewById(R.id.btnUnlock).performClick();
        assertUnlocked(c);
        // Handing that result code back to the list makes it reload, and the list drops to one
        // photo.
        shadowOf(photos).receiveResult(open.intent, shadowOf(detail.get()).getResultCode(), null);
        assertEquals(1, rows(grid).size());
        // The vault's photo count follows the unlock down to 1.
        assertCountOnReturn(R.id.tvNumberPhotos, 1);
    }

    @Test
    public void videosAreHiddenListedPlayedAndUnlocked() throws Exception {
        File clip = deviceFile(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES, "clip.mp4", "video/mp4", DAY_1);
        File trip = deviceFile(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES, "trip.mp4", "video/mp4", DAY_2);
        // A song dated DAY_2 is indexed too, so its absence below shows that the video add screen
        // lists videos only.
        deviceFile(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MUSIC, "song.mp3", "audio/mpeg", DAY_2);
        Activity add = openEmptyCategory(R.id.btnVideos, R.id.tvNumberVideos, AddVideosActivity.class);

        // The rows are newest first: trip on DAY_2 before clip on DAY_1.
        assertEquals(Arrays.asList("trip.mp4", "clip.mp4"), names(add.findViewById(R.id.rcv)));
        clickRows(add.findViewById(R.id.rcv), 0, 1);
        Activity videos = addAndOpenList(add, VideosActivity.class);
        // Both videos leave shared storage for the vault folder.
        assertHidden(Common.PATH_VIDEOS, trip, clip);

        RecyclerView list = videos.findViewById(R.id.rcv);
        assertEquals(Arrays.asList("trip.mp4", "clip.mp4"), names(list));
        list.getChildAt(0).performClick();
        Intent open = shadowOf(videos).getNextStartedActivity();
        ActivityController<VideoDetailActivity> detail = Robolectric.buildActivity(VideoDetailActivity.class, open).setup();
        // The player is taken from the detail view, so it can still be checked after the activity
        // is destroyed.
        Player player = ((StyledPlayerView) detail.get().findViewById(R.id.player_view)).getPlayer();
        // Playback starts by itself, from the hidden copy in the vault folder and not from the
        // original path.
        assertPlaying(player, Common.PATH_VIDEOS, "trip.mp4");
        detail.pause().stop().destroy();
        // The release finishes on the player's own thread, so the test polls until that thread has
        // ended.
        waitUntil(() -> released(player));

        unlockFirstRow(videos);
        // The first row is trip, so trip is the file unlocked.
        assertUnlocked(trip);
        // After the unlock, only clip remains in the list.
        assertEquals(Arrays.asList("clip.mp4"), names(list));
        assertCountOnReturn(R.id.tvNumberVideos, 1);

        // The Back key closes the add screen as its back arrow does.
        Activity again = Robolectric.buildActivity(AddVideosActivity.class).setup().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
        // Back leaves no result set, so the caller sees RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
    }

    @Test
    public void audiosAreHiddenListedPlayedAndUnlocked() throws Exception {
        File song = deviceFile(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MUSIC, "song.mp3", "audio/mpeg", DAY_2);
        File voice = deviceFile(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MUSIC, "voice.m4a", "audio/mp4", DAY_1);
        // A video dated DAY_2 is indexed too, so its absence below shows that the audio add screen
        // lists audio only.
        deviceFile(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES, "clip.mp4", "video/mp4", DAY_2);
        Activity add = openEmptyCategory(R.id.btnAudios, R.id.tvNumberAudios, AddAudioActivity.class);

        // song (DAY_2) comes before voice (DAY_1), so these rows are also newest first.
        assertEquals(Arrays.asList("song.mp3", "voice.m4a"), names(add.findViewById(R.id.rcv)));
        clickRows(add.findViewById(R.id.rcv), 0, 1);
        assertEquals(app.getString(R.string.add) + " 2 " + app.getString(R.string.files), text(add, R.id.btnAdd));
        Activity audios = addAndOpenList(add, AudiosActivity.class);
        assertHidden(Common.PATH_MUSIC, song, voice);

        RecyclerView list = audios.findViewById(R.id.rcv);
        assertEquals(Arrays.asList("song.mp3", "voice.m4a"), names(list));
        list.getChildAt(0).performClick();
        // Tapping a row plays it inside the list screen, by showing the play container with the
        // track's name.
        assertEquals(View.VISIBLE, audios.findViewById(R.id.containerPlay).getVisibility());
        assertEquals("song.mp3", text(audios, R.id.tvTitle));
        Player player = ((PlayerControlView) audios.findViewById(R.id.player_view)).getPlayer();
        // Audio plays the vault copy too, and starts by itself.
        assertPlaying(player, Common.PATH_MUSIC, "song.mp3");

        unlockFirstRow(audios);
        assertUnlocked(song);
        assertEquals(Arrays.asList("voice.m4a"), names(list));
        assertCountOnReturn(R.id.tvNumberAudios, 1);

        // Left while playing, then closed: the player is let go.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // The activity came from a controller that addAndOpenList did not keep, so Instrumentation
        // drives pause, stop and destroy on the instance itself.
        instrumentation.callActivityOnPause(audios);
        instrumentation.callActivityOnStop(audios);
        instrumentation.callActivityOnDestroy(audios);
        waitUntil(() -> released(player));
    }

    @Test
    public void documentsAreHiddenListedAndUnlocked() throws Exception {
        // Documents go into the generic files collection, and DeviceMediaStore tags its rows
        // MEDIA_TYPE_DOCUMENT.
        Uri files = MediaStore.Files.getContentUri("external");
        File report = deviceFile(files, Environment.DIRECTORY_DOCUMENTS, "report.pdf", "application/pdf", DAY_2);
        File notes = deviceFile(files, Environment.DIRECTORY_DOCUMENTS, "notes.txt", "text/plain", DAY_1);
        // The zip is also a document row, and the photo is an image row. Both are left out below,
        // so the document add screen filters on more than media type.
        deviceFile(files, Environment.DIRECTORY_DOWNLOADS, "archive.zip", "application/zip", DAY_2);
        deviceFile(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_DCIM, "c.png", "image/png", DAY_2);
        Activity add = openEmptyCategory(R.id.btnDocuments, R.id.tvNumberDocuments, AddDocumentActivity.class);

        // report (DAY_2) comes before notes (DAY_1), so documents are listed newest first.
        assertEquals(Arrays.asList("report.pdf", "notes.txt"), names(add.findViewById(R.id.rcv)));
        clickRows(add.findViewById(R.id.rcv), 0, 1);
        Activity documents = addAndOpenList(add, DocumetntsActivity.class);
        assertHidden(Common.PATH_DOCUMENTS, report, notes);

        // The list has no viewer: a tap opens nothing.
        RecyclerView list = documents.findViewById(R.id.rcv);
        assertEquals(Arrays.asList("report.pdf", "notes.txt"), names(list));
        list.getChildAt(0).performClick();
        // No activity starts, so a tap on a document opens nothing.
        assertNull(shadowOf(documents).getNextStartedActivity());

        unlockFirstRow(documents);
        assertUnlocked(report);
        assertEquals(Arrays.asList("notes.txt"), names(list));
        assertCountOnReturn(R.id.tvNumberDocuments, 1);
    }

    /** A file on shared storage with its entry in the media index, as the device keeps them. */
    private File deviceFile(Uri collection, String folder, String name, String mime, long modified) throws Exception {
        // mkdirs makes sure the public folder exists before the file is written into it.
        File dir = Environment.getExternalStoragePublicDirectory(folder);
        dir.mkdirs();
        File file = new File(dir, name);
        if (mime.startsWith("image/")) {
            // Images get a real 8×8 PNG so that they can be decoded. Other files hold their own
            // name as bytes, which is enough for a non-empty unlocked copy.
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } else {
            Files.write(file.toPath(), name.getBytes(StandardCharsets.UTF_8));
        }
        // The file's own timestamp is set to the indexed time.
        file.setLastModified(modified);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        // MediaStore keeps DATE_MODIFIED in seconds, so the milliseconds are divided by 1000.
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, modified / 1000);
        // The collection URI decides the media_type that DeviceMediaStore stores for the row.
        app.getContentResolver().insert(collection, values);
        return file;
    }

    /** Opens the vault; the category shows 0 files, so its button opens the add screen. */
    private Activity openEmptyCategory(int button, int count, Class<? extends Activity> addScreen) {
        vault = Robolectric.buildActivity(MediaVaultActivity.class).setup();
        // The count label reads the number, a space and the singular file string.
        assertEquals("0 " + app.getString(R.string.file), text(vault.get(), count));
        vault.get().findViewById(button).performClick();
        Intent intent = shadowOf(vault.get()).getNextStartedActivity();
        assertEquals(addScreen.getName(), intent.getComponent().getClassName());
        // The vault is paused and stopped as a screen change would do it, so assertCountOnReturn
        // can restart the same instance.
        vault.pause().stop();
        // The add screen is built from the intent the vault sent, so any extras it carries reach
        // the add screen.
        return Robolectric.buildActivity(addScreen, intent).setup().get();
    }

    /** Adds the chosen files; the add screen closes and opens the category's list. */
    private Activity addAndOpenList(Activity add, Class<? extends Activity> listScreen) {
        add.findViewById(R.id.btnAdd).performClick();
        // The add tap must finish the add screen as well as start the list.
        assertTrue(add.isFinishing());
        Intent intent = shadowOf(add).getNextStartedActivity();
        assertEquals(listScreen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(listScreen, intent).setup().get();
    }

    /** Edit mode, pick the first row, unlock. */
    private void unlockFirstRow(Activity list) {
        // Edit mode must be on before a row tap selects it instead of opening it.
        list.findViewById(R.id.btnEdit).performClick();
        RecyclerView rows = list.findViewById(R.id.rcv);
        // rows pumps frames first, so the list is laid out before the first row is clicked.
        rows(rows).get(0).performClick();
        list.findViewById(R.id.btnUnLock).performClick();
    }

    /** Back on the vault, its count is read again. */
    private void assertCountOnReturn(int count, int expected) {
        // restart then resume runs onRestart, onStart and onResume, so the count must be refreshed
        // on that path and not only in onCreate.
        vault.restart().resume();
        assertEquals(expected + " " + app.getString(R.string.file), text(vault.get(), count));
    }

    private static void assertHidden(String vaultFolder, File... files) {
        // The vault folder's name starts with a dot.
        assertTrue(new File(vaultFolder).getName().startsWith("."));
        for (File file : files) {
            // Each original must be gone from shared storage and present in the vault folder as
            // its name plus FILE_NAME_VAULT_EXTEND.
            assertFalse(file.exists());
            assertTrue(new File(vaultFolder, file.getName() + Common.FILE_NAME_VAULT_EXTEND).isFile());
        }
    }

    private static void assertUnlocked(File original) {
        // An unlocked file keeps its original name, and a length above zero shows that content
        // came back with it.
        File out = new File(Common.PATH_FILES_UN_LOCK, original.getName());
        assertTrue(out.isFile());
        assertTrue(out.length() > 0);
    }

    private static void assertPlaying(Player player, String vaultFolder, String name) {
        // The player's current item must point at the vault copy, and play-when-ready must be set.
        assertEquals(Uri.fromFile(new File(vaultFolder, name + Common.FILE_NAME_VAULT_EXTEND)),
                player.getCurrentMediaItem().playbackProperties.uri);
        assertTrue(player.getPlayWhenReady());
    }

    /** A released player's playback thread has ended. */
    private static boolean released(Player player) {
        // The cast to ExoPlayer exposes the playback looper, whose thread has stopped once release
        // has finished.
        return !((ExoPlayer) player).getPlaybackLooper().getThread().isAlive();
    }

    private static void clickRows(RecyclerView list, int... positions) {
        // The rows are collected once, so all positions refer to the layout before any click.
        List<View> rows = rows(list);
        for (int position : positions) {
            rows.get(position).performClick();
        }
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (View row : rows(list)) {
            // Each row's name comes from its tvName view.
            names.add(text(row, R.id.tvName));
        }
        return names;
    }

    private static List<View> rows(RecyclerView list) {
        // The choreographer is paused, so RecyclerView lays out children only when frames run.
        // Only attached children are returned.
        frames(100);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static RecyclerView grid(RecyclerView days, int row) {
        // Each day row holds its own nested RecyclerView with the same rcv id.
        return days.getChildAt(row).findViewById(R.id.rcv);
    }

    private static String text(View parent, int id) {
        // This overload takes a View. The Activity overload below exists because an Activity is
        // not a View.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper while the add screen reads the media index on its worker thread. */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // The loop runs up to 300 rounds of 20 ms of frames plus a 10 ms real sleep, about 3 s of
        // wall time, while the worker thread finishes. The final assertion then fails the test if
        // the condition never turned true.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            frames(20);
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
