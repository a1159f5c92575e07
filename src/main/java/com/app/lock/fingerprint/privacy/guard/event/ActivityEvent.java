/*
 * Groups nested callback interfaces through which screens receive list events: clicks with a
 * long-click flag plus a file or path, a selection size, an image pick, and an icon-change
 * request.
 */
package com.app.lock.fingerprint.privacy.guard.event;

import com.app.lock.fingerprint.privacy.guard.adapter.setting.IconFakeAdapter;

import java.io.File;
import java.util.List;

public class ActivityEvent {
    public interface FakeIconActivity{
        void showDialogChanger(List<String> path, IconFakeAdapter.IconApp iconFake);
    }

    public interface AudiosActivity{
        /**
         * Same long-click flag as the photo and video callbacks, but passes a File instead of a
         * path string.
         */
        void clickItem(boolean isLongClick, File e);
    }

    public interface PhotosActivity{
        void clickItem(boolean isLongClick, String path);
    }

    public interface IntruderDetectionActivity{
        void itemLongClick();
    }

    public interface VideosActivity{
        void clickItem(boolean isLongClick, String path);
    }

    public interface AddVideosActivity{
        void updateButtonAdd(int size);
    }

    public interface DocumentsActivity{
        void clickItem();
    }

    public interface AddPhotosActivity{
        void imageClick(File file);
    }
}
