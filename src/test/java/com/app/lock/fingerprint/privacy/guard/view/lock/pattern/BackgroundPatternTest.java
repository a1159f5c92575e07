/*
 * Checks that a BackgroundPattern given theme position 0 draws the theme saved under
 * KEY_POSITION_THEME instead of a fixed one. The saved position is written before the view is
 * built. The test compares the top-left pixel of the shown bitmap with the same pixel of theme
 * images loaded from the assets.
 */
package com.app.lock.fingerprint.privacy.guard.view.lock.pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.app.lock.fingerprint.privacy.guard.helper.ImagesHelper;
import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode makes Robolectric bitmaps hold real decoded pixels, which the getPixel
 * comparisons rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundPatternTest {

    @Test
    public void themeZero_showsTheSavedTheme() {
        Context context = RuntimeEnvironment.getApplication();
        SharedUtils.getInstance(context).putInt("KEY_POSITION_THEME", 3);
        BackgroundPattern view = new BackgroundPattern(context);

        view.setPosTheme(0);

        int shown = ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
        assertEquals(pixel(context, 3), shown);
        // Theme 1 is checked as well so that the test fails if the view ignores the saved value
        // and falls back to another theme.
        assertNotEquals(pixel(context, 1), shown);
    }

    private static int pixel(Context context, int theme) {
        Bitmap bitmap = ImagesHelper.getBitmapFromAsset(context, Common.PATH_ASSETS_THEME_BG + theme + ".png");
        return bitmap.getPixel(0, 0);
    }
}
