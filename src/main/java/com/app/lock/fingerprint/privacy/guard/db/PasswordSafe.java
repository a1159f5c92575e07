/*
 * Room entity for one password safe row. Room builds the rows it reads through the no-argument
 * constructor and setters. New entries come from the four-field constructor, and their id stays 0
 * until insert.
 */
package com.app.lock.fingerprint.privacy.guard.db;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One entry of the password safe. It is Serializable so that it can travel as an intent extra to
 * the edit screen.
 */
@Entity(tableName = "password_safe")
public class PasswordSafe implements Serializable {
    /**
     * With autoGenerate, Room treats an id of 0 as unset on insert and assigns the next one.
     * Update finds its row by id, so only an entry that carries its stored id can be updated.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String account;
    private String password;
    private String note;

    public PasswordSafe() {
    }

    @Ignore
    public PasswordSafe(String title, String account, String password, String note) {
        this.title = title;
        this.account = account;
        this.password = password;
        this.note = note;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
