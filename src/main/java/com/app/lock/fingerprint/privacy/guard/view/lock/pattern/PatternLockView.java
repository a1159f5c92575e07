package com.app.lock.fingerprint.privacy.guard.view.lock.pattern;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.app.lock.fingerprint.privacy.guard.helper.ImagesHelper;
import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;

/**
 * The library's pattern grid with the chosen theme: each dot sits on the theme's icon and the
 * path takes the icon's average colour. Without a theme (or its asset) the library's look stays.
 */
public class PatternLockView extends com.andrognito.patternlockview.PatternLockView {
    private Bitmap themeIcon;
    private final RectF iconBounds = new RectF();

    public PatternLockView(Context context) {
        super(context);
    }

    public PatternLockView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Themes are 1-based, like the other theme views; 0 (nothing passed) falls back to the saved
     * theme position, default 1. The icon is "PATH_ASSETS_THEME_ICON + position + .png".
     */
    public void setPosTheme(int posTheme) {
        if (posTheme == 0) {
            posTheme = SharedUtils.getInstance(getContext()).getInt(Common.KEY_POSITION_THEME, 1);
        }
        themeIcon = ImagesHelper.getBitmapFromAsset(getContext(), Common.PATH_ASSETS_THEME_ICON + posTheme + ".png");
        if (themeIcon != null) {
            int average = Bitmap.createScaledBitmap(themeIcon, 1, 1, true).getPixel(0, 0);
            setNormalStateColor(average | 0xFF000000);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (themeIcon != null) {
            // Same grid as the library: equal cells, each dot at its cell's centre.
            int count = getDotCount();
            float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
            float cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) count;
            float half = Math.min(cellWidth, cellHeight) * 0.35f;
            for (int row = 0; row < count; row++) {
                for (int column = 0; column < count; column++) {
                    float cx = getPaddingLeft() + (column + 0.5f) * cellWidth;
                    float cy = getPaddingTop() + (row + 0.5f) * cellHeight;
                    iconBounds.set(cx - half, cy - half, cx + half, cy + half);
                    canvas.drawBitmap(themeIcon, null, iconBounds, null);
                }
            }
        }
        super.onDraw(canvas);
    }
}
