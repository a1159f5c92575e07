package com.app.lock.fingerprint.privacy.guard.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * The app's preference store, one shared instance over the application context. It is reached
 * from the main thread, from background tasks and from services and receivers; SharedPreferences
 * itself is safe across threads.
 */
public class SharedUtils {
    private static final String PREF_NAME = "app_lock_preferences";
    private static SharedUtils INSTANCE;
    private final Context context;
    private final SharedPreferences preferences;

    private SharedUtils(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One store per application context (a process has one).
     */
    public static synchronized SharedUtils getInstance(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (INSTANCE == null || INSTANCE.context != appContext) {
            INSTANCE = new SharedUtils(appContext);
        }
        return INSTANCE;
    }

    /**
     * Returns "" when the key is absent, never null.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Returns a new mutable list in the stored order; it is empty when the key is absent.
     */
    public ArrayList<String> getListString(String key) {
        ArrayList<String> list = new ArrayList<>();
        String json = preferences.getString(key, null);
        if (json == null) return list;
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Replaces the whole stored list, keeping the order of the given one.
     */
    public void putListString(String key, ArrayList<String> list) {
        JSONArray array = new JSONArray();
        for (String s : list) {
            array.put(s);
        }
        preferences.edit().putString(key, array.toString()).apply();
    }
}
