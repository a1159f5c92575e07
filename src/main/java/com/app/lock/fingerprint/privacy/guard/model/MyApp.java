package com.app.lock.fingerprint.privacy.guard.model;

import android.graphics.drawable.Drawable;

import java.util.Objects;

/**
 * An installed app in a list. Two entries are equal when they have the same package name, so a
 * list holds each app once and can be searched with MyApp(packageName).
 */
public class MyApp {
    private final String packageName;
    private String label;
    private Drawable icon;

    public MyApp(String packageName, String label, Drawable icon) {
        this.packageName = packageName;
        this.label = label;
        this.icon = icon;
    }

    public MyApp(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getLabel() {
        return label;
    }

    public Drawable getIcon() {
        return icon;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MyApp)) return false;
        return Objects.equals(packageName, ((MyApp) o).packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(packageName);
    }
}
