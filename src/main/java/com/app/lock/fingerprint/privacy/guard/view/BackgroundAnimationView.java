/*
 * Shows a background bitmap, cropped to fill, loaded from an asset chosen by a theme position, and
 * runs the R.anim.anim_zoom_icon_ani pulse on it. Every constructor calls init. init reads the
 * theme position from shared preferences only when the field is still zero. So setPosTheme can
 * override the position and run the same load-and-animate steps again.
 */
package com.app.lock.fingerprint.privacy.guard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.helper.ImagesHelper;
import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;

public class BackgroundAnimationView extends ImageView {
    private int posTheme;

    public BackgroundAnimationView(Context context) {
        super(context);
        init();
    }

    public BackgroundAnimationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BackgroundAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BackgroundAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setScaleType(ScaleType.CENTER_CROP);
        // Zero is the unset marker: the stored theme is used, with 1 as the fallback, so
        // setPosTheme(0) also goes back to the stored value.
        if (posTheme == 0) {
            posTheme = SharedUtils.getInstance(getContext()).getInt(Common.KEY_POSITION_THEME, 1);
        }
        // The asset name is the path prefix plus the position, e.g. position 3 gives the prefix
        // followed by "3.png".
        setImageBitmap(ImagesHelper.getBitmapFromAsset(getContext(), Common.PATH_ASSETS_THEME_BACKGROUND_ANIM + posTheme + ".png"));

        Animation pulse = AnimationUtils.loadAnimation(getContext(), R.anim.anim_zoom_icon_ani);
        pulse.setInterpolator(new LinearInterpolator());

        startAnimation(pulse);
    }


    /**
     * Each call decodes the bitmap again and restarts the animation, even when the position has
     * not changed.
     */
    public void setPosTheme(int posTheme) {
        this.posTheme = posTheme;
        init();
    }
}
