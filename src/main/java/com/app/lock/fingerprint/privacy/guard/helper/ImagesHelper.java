package com.app.lock.fingerprint.privacy.guard.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class ImagesHelper {

    /**
     * Decodes an image from the app's assets, e.g. "fake_lock/fake_lock_0.png". Returns null when
     * the asset is missing or cannot be decoded.
     */
    public static Bitmap getBitmapFromAsset(Context context, String path) {
        try (InputStream inputStream = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
