package com.app.lock.fingerprint.privacy.guard.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's database. The password safe screens query it on the main thread, so main-thread
 * queries are allowed.
 */
@Database(entities = {PasswordSafe.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "app_lock.db";
    private static AppDatabase INSTANCE;
    private static Context instanceContext;

    public abstract PasswordSafeDao passwordDao();

    /**
     * One database per application context (a process has one).
     */
    public static synchronized AppDatabase getInstance(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (INSTANCE == null || instanceContext != appContext) {
            if (INSTANCE != null) INSTANCE.close();
            INSTANCE = Room.databaseBuilder(appContext, AppDatabase.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build();
            instanceContext = appContext;
        }
        return INSTANCE;
    }
}
