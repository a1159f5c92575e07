package com.app.lock.fingerprint.privacy.guard;

import android.os.Environment;

import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.google.ads.pro.application.AdsApplication;

import java.io.File;
import java.io.IOException;

/**
 * The app's Application. AdsApplication loads the ads config and starts the ad SDKs and the
 * app-open ads when the process starts; this class also sets the paths that Common leaves unset.
 */
public class AppLockApplication extends AdsApplication {

    @Override
    public void onCreate() {
        // The vault and intruder folders live in the app's own storage, the vault ones starting
        // with a dot so that galleries skip them; unlocked files go back to shared storage.
        File root = getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getFilesDir();
        Common.PATH_IMAGES = folder(root, ".images");
        Common.PATH_VIDEOS = folder(root, ".videos");
        Common.PATH_MUSIC = folder(root, ".music");
        Common.PATH_DOCUMENTS = folder(root, ".documents");
        Common.PATH_FILES_UN_LOCK = folder(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
        Common.PATH_PICTURE_INTRUDER = folder(root, "Intruder");
        // Theme images are assets named 1.png to TOTAL_THEME.png in each folder.
        Common.PATH_ASSETS_THEME_THUMB = "theme/thumb/";
        Common.PATH_ASSETS_THEME_BG = "theme/background/";
        Common.PATH_ASSETS_THEME_BACKGROUND_ANIM = "theme/background/";
        Common.PATH_ASSETS_THEME_ICON = "theme/icon/";
        Common.PATH_ASSETS_THEME_ICON_ANIM = "theme/icon/";
        try {
            Common.TOTAL_THEME = getAssets().list("theme/thumb").length;
        } catch (IOException e) {
            Common.TOTAL_THEME = 0;
        }
        super.onCreate();
    }

    private static String folder(File root, String name) {
        File folder = new File(root, name);
        folder.mkdirs();
        return folder.getAbsolutePath();
    }
}
