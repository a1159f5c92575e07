package com.app.lock.fingerprint.privacy.guard.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.fingerprint.privacy.guard.model.MyVideo;
import com.app.lock.fingerprint.privacy.guard.utils.Common;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Lists files of the vault folders, of the device's media index and of the intruder folder.
 * Methods given a list clear it, fill it and notify the adapter, so they can be called again on
 * the same list.
 */
public class FileHelper {
    /**
     * Positions of the intruder sort spinner.
     */
    public static final int SORT_NEWEST = 0;
    public static final int SORT_OLDEST = 1;

    /**
     * MIME types of the documents offered for the vault: Word, Excel, PowerPoint, PDF and text.
     */
    private static final String[] DOCUMENT_TYPES = {
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/pdf",
            "text/plain"
    };

    public static void getAllVideosVault(String dir, List<MyVideo> list, RecyclerView.Adapter<?> adapter) {
        list.clear();
        for (File file : getVaultFiles(dir)) {
            list.add(new MyVideo(file));
        }
        adapter.notifyDataSetChanged();
    }

    public static void getAllDocumentsVault(String dir, List<String> list, RecyclerView.Adapter<?> adapter) {
        fillPaths(getVaultFiles(dir), list, adapter);
    }

    public static void getAllAudiosVault(String dir, List<String> list, RecyclerView.Adapter<?> adapter) {
        fillPaths(getVaultFiles(dir), list, adapter);
    }

    /**
     * Device videos, newest first.
     */
    public static void getVideosPath(Context context, RecyclerView.Adapter<?> adapter, List<MyVideo> list) {
        list.clear();
        for (String path : queryPaths(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null)) {
            list.add(new MyVideo(new File(path)));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Device documents (see DOCUMENT_TYPES), newest first.
     */
    public static void getDocumentPath(Context context, RecyclerView.Adapter<?> adapter, List<String> list) {
        StringBuilder selection = new StringBuilder(MediaStore.Files.FileColumns.MIME_TYPE + " IN (");
        for (int i = 0; i < DOCUMENT_TYPES.length; i++) {
            selection.append(i == 0 ? "?" : ",?");
        }
        selection.append(")");
        list.clear();
        list.addAll(queryPaths(context, MediaStore.Files.getContentUri("external"), selection.toString(), DOCUMENT_TYPES));
        adapter.notifyDataSetChanged();
    }

    /**
     * Device audio files, newest first.
     */
    public static void getAudiosPath(Context context, RecyclerView.Adapter<?> adapter, List<String> list) {
        list.clear();
        list.addAll(queryPaths(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null));
        adapter.notifyDataSetChanged();
    }

    /**
     * Device images, newest first. Runs the query on the calling thread.
     */
    public static ArrayList<String> getImagesPath(Context context) {
        return queryPaths(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null);
    }

    /**
     * Number of files in the folder; 0 for a null path or a folder that does not exist.
     */
    public static int getNumberFile(String dir) {
        return listVisibleFiles(dir).size();
    }

    /**
     * Sorts newest first by last modification.
     */
    public static void sortFile(File[] files) {
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
    }

    /**
     * Photos of Common.PATH_PICTURE_INTRUDER, newest first at SORT_NEWEST and oldest first at
     * SORT_OLDEST.
     */
    public static void getAllPictureIntruder(List<String> list, RecyclerView.Adapter<?> adapter, int sortPosition) {
        File[] files = listVisibleFiles(Common.PATH_PICTURE_INTRUDER).toArray(new File[0]);
        sortFile(files);
        List<File> sorted = Arrays.asList(files);
        if (sortPosition == SORT_OLDEST) {
            Collections.reverse(sorted);
        }
        fillPaths(sorted, list, adapter);
    }

    /**
     * Files of a vault folder (named with Common.FILE_NAME_VAULT_EXTEND), newest first. Empty for a
     * null path or a folder that does not exist.
     */
    static List<File> getVaultFiles(String dir) {
        List<File> result = new ArrayList<>();
        for (File file : listVisibleFiles(dir)) {
            if (file.getName().endsWith(Common.FILE_NAME_VAULT_EXTEND)) result.add(file);
        }
        File[] files = result.toArray(new File[0]);
        sortFile(files);
        return Arrays.asList(files);
    }

    /**
     * Plain files of the folder, without hidden ones such as ".nomedia".
     */
    private static List<File> listVisibleFiles(String dir) {
        List<File> result = new ArrayList<>();
        if (dir == null) return result;
        File[] files = new File(dir).listFiles();
        if (files == null) return result;
        for (File file : files) {
            if (file.isFile() && !file.getName().startsWith(".")) result.add(file);
        }
        return result;
    }

    private static void fillPaths(List<File> files, List<String> list, RecyclerView.Adapter<?> adapter) {
        list.clear();
        for (File file : files) {
            list.add(file.getPath());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Paths of the media index entries at uri, newest first, without entries whose file is gone.
     */
    @SuppressLint("Range")
    private static ArrayList<String> queryPaths(Context context, Uri uri, String selection, String[] selectionArgs) {
        ArrayList<String> paths = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            if (cursor == null) return paths;
            int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            while (cursor.moveToNext()) {
                String path = cursor.getString(column);
                if (path != null && new File(path).isFile()) paths.add(path);
            }
        }
        return paths;
    }
}
