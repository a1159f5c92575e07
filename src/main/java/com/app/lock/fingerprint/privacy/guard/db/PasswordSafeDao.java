package com.app.lock.fingerprint.privacy.guard.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface PasswordSafeDao {

    /**
     * All entries in the order they were added.
     */
    @Query("SELECT * FROM password_safe ORDER BY id")
    List<PasswordSafe> getAll();

    /**
     * Returns the new row id.
     */
    @Insert
    long insert(PasswordSafe passwordSafe);

    @Update
    int update(PasswordSafe passwordSafe);
}
