/*
 * Inflates fragment_home through DataBindingUtil, with no parent, in an AppCompatActivity that has
 * a theme set. It then leaves grandPermission unset, sets it to TRUE and then to FALSE, applying
 * each with executePendingBindings. After each step assertState checks the two images and the
 * permission hint and button. The images are compared by the colour of their placeholder
 * GradientDrawables.
 */
package com.app.lock.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lock.BR;
import com.app.lock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * fragment_home's grandPermission expressions: granted shows the green images and hides the
 * permission hint and button (GONE, leaving no gap); missing or unset shows the red
 * images and the hint and button.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentHomeBindingTest {

    @Test
    public void grandPermissionSwitchesImagesAndPermissionViews() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // Set on the activity before create(), so the views inflated from it resolve their
        // attributes under this theme.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
        AppCompatActivity activity = controller.create().get();
        ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.fragment_home, null, false);
        View root = binding.getRoot();

        // Unset (null) unboxes to false.
        binding.executePendingBindings();
        assertState(root, R.drawable.icon_animation_red, R.drawable.ic_icon_red, View.VISIBLE);

        // setVariable returns false when the layout declares no such variable, so this also
        // confirms that fragment_home declares grandPermission.
        assertTrue(binding.setVariable(BR.grandPermission, Boolean.TRUE));
        // Pending bindings would otherwise wait for a later frame; this applies the new value
        // before the views are read.
        binding.executePendingBindings();
        assertState(root, R.drawable.icon_animation, R.drawable.ic_icon, View.GONE);

        // Going back to FALSE shows the expressions switch back too, not only that they start red.
        binding.setVariable(BR.grandPermission, Boolean.FALSE);
        binding.executePendingBindings();
        assertState(root, R.drawable.icon_animation_red, R.drawable.ic_icon_red, View.VISIBLE);
    }

    private static void assertState(View root, int ani, int icon, int visibility) {
        assertImage(root.findViewById(R.id.imgAni), ani);
        assertImage(root.findViewById(R.id.imgIcon), icon);
        assertEquals(visibility, root.findViewById(R.id.textView58).getVisibility());
        assertEquals(visibility, root.findViewById(R.id.btnPermission).getVisibility());
    }

    /** The placeholders are plain shapes, each in its own colour, so the colour names the drawable. */
    private static void assertImage(ImageView view, int res) {
        Drawable expected = AppCompatResources.getDrawable(view.getContext(), res);
        // Each load gives a new Drawable instance, so the solid colours are compared instead. A
        // drawable that is not a GradientDrawable fails with ClassCastException, and the resource
        // entry name heads any assertion message.
        assertEquals(view.getResources().getResourceEntryName(res),
                ((GradientDrawable) expected).getColor().getDefaultColor(),
                ((GradientDrawable) view.getDrawable()).getColor().getDefaultColor());
    }
}
