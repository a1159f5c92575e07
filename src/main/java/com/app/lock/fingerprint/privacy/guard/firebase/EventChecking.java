/*
 * Wraps Firebase Analytics behind one lazily created instance and turns each call into a single
 * logged event. Every event's Bundle carries a "layout" string plus an item name, a comment or
 * counts. The first Context passed to getInstance builds the analytics handle, and later contexts
 * are ignored.
 */
package com.app.lock.fingerprint.privacy.guard.firebase;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class EventChecking {
    private static EventChecking INSTANCE;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Creates the instance on the first call only; every later call returns it unchanged, whatever
     * context is passed.
     */
    public static EventChecking getInstance(Context context) {
        if (INSTANCE == null){
            INSTANCE = new EventChecking(context);
        }
        return INSTANCE;
    }

    private EventChecking(Context context){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    private EventChecking(){

    }

    /**
     * Logs a fixed event named "Unlock", with layout and item_name both set to "Unlock".
     */
    public void logEventUnLock(){
        Bundle bundle = new Bundle();
        bundle.putString("layout", "Unlock");
        bundle.putString("item_name", "Unlock");
        mFirebaseAnalytics.logEvent("Unlock", bundle);
    }

    public void logEvent(String layout, String itemName){
        Bundle bundle = new Bundle();
        bundle.putString("layout", layout);
        bundle.putString("item_name", itemName);

        // Uses "Click_Item" with capitals, while the feedback and three-string overloads log under
        // lowercase "click_item", which Firebase records as a separate event name.
        mFirebaseAnalytics.logEvent("Click_Item", bundle);
    }

    public void logEventFeedBack(String comment){
        Bundle bundle = new Bundle();
        bundle.putString("layout", "Feedback");
        bundle.putString("comment", comment);

        mFirebaseAnalytics.logEvent("click_item", bundle);
    }

    public void logEvent(String layout, String itemName, String comment){
        Bundle bundle = new Bundle();
        bundle.putString("layout", layout);
        bundle.putString("item_name", itemName);
        bundle.putString("comment", comment);

        mFirebaseAnalytics.logEvent("click_item", bundle);
    }

    public void logEvent(String layout, String itemName, int totalTickApp){
        Bundle bundle = new Bundle();
        bundle.putString("layout", layout);
        bundle.putString("item_name", itemName);
        // The count is stored as an int, e.g. 4 ticked apps gives total_app_tick=4 beside layout
        // and item_name.
        bundle.putInt("total_app_tick", totalTickApp);

        mFirebaseAnalytics.logEvent("Click_Item", bundle);
    }

    public void logEvent(String layout, String itemName, int totalFile, int totalClickFile){
        Bundle bundle = new Bundle();
        bundle.putString("layout", layout);
        bundle.putString("item_name", itemName);
        // totalFile goes to total_file_lock and totalClickFile to total_open_file_lock, both in
        // the same Click_Item event.
        bundle.putInt("total_file_lock", totalFile);
        bundle.putInt("total_open_file_lock", totalClickFile);

        mFirebaseAnalytics.logEvent("Click_Item", bundle);
    }
}
