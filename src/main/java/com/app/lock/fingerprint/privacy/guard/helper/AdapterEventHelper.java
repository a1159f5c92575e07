package com.app.lock.fingerprint.privacy.guard.helper;

/**
 * Click callback of a list row that hands over the row's code, such as a language code. Callers
 * override onClick and may call super.
 */
public class AdapterEventHelper {

    public void onClick(String code) {
    }
}
