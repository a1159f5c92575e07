/*
 * Checks FileHelper's folder counts, vault listings, sorting and device media queries against real
 * files in a JUnit temporary folder, under Robolectric. Listings get a CountingAdapter and a list.
 * The adapter's counter shows how many times a listing reported a whole data-set change, and each
 * call is expected to clear the list and refill it. Device queries go through the content resolver
 * to FakeMediaProvider, which is registered per test under the MediaStore authority. It returns
 * the rows held in its static paths list and records the last selection and arguments, so setUp
 * empties that list before each test.
 */
package com.app.lock.fingerprint.privacy.guard.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.lock.fingerprint.privacy.guard.model.MyVideo;
import com.app.lock.fingerprint.privacy.guard.utils.Common;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileHelperTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * JUnit builds a new test instance for each test, so every test starts with a fresh adapter
     * whose counter is zero.
     */
    private final CountingAdapter adapter = new CountingAdapter();

    /**
     * Counts the data-changed notices it receives.
     */
    static class CountingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Number of onChanged calls, the callback that a whole-data-set change notice reaches.
         */
        int changes;

        CountingAdapter() {
            registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    changes++;
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull android.view.ViewGroup parent, int viewType) {
            // The adapter reports no items and is never attached to a RecyclerView, so no holder
            // is ever asked for.
            throw new UnsupportedOperationException();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 0;
        }
    }

    /**
     * A media index that answers every query with the rows it was given, as a device's would.
     */
    public static class FakeMediaProvider extends ContentProvider {
        /**
         * Rows that every query returns, in order; static so the test can fill it while the
         * resolver reaches a provider instance it builds itself.
         */
        static final List<String> paths = new ArrayList<>();
        /**
         * Selection and arguments of the most recent query, kept for the document test to inspect.
         */
        static String lastSelection;
        static String[] lastArgs;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            lastSelection = selection;
            lastArgs = selectionArgs;
            // One DATA column per row, and the selection is ignored, so each query sees all of
            // paths whatever it asks for; dropping rows whose file is gone therefore has to happen
            // in FileHelper.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            for (String path : paths) cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(@NonNull Uri uri) {
            return null;
        }

        @Override
        public Uri insert(@NonNull Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Creates an empty file with a chosen modification time, making its parent folder first, so
     * sort tests get a known order; values such as 1000 and 5000 are milliseconds since the epoch.
     */
    private File file(File dir, String name, long modified) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        file.createNewFile();
        file.setLastModified(modified);
        return file;
    }

    @Before
    public void setUp() {
        // paths is static, so rows added by one test would otherwise reach the next.
        FakeMediaProvider.paths.clear();
    }

    @Test
    public void vaultCountsFollowLockAndUnlockInTheAppsFolders() throws Exception {
        // The folders are the ones the Application set at start.
        Context context = ApplicationProvider.getApplicationContext();
        // The picture starts outside the vault, in a DCIM folder of the temporary folder.
        File photo = file(tmp.newFolder("DCIM"), "cat.jpg", 1000);
        assertEquals(0, FileHelper.getNumberFile(Common.PATH_IMAGES));

        // Locking moves the picture into Common.PATH_IMAGES, so the count there rises to one.
        MediaVaultHelper.lockFile(context, photo.getPath(), MediaVaultHelper.Type.TYPE_IMAGES);
        assertEquals(1, FileHelper.getNumberFile(Common.PATH_IMAGES));
        // The locked path is read back from the listing rather than built, so this test does not
        // depend on how locked names are formed.
        String locked = MediaVaultHelper.getAllFileVault(MediaVaultHelper.Type.TYPE_IMAGES).get(0);

        // Unlocking empties the images folder again and puts the file back under its original name
        // in Common.PATH_FILES_UN_LOCK.
        MediaVaultHelper.unLock(context, locked);
        assertEquals(0, FileHelper.getNumberFile(Common.PATH_IMAGES));
        assertTrue(new File(Common.PATH_FILES_UN_LOCK, "cat.jpg").isFile());
    }

    @Test
    public void numberFileCountsFilesAndToleratesAMissingFolder() throws Exception {
        File dir = tmp.newFolder("intruder");
        file(dir, "applock-1.jpg", 1000);
        file(dir, "applock-2.jpg", 2000);
        file(dir, ".nomedia", 3000);
        new File(dir, "sub").mkdir();

        // Of four entries only the two pictures count: the .nomedia file and the sub folder are
        // left out.
        assertEquals(2, FileHelper.getNumberFile(dir.getPath()));
        // A folder that does not exist and a null path both give zero rather than throwing.
        assertEquals(0, FileHelper.getNumberFile(new File(tmp.getRoot(), "none").getPath()));
        assertEquals(0, FileHelper.getNumberFile(null));
    }

    @Test
    public void vaultListingsClearFillNewestFirstAndNotify() throws Exception {
        File dir = tmp.newFolder("music");
        File older = file(dir, "a.mp3.LOL", 1000);
        File newer = file(dir, "b.mp3.LOL", 5000);
        List<String> list = new ArrayList<>();

        // Two calls fill the same list, yet the expected result has two entries, not four, so each
        // call clears the list before filling it; each call also sends one change notice.
        FileHelper.getAllAudiosVault(dir.getPath(), list, adapter);
        FileHelper.getAllAudiosVault(dir.getPath(), list, adapter);

        // Newest first: b, modified at 5000 ms, comes before a at 1000 ms.
        assertEquals(Arrays.asList(newer.getPath(), older.getPath()), list);
        assertEquals(2, adapter.changes);

        List<MyVideo> videos = new ArrayList<>();
        FileHelper.getAllVideosVault(dir.getPath(), videos, adapter);
        FileHelper.getAllVideosVault(dir.getPath(), videos, adapter);
        // Video listings follow the same order and wrap each file in MyVideo, compared here by
        // equality.
        assertEquals(Arrays.asList(new MyVideo(newer), new MyVideo(older)), videos);

        List<String> documents = new ArrayList<>(Arrays.asList("stale"));
        // A null folder still clears the list: the stale entry is gone and nothing is added.
        FileHelper.getAllDocumentsVault(null, documents, adapter);
        assertEquals(0, documents.size());
    }

    @Test
    public void intruderPicturesFollowTheSortPosition() throws Exception {
        File dir = tmp.newFolder("intruder");
        // The intruder folder is read from a static path rather than passed in, so the test points
        // it at its own folder first.
        Common.PATH_PICTURE_INTRUDER = dir.getPath();
        File first = file(dir, "applock-1.jpg", 1000);
        File second = file(dir, "applock-2.jpg", 2000);
        File third = file(dir, "applock-3.jpg", 3000);
        List<String> list = new ArrayList<>();

        // SORT_NEWEST orders by modification time descending: 3000, 2000, 1000.
        FileHelper.getAllPictureIntruder(list, adapter, FileHelper.SORT_NEWEST);
        assertEquals(Arrays.asList(third.getPath(), second.getPath(), first.getPath()), list);

        // SORT_OLDEST reverses that order, and the second call replaces the first result rather
        // than adding to it.
        FileHelper.getAllPictureIntruder(list, adapter, FileHelper.SORT_OLDEST);
        assertEquals(Arrays.asList(first.getPath(), second.getPath(), third.getPath()), list);
        // One change notice per call.
        assertEquals(2, adapter.changes);
    }

    @Test
    public void sortFilePutsTheNewestFirst() throws Exception {
        File dir = tmp.newFolder("d");
        File a = file(dir, "a", 2000);
        File b = file(dir, "b", 9000);
        File c = file(dir, "c", 1000);
        File[] files = {a, b, c};
        // Sorts the array in place by modification time, newest first: 9000 (b), 2000 (a), 1000
        // (c).
        FileHelper.sortFile(files);
        assertArrayEquals(new File[]{b, a, c}, files);
    }

    @Test
    public void deviceListingsSkipEntriesWhoseFileIsGone() throws Exception {
        // Registering under MediaStore.AUTHORITY makes every MediaStore query from the test's
        // context reach the fake.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        File dir = tmp.newFolder("Music");
        File song = file(dir, "song.mp3", 1000);
        FakeMediaProvider.paths.add(song.getPath());
        // This row names a file that was never created, so FileHelper must drop it by checking the
        // disk.
        FakeMediaProvider.paths.add(new File(dir, "deleted.mp3").getPath());
        Context context = ApplicationProvider.getApplicationContext();
        List<String> list = new ArrayList<>(Arrays.asList("stale"));

        // The stale entry and the missing file are both expected to be gone, and filling the list
        // sends one change notice.
        FileHelper.getAudiosPath(context, adapter, list);

        assertEquals(Arrays.asList(song.getPath()), list);
        assertEquals(1, adapter.changes);
        // getImagesPath returns its own list; because the fake answers every URI alike, it gets
        // the same two rows and keeps only the one whose file exists.
        assertEquals(Arrays.asList(song.getPath()), FileHelper.getImagesPath(context));
    }

    @Test
    public void documentsAreAskedForByTypeAsParameters() throws Exception {
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        File pdf = file(tmp.newFolder("Download"), "a.pdf", 1000);
        FakeMediaProvider.paths.add(pdf.getPath());
        List<String> list = new ArrayList<>();

        FileHelper.getDocumentPath(ApplicationProvider.getApplicationContext(), adapter, list);

        assertEquals(Arrays.asList(pdf.getPath()), list);
        // Each selection argument must have its own placeholder: the count of '?' found by
        // splitting the selection has to equal the number of arguments, so MIME types travel as
        // arguments, not inside the selection text.
        assertEquals(FakeMediaProvider.lastArgs.length, FakeMediaProvider.lastSelection.split("\\?").length - 1);
        assertTrue(Arrays.asList(FakeMediaProvider.lastArgs).contains("application/pdf"));
    }
}
