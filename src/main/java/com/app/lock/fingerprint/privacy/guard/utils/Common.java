/*
 * Holds string keys for saved settings, intent action names and request codes that other classes
 * share. It also has non-final static path and theme fields, which stay null or 0 until some code
 * assigns them.
 */
package com.app.lock.fingerprint.privacy.guard.utils;

public class Common {
    /**
     * Each key's string value is what gets stored, so changing it would leave values saved under
     * the old string unread.
     */
    public static final String KEY_IS_LOCKING = "KEY_IS_LOCKING";
    public static final String KEY_PASS_PATTERN = "PASS_PATTERN";
    public static final String KEY_SETTING_REPROTECT = "KEY_SETTING_REPROTECT";
    /**
     * The three reprotect values 0, 1 and 2 are the choices stored under KEY_SETTING_REPROTECT.
     */
    public static final int VALUE_SETTING_REPROTECT_QUIT = 0;
    public static final int VALUE_SETTING_REPROTECT_SCREEN = 1;
    public static final int VALUE_SETTING_REPROTECT_DELAY = 2;
    public static final String KEY_SETTING_IS_PATTERN = "KEY_SETTING_IS_PATTERN";
    /**
     * TaskCheckPackage reads the list saved under this key, and a foreground package found in it
     * triggers showLock.
     */
    public static final String KEY_LIST_APP = "KEY_LIST_APP";
    public static final String IS_REQUEST_PERMISSION = "IS_REQUEST_PERMISSION";
    public static final String ACTION_SHOW_LOCK = "ACTION_SHOW_LOCK";
    public static final String ACTION_HIDE_LOCK = "ACTION_HIDE_LOCK";
    public static final String ACTION_UPDATE_VIEW_LOCK = "ACTION_UPDATE_VIEW_LOCK";
    public static final String ACTION_UPDATE_FAKE_LOCK = "ACTION_UPDATE_FAKE_LOCK";
    public static final String ACTION_START_INTRUDER = "ACTION_START_INTRUDER";
    public static final String ACTION_RECEIVER_CHANGE_LIST_APP_LOCK = "ACTION_RECEIVER_CHANGE_LIST_APP_LOCK";
    public static final String ACTION_SHOW_INTERSTITIAL = "ACTION_SHOW_INTERSTITIAL";
    /**
     * NotificationService rebuilds its notification and starts in the foreground on this action,
     * and on ACTION_HIDE_NOTIFICATION it stops the foreground state and removes the notification.
     */
    public static final String ACTION_UPDATE_NOTIFICATION = "ACTION_UPDATE_NOTIFICATION";
    public static final String ACTION_HIDE_NOTIFICATION = "ACTION_HIDE_NOTIFICATION";
    public static final String KEY_IS_LOCK_NOTIFICATION = "KEY_IS_LOCK_NOTIFICATION";
    public static final String KEY_SETTING_FINGERPRINT = "KEY_SETTING_FINGERPRINT";
    /**
     * Read with a default of false, and only when true does the package installer coming to front
     * open the uninstall lock.
     */
    public static final String KEY_SETTING_LOCK_UNINSTALL = "KEY_SETTING_LOCK_UNINSTALL";
    public static final String ACTION_ADD_FILE = "ACTION_ADD_FILE";
    public static final String FILE_NAME_VAULT_EXTEND = ".LOL";
    public static String PATH_IMAGES;
    public static String PATH_VIDEOS;
    public static String PATH_MUSIC;
    public static String PATH_DOCUMENTS;
    public static final String KEY_LIST_FILE_IMAGE = "KEY_LIST_FILE_IMAGE";
    public static final String KEY_PUT_PATH_DETAIL = "KEY_PUT_PATH_DETAIL";
    public static final String KEY_PUT_POS_DEMO = "KEY_PUT_POS_DEMO";
    public static String PATH_FILES_UN_LOCK;
    public static final String KEY_IS_RATE_APP = "KEY_IS_RATE_APP";
    /**
     * The int codes 11, 21, 22, 33, 99 and 101 all differ, so a result handler can tell them apart
     * by value.
     */
    public static final int CODE_CHOOSE_THEME = 22;
    public static final String KEY_POSITION_THEME = "KEY_POSITION_THEME";
    /**
     * Stored under "KEY_PUT_PIN", not under the field's own name.
     */
    public static final String KEY_PIN = "KEY_PUT_PIN";
    public static final String KEY_PUT_PASSWORD_SAFE = "KEY_PUT_PASSWORD_SAFE";
    public static final String KEY_PUT_ID_PASSWORD_SAFE_UPDATE = "KEY_PUT_ID_PASSWORD_SAFE_UPDATE";
    public static String PATH_PICTURE_INTRUDER;
    public static final String KEY_NUMBER_INTRUDER = "KEY_NUMBER_INTRUDER";
    public static final String KEY_IS_ACTIVE_INTRUDER = "KEY_IS_ACTIVE_INTRUDER";
    public static final String KEY_IS_LOCK_RECETN = "KEY_IS_LOCK_RECETN";
    public static String PATH_ASSETS_THEME_ICON;
    public static String PATH_ASSETS_THEME_BG;
    public static String PATH_ASSETS_THEME_THUMB;
    /**
     * Stays 0 until assigned.
     */
    public static int TOTAL_THEME;
    public static String SETTING_LANGUAGE = "SETTING_LANGUAGE";
    public static String PATH_ASSETS_THEME_ICON_ANIM;
    public static String PATH_ASSETS_THEME_BACKGROUND_ANIM;
    /**
     * Stored under "KEY_IS_RUN_APP", which differs from the field name.
     */
    public static final String KEY_FIRST_RUN_APP = "KEY_IS_RUN_APP";
    public static final int CODE_FAKE_LOCK = 11;
    public static final String KEY_CURRENT_FAKE_LOCK = "KEY_CURRENT_FAKE_LOCK";
    public static final int CODE_REQUEST_INTRUDER = 33;
    public static final int CODE_REQUEST_WRITE_STORAGE = 21;
    public static final int CODE_REQUEST_PERMISSION_MEDIA = 99;
    public static final int CODE_REQUEST_PERMISSION_NOTIFICATION = 101;
    public static final String KEY_NOTIFICATION_LOCK = "KEY_NOTIFICATION_LOCK";
}
