package com.app.lock.databinding;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import com.app.lock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * fragment_home's grandPermission expressions: granted shows the green images and hides the
 * permission hint and button (INVISIBLE, keeping their space); missing or unset shows the red
 * images and the hint and button.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentHomeBindingTest {

    @Test
    public void grandPermissionSwitchesImagesAndPermissionViews() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
        AppCompatActivity activity = controller.create().get();
        FragmentHomeBinding binding = FragmentHomeBinding.inflate(activity.getLayoutInflater(), null, false);

        // Unset (null) unboxes to false.
        binding.executePendingBindings();
        assertState(binding, R.drawable.icon_animation_red, R.drawable.ic_icon_red, View.VISIBLE);

        binding.setGrandPermission(true);
        binding.executePendingBindings();
        assertState(binding, R.drawable.icon_animation, R.drawable.ic_icon, View.INVISIBLE);
        assertEquals(Boolean.TRUE, binding.getGrandPermission());

        binding.setGrandPermission(false);
        binding.executePendingBindings();
        assertState(binding, R.drawable.icon_animation_red, R.drawable.ic_icon_red, View.VISIBLE);
    }

    private static void assertState(FragmentHomeBinding binding, int ani, int icon, int visibility) {
        assertImage(binding.imgAni, ani);
        assertImage(binding.imgIcon, icon);
        assertEquals(visibility, binding.textView58.getVisibility());
        assertEquals(visibility, binding.btnPermission.getVisibility());
    }

    /** The placeholders are plain shapes, each in its own colour, so the colour names the drawable. */
    private static void assertImage(ImageView view, int res) {
        Drawable expected = AppCompatResources.getDrawable(view.getContext(), res);
        assertEquals(view.getResources().getResourceEntryName(res),
                ((GradientDrawable) expected).getColor().getDefaultColor(),
                ((GradientDrawable) view.getDrawable()).getColor().getDefaultColor());
    }
}
