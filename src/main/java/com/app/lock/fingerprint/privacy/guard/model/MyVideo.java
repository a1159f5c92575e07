package com.app.lock.fingerprint.privacy.guard.model;

import java.io.File;
import java.util.Objects;

/**
 * A video file in a list. Two entries are equal when they name the same file, so a list can be
 * searched with an entry built from a path.
 */
public class MyVideo {
    private final File file;

    public MyVideo(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MyVideo)) return false;
        return Objects.equals(file, ((MyVideo) o).file);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(file);
    }
}
