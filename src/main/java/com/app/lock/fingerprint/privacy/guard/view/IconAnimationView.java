/*
 * Shows an icon bitmap, cropped to fill, loaded from an asset chosen by a theme position, and runs
 * the R.anim.anim_zoom_icon pulse on it with a linear interpolator. Every constructor calls init.
 * init takes the position from shared preferences only when the field is still zero, and
 * setPosTheme sets the field and runs init again.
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

public class IconAnimationView extends ImageView {
    private int posTheme;

    public IconAnimationView(Context context) {
        super(context);
        init();
    }

    public IconAnimationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IconAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public IconAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setScaleType(ScaleType.CENTER_CROP);
        // Zero means unset: the stored theme is read with a fallback of 1, so passing 0 to
        // setPosTheme also goes back to the stored value.
        if (posTheme == 0) {
            posTheme = SharedUtils.getInstance(getContext()).getInt(Common.KEY_POSITION_THEME, 1);
        }
        // The asset name is the icon path prefix plus the position and ".png", e.g. position 2
        // gives the prefix followed by "2.png".
        setImageBitmap(ImagesHelper.getBitmapFromAsset(getContext(), Common.PATH_ASSETS_THEME_ICON_ANIM + posTheme + ".png"));

        Animation pulse = AnimationUtils.loadAnimation(getContext(), R.anim.anim_zoom_icon);
        pulse.setInterpolator(new LinearInterpolator());

        startAnimation(pulse);
    }


    /**
     * Each call decodes the bitmap again and restarts the animation, even when the position is
     * unchanged.
     */
    public void setPosTheme(int posTheme) {
        this.posTheme = posTheme;
        init();
    }
}
