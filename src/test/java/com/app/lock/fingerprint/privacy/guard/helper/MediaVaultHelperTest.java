/*
 * Exercises MediaVaultHelper's lock and unlock round trip on real files. Locking moves a file from
 * the device folder into the vault folder for its type and adds the .LOL suffix. Unlocking moves
 * it out again, without the suffix, to the unlock folder. The vault and unlock folders are static
 * paths in Common, so setUp points each one into a fresh temporary folder before every test, and
 * newFile writes the source files. Other tests cover name clashes, listings per type and failure
 * on a missing folder or file.
 */
package com.app.lock.fingerprint.privacy.guard.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.app.lock.fingerprint.privacy.guard.utils.Common;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MediaVaultHelperTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Context context;
    private File device;

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        // Source folder for every file the tests lock.
        device = tmp.newFolder("DCIM");
        File vault = new File(tmp.getRoot(), "vault");
        // Only the paths are set; the vault and unlock folders are not created here, so locking
        // and unlocking are expected to create them.
        Common.PATH_IMAGES = new File(vault, "images").getPath();
        Common.PATH_VIDEOS = new File(vault, "videos").getPath();
        Common.PATH_MUSIC = new File(vault, "music").getPath();
        Common.PATH_DOCUMENTS = new File(vault, "documents").getPath();
        Common.PATH_FILES_UN_LOCK = new File(tmp.getRoot(), "unlocked").getPath();
    }

    private File newFile(String name, String text) throws Exception {
        File file = new File(device, name);
        // Files.write replaces any file of the same name, which lets a test create x.txt again
        // after the first one was locked away.
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void lockedFileComesBackUnderItsNameWithItsBytes() throws Exception {
        File song = newFile("song.mp3", "la la la");
        byte[] bytes = Files.readAllBytes(song.toPath());

        // Locking returns true and the source no longer exists, so the file is moved rather than
        // copied.
        assertTrue(MediaVaultHelper.lockFile(context, song.getPath(), MediaVaultHelper.Type.TYPE_AUDIOS));
        assertFalse(song.exists());
        File locked = new File(Common.PATH_MUSIC, "song.mp3.LOL");
        assertTrue(locked.isFile());
        assertEquals("song.mp3", MediaVaultHelper.getFileName(locked.getName()));
        // The helper is expected to ask the media scanner to scan the original path.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(song.getPath()));

        assertTrue(MediaVaultHelper.unLock(context, locked.getPath()));
        assertFalse(locked.exists());
        File unlocked = new File(Common.PATH_FILES_UN_LOCK, "song.mp3");
        // Comparing bytes shows the content survives the round trip unchanged.
        assertArrayEquals(bytes, Files.readAllBytes(unlocked.toPath()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(unlocked.getPath()));
    }

    @Test
    public void eachTypeGoesToItsOwnFolderAndIsListedThere() throws Exception {
        File photo = newFile("a.jpg", "jpg");
        File doc = newFile("b.pdf", "pdf");
        MediaVaultHelper.lockFile(context, photo.getPath(), MediaVaultHelper.Type.TYPE_IMAGES);
        MediaVaultHelper.lockFile(context, doc.getPath(), MediaVaultHelper.Type.TYPE_DOCUMENTS);

        // Each type has its own folder, and getAllFileVault lists the full paths found in that
        // folder only.
        assertEquals(Collections.singletonList(new File(Common.PATH_IMAGES, "a.jpg.LOL").getPath()),
                MediaVaultHelper.getAllFileVault(MediaVaultHelper.Type.TYPE_IMAGES));
        assertEquals(Collections.singletonList(new File(Common.PATH_DOCUMENTS, "b.pdf.LOL").getPath()),
                MediaVaultHelper.getAllFileVault(MediaVaultHelper.Type.TYPE_DOCUMENTS));
        // No video was locked, so the videos listing is empty.
        assertTrue(MediaVaultHelper.getAllFileVault(MediaVaultHelper.Type.TYPE_VIDEOS).isEmpty());
    }

    @Test
    public void takenNamesAreNotOverwritten() throws Exception {
        File first = newFile("x.txt", "first");
        MediaVaultHelper.lockFile(context, first.getPath(), MediaVaultHelper.Type.TYPE_DOCUMENTS);
        File second = newFile("x.txt", "second");
        // The second x.txt meets the first one's locked name, so it gets a counter placed before
        // the original extension: x (1).txt.LOL.
        MediaVaultHelper.lockFile(context, second.getPath(), MediaVaultHelper.Type.TYPE_DOCUMENTS);
        File secondLocked = new File(Common.PATH_DOCUMENTS, "x (1).txt.LOL");
        assertTrue(secondLocked.isFile());

        // A file of the same name already waits in the unlock folder.
        new File(Common.PATH_FILES_UN_LOCK).mkdirs();
        Files.write(new File(Common.PATH_FILES_UN_LOCK, "x.txt").toPath(), "old".getBytes(StandardCharsets.UTF_8));
        // The first file, x.txt.LOL, is unlocked into a folder that already holds an x.txt.
        MediaVaultHelper.unLock(context, new File(Common.PATH_DOCUMENTS, "x.txt.LOL").getPath());

        // The file already there is left as it was, and the unlocked one takes the next free name,
        // x (1).txt.
        assertEquals("old", new String(Files.readAllBytes(new File(Common.PATH_FILES_UN_LOCK, "x.txt").toPath()), StandardCharsets.UTF_8));
        assertEquals("first", new String(Files.readAllBytes(new File(Common.PATH_FILES_UN_LOCK, "x (1).txt").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void nothingMovesWithoutAVaultFolderOrFile() throws Exception {
        File photo = newFile("a.jpg", "jpg");
        // A null vault path makes locking return false instead of throwing, and the source stays
        // where it was.
        Common.PATH_IMAGES = null;
        assertFalse(MediaVaultHelper.lockFile(context, photo.getPath(), MediaVaultHelper.Type.TYPE_IMAGES));
        assertTrue(photo.isFile());
        // Listing a type whose folder path is null gives an empty list.
        assertTrue(MediaVaultHelper.getAllFileVault(MediaVaultHelper.Type.TYPE_IMAGES).isEmpty());
        // A source file that does not exist cannot be locked, and a locked file that does not
        // exist cannot be unlocked; both calls return false.
        assertFalse(MediaVaultHelper.lockFile(context, new File(device, "gone.mp4").getPath(), MediaVaultHelper.Type.TYPE_VIDEOS));
        assertFalse(MediaVaultHelper.unLock(context, new File(device, "gone.mp4.LOL").getPath()));
    }

    @Test
    public void fileNameDropsOnlyTheVaultExtension() {
        // Only a trailing .LOL is removed; a name without it comes back unchanged.
        assertEquals("report.docx", MediaVaultHelper.getFileName("report.docx.LOL"));
        assertEquals("report.docx", MediaVaultHelper.getFileName("report.docx"));
    }
}
