package com.app.lock.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lock.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

/**
 * The activity layouts activity_intruder_detection_setting … activity_videos, inflated through
 * DataBindingUtil as their activities do: each binding field holds the view of its id and class,
 * and every id in the layout is a field.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityLayoutsBTest {

    private static final int[] LAYOUTS = {
            R.layout.activity_intruder_detection_setting,
            R.layout.activity_lock_notification,
            R.layout.activity_lock_un_install_app,
            R.layout.activity_media_vault,
            R.layout.activity_no_internet,
            R.layout.activity_overlay_permission_tutorial,
            R.layout.activity_password_safe,
            R.layout.activity_photo_detail,
            R.layout.activity_photos,
            R.layout.activity_protected_applications,
            R.layout.activity_set_password,
            R.layout.activity_setting_intruder,
            R.layout.activity_splash,
            R.layout.activity_stopped,
            R.layout.activity_theme_preview,
            R.layout.activity_video_detail,
            R.layout.activity_videos,
    };

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The app's theme (AppCompat-based), so the AppCompat and Material widgets inflate as in the app.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.create().get();
    }

    @Test
    public void everyLayoutBindsEachFieldToTheViewOfItsIdAndClass() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (int layout : LAYOUTS) {
            String name = activity.getResources().getResourceEntryName(layout);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            assertNotNull(name, binding);
            // activity_media_vault -> ActivityMediaVaultBinding, made by ActivityMediaVaultBindingImpl.
            StringBuilder base = new StringBuilder();
            for (String part : name.split("_")) {
                base.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> baseClass = binding.getClass().getSuperclass();
            assertEquals(name, base + "Binding", baseClass.getSimpleName());
            assertEquals(name, base + "BindingImpl", binding.getClass().getSimpleName());
            View root = binding.getRoot();
            assertSame(name, binding, DataBindingUtil.getBinding(root));
            assertNull(name + " root tag", root.getTag());

            Set<Integer> fieldIds = new HashSet<>();
            for (Field field : baseClass.getDeclaredFields()) {
                if (!Modifier.isPublic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                String where = name + "." + field.getName();
                String idName = field.getName().equals("playerView") ? "player_view" : field.getName();
                int id = R.id.class.getField(idName).getInt(null);
                View view = (View) field.get(binding);
                assertNotNull(where, view);
                assertSame(where, root.findViewById(id), view);
                assertTrue(where + " is " + view.getClass().getName(), field.getType().isInstance(view));
                // binding_N marker tags are gone once the views are mapped.
                assertNull(where + " tag", view.getTag());
                fieldIds.add(id);
            }
            Set<Integer> layoutIds = new HashSet<>();
            collectIds(root, layoutIds);
            assertEquals(name + ": ids that are not fields", fieldIds, layoutIds);
        }
    }

    @Test
    public void protectedAppsClearButtonShowsOnlyWithSearchText() {
        ActivityProtectedApplicationsBinding binding =
                ActivityProtectedApplicationsBinding.inflate(LayoutInflater.from(activity));
        binding.executePendingBindings();
        assertEquals(View.INVISIBLE, binding.btnClear.getVisibility());

        binding.edtSearch.setText("cam");
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.btnClear.getVisibility());

        binding.edtSearch.setText("");
        binding.executePendingBindings();
        assertEquals(View.INVISIBLE, binding.btnClear.getVisibility());
    }

    /** Ids in the layout's own containers; custom views keep their inner ids to themselves. */
    private static void collectIds(View view, Set<Integer> ids) {
        if (view.getId() != View.NO_ID) {
            ids.add(view.getId());
        }
        Class<?> type = view.getClass();
        if (type == ConstraintLayout.class || type == LinearLayout.class) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectIds(group.getChildAt(i), ids);
            }
        }
    }
}
