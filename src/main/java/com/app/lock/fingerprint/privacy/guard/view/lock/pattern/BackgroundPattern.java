package com.app.lock.fingerprint.privacy.guard.view.lock.pattern;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.app.lock.fingerprint.privacy.guard.helper.ImagesHelper;
import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;

/**
 * Background image of the pattern screen for the chosen theme.
 */
public class BackgroundPattern extends ImageView {

    public BackgroundPattern(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public BackgroundPattern(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /**
     * Themes are 1-based; 0 falls back to the saved theme position, default 1. The image is
     * "PATH_ASSETS_THEME_BG + position + .png".
     */
    public void setPosTheme(int posTheme) {
        if (posTheme == 0) {
            posTheme = SharedUtils.getInstance(getContext()).getInt(Common.KEY_POSITION_THEME, 1);
        }
        setImageBitmap(ImagesHelper.getBitmapFromAsset(getContext(), Common.PATH_ASSETS_THEME_BG + posTheme + ".png"));
    }
}
