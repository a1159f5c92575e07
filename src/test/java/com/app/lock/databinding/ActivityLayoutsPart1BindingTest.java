package com.app.lock.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Inflates the activity layouts activity_add_audios … activity_intruder_detection through
 * DataBindingUtil in an activity with the app theme, as the activities do, and checks that every
 * view field of each binding holds the view with that id, of the field's class.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityLayoutsPart1BindingTest {

    private static final int[] LAYOUTS = {
            R.layout.activity_add_audios,
            R.layout.activity_add_document,
            R.layout.activity_add_password_safe,
            R.layout.activity_add_photos,
            R.layout.activity_add_videos,
            R.layout.activity_audios,
            R.layout.activity_calling,
            R.layout.activity_change_pattern,
            R.layout.activity_change_pin,
            R.layout.activity_documetnts,
            R.layout.activity_fake_icon,
            R.layout.activity_fake_lock,
            R.layout.activity_firts_protected_applications,
            R.layout.activity_general_setting,
            R.layout.activity_home,
            R.layout.activity_intro,
            R.layout.activity_intro_notification_lock,
            R.layout.activity_intruder_detection,
    };

    @Test
    public void everyLayoutBindsEachFieldToTheViewOfItsIdAndClass() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.create().get();
        LayoutInflater inflater = activity.getLayoutInflater();

        for (int layout : LAYOUTS) {
            String name = activity.getResources().getResourceEntryName(layout);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            assertNotNull(name, binding);
            // activity_add_audios -> ActivityAddAudiosBinding, implemented by its BindingImpl.
            StringBuilder base = new StringBuilder();
            for (String part : name.split("_")) {
                base.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> baseClass = binding.getClass().getSuperclass();
            assertEquals(name, base + "Binding", baseClass.getSimpleName());
            assertEquals(name, base + "BindingImpl", binding.getClass().getSimpleName());
            View root = binding.getRoot();
            assertSame(name, binding, DataBindingUtil.getBinding(root));

            int views = 0;
            for (Field field : baseClass.getDeclaredFields()) {
                if (!Modifier.isPublic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                String id = field.getName().equals("playerView") ? "player_view" : field.getName();
                int resId = R.id.class.getField(id).getInt(null);
                Object view = field.get(binding);
                String where = name + "." + field.getName();
                assertNotNull(where, view);
                assertSame(where, root.findViewById(resId), view);
                assertTrue(where + " is " + view.getClass().getName(), field.getType().isInstance(view));
                views++;
            }
            assertTrue(name, views > 0);
        }
    }
}
