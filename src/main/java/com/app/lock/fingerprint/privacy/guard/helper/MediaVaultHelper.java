package com.app.lock.fingerprint.privacy.guard.helper;

import android.content.Context;
import android.media.MediaScannerConnection;

import com.app.lock.fingerprint.privacy.guard.utils.Common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Hides files in the vault: a locked file is moved into the vault folder of its type
 * (Common.PATH_IMAGES, PATH_VIDEOS, PATH_MUSIC, PATH_DOCUMENTS) with Common.FILE_NAME_VAULT_EXTEND
 * appended to its name, so "song.mp3" becomes "song.mp3.LOL". Unlocking moves it to
 * Common.PATH_FILES_UN_LOCK under its own name again.
 */
public class MediaVaultHelper {

    public enum Type {
        TYPE_IMAGES, TYPE_VIDEOS, TYPE_AUDIOS, TYPE_DOCUMENTS
    }

    /**
     * Moves the file into the vault. Returns false when the file, the vault folder or the move is
     * missing or fails; the file then stays where it was.
     */
    public static boolean lockFile(Context context, String path, Type type) {
        String folder = getFolder(type);
        if (path == null || folder == null) return false;
        File source = new File(path);
        if (!source.isFile()) return false;
        File dir = new File(folder);
        dir.mkdirs();
        File target = freeFile(dir, source.getName(), Common.FILE_NAME_VAULT_EXTEND);
        if (!moveFile(source, target)) return false;
        // Lets the media index drop the entry of the file that is gone.
        MediaScannerConnection.scanFile(context, new String[]{source.getPath()}, null, null);
        return true;
    }

    /**
     * Moves a vault file out to Common.PATH_FILES_UN_LOCK under its name without the vault
     * extension. A name already taken there gets " (n)" before its extension.
     */
    public static boolean unLock(Context context, String path) {
        if (path == null || Common.PATH_FILES_UN_LOCK == null) return false;
        File source = new File(path);
        if (!source.isFile()) return false;
        File dir = new File(Common.PATH_FILES_UN_LOCK);
        dir.mkdirs();
        File target = freeFile(dir, getFileName(source.getName()), "");
        if (!moveFile(source, target)) return false;
        MediaScannerConnection.scanFile(context, new String[]{target.getPath()}, null, null);
        return true;
    }

    /**
     * The name a vault file had before locking: "song.mp3.LOL" gives "song.mp3". Other names are
     * returned as they are.
     */
    public static String getFileName(String fileName) {
        if (fileName != null && fileName.endsWith(Common.FILE_NAME_VAULT_EXTEND)) {
            return fileName.substring(0, fileName.length() - Common.FILE_NAME_VAULT_EXTEND.length());
        }
        return fileName;
    }

    /**
     * Paths of the files in the vault folder of the type, newest first.
     */
    public static ArrayList<String> getAllFileVault(Type type) {
        ArrayList<String> list = new ArrayList<>();
        for (File file : FileHelper.getVaultFiles(getFolder(type))) {
            list.add(file.getPath());
        }
        return list;
    }

    private static String getFolder(Type type) {
        switch (type) {
            case TYPE_IMAGES:
                return Common.PATH_IMAGES;
            case TYPE_VIDEOS:
                return Common.PATH_VIDEOS;
            case TYPE_AUDIOS:
                return Common.PATH_MUSIC;
            default:
                return Common.PATH_DOCUMENTS;
        }
    }

    /**
     * dir/name+suffix, or dir/"base (n).ext"+suffix when that is taken.
     */
    private static File freeFile(File dir, String name, String suffix) {
        File file = new File(dir, name + suffix);
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String extension = dot > 0 ? name.substring(dot) : "";
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, base + " (" + i + ")" + extension + suffix);
        }
        return file;
    }

    /**
     * Renames, or copies and deletes when the two folders are on different file systems.
     */
    private static boolean moveFile(File source, File target) {
        if (source.renameTo(target)) return true;
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            target.delete();
            return false;
        }
        target.setLastModified(source.lastModified());
        if (!source.delete()) {
            // The file must not end up both in and out of the vault.
            target.delete();
            return false;
        }
        return true;
    }
}
