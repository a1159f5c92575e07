/*
 * Gathers one app's held notifications under its package name. The four-argument constructor seeds
 * the list with a first notification and hands that same list object to a
 * NotificationDetailAdapter, so entries later added through getListNotification go into the list
 * the adapter was given. The one-argument constructor leaves icon, name and adapter null, which
 * fits it only for lookups.
 */
package com.app.lock.fingerprint.privacy.guard.model.notification_lock;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.fingerprint.privacy.guard.adapter.lock_notification.NotificationDetailAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The held notifications of one app, newest first, with the adapter that lists them. Two groups
 * are equal when they have the same package name, so a list can be searched with
 * AppLockNotification(packageName).
 */
public class AppLockNotification {
    private final String packageName;
    private Drawable icon;
    private String appName;
    /**
     * Final, so the list the adapter was built with is never swapped for another one.
     */
    private final List<NotificationLock> listNotification = new ArrayList<>();
    private NotificationDetailAdapter adapter;

    public AppLockNotification(String packageName) {
        this.packageName = packageName;
    }

    public AppLockNotification(String packageName, Drawable icon, NotificationLock notificationLock, String appName) {
        this.packageName = packageName;
        this.icon = icon;
        this.appName = appName;
        listNotification.add(notificationLock);
        adapter = new NotificationDetailAdapter(listNotification, icon);
    }

    public String getAppName() {
        return appName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public List<NotificationLock> getListNotification() {
        return listNotification;
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppLockNotification)) return false;
        // Icon, name and notifications play no part, so a key-only instance matches a full one.
        return Objects.equals(packageName, ((AppLockNotification) o).packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(packageName);
    }
}
