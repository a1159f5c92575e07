/*
 * Inflates every listed layout through DataBindingUtil under the app theme. By reflection on the
 * generated binding class it checks the class names, that no tags are left, and that the public
 * view fields match exactly the ids found in the layout's plain containers. Further tests drive
 * the search field's effect on the clear button and check attributes that item adapters rely on.
 * The last test inflates two unbound dialogs with a plain LayoutInflater to check view classes.
 * Each test gets a fresh themed activity from setUp; collectIds supplies the layout side of the id
 * comparison.
 */
package com.app.lock.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lock.R;
import com.google.android.material.appbar.AppBarLayout;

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
 * The bound activity, adapter, dialog, fragment and item layouts, inflated through DataBindingUtil
 * in an activity with the app theme, as the screens and adapters do: each binding field holds the
 * view of its id and class, and every id in the layout is a field; and the two layouts the app
 * inflates without binding, with the classes the code casts their views to.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

    /**
     * Each entry must be a data-binding layout: if DataBindingUtil.inflate returns null, the null
     * check in the loop fails with the layout's entry name.
     */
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
            R.layout.adapter_app_list,
            R.layout.dialog_alert_request_permission,
            R.layout.dialog_fake_icon,
            R.layout.dialog_feedback,
            R.layout.dialog_intruder,
            R.layout.dialog_language,
            R.layout.dialog_lock_mode,
            R.layout.dialog_rate,
            R.layout.fragment_home,
            R.layout.fragment_intro,
            R.layout.fragment_more_app,
            R.layout.fragment_setting,
            R.layout.fragment_theme,
            R.layout.item_audio_add,
            R.layout.item_document_add,
            R.layout.item_fake_icon,
            R.layout.item_image_fake,
            R.layout.item_images_list_date,
            R.layout.item_intruder__picture,
            R.layout.item_language,
            R.layout.item_list_image,
            R.layout.item_notification,
            R.layout.item_notification_app,
            R.layout.item_notification_detail,
            R.layout.item_password,
            R.layout.item_photo,
            R.layout.item_spinner,
            R.layout.item_spinner_drop,
            R.layout.item_text_search,
            R.layout.item_theme,
            R.layout.item_video_add,
    };

    /** The plain containers whose children belong to the layout itself. */
    private static final Set<Class<?>> CONTAINERS = Set.of(ConstraintLayout.class, LinearLayout.class,
            FrameLayout.class, ScrollView.class, RadioGroup.class, AppBarLayout.class);

    /**
     * Rebuilt before every test, so no state from an earlier test's views carries over.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The app's theme (AppCompat-based), so the AppCompat and Material widgets inflate as in the app.
        controller.get().setTheme(R.style.AppTheme);
        // setTheme runs on the not-yet-created activity, so the inflaters taken from it afterwards
        // carry the theme.
        activity = controller.create().get();
    }

    @Test
    public void everyLayoutBindsEachFieldToTheViewOfItsIdAndClass() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (int layout : LAYOUTS) {
            // The entry name is both the assertion message prefix and the source of the expected
            // class names.
            String name = activity.getResources().getResourceEntryName(layout);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            assertNotNull(name, binding);
            // activity_media_vault -> ActivityMediaVaultBinding, made by ActivityMediaVaultBindingImpl.
            StringBuilder base = new StringBuilder();
            // Splitting on one or more underscores drops doubled ones: item_intruder__picture
            // gives item, intruder, picture, hence ItemIntruderPictureBinding.
            for (String part : name.split("_+")) {
                base.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            // The generated Impl class extends the abstract Binding class, and the public view
            // fields are declared there, so reflection reads the superclass.
            Class<?> baseClass = binding.getClass().getSuperclass();
            assertEquals(name, base + "Binding", baseClass.getSimpleName());
            assertEquals(name, base + "BindingImpl", binding.getClass().getSimpleName());
            View root = binding.getRoot();
            assertSame(name, binding, DataBindingUtil.getBinding(root));
            // Like the child views, the root must keep no tag once the binding is set up.
            assertNull(name + " root tag", root.getTag());

            Set<Integer> fieldIds = new HashSet<>();
            for (Field field : baseClass.getDeclaredFields()) {
                // Only public fields typed as a View are views of the layout; variable fields and
                // other members are skipped.
                if (!Modifier.isPublic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                String where = name + "." + field.getName();
                // playerView is the one field whose name differs from its id name. Every other
                // field must have an R.id entry of exactly its own name, or getField throws
                // NoSuchFieldException and the test fails.
                String idName = field.getName().equals("playerView") ? "player_view" : field.getName();
                // R.id fields are static, hence the null receiver.
                int id = R.id.class.getField(idName).getInt(null);
                View view = (View) field.get(binding);
                assertNotNull(where, view);
                // assertSame requires the very object findViewById returns, that is the first view
                // with this id in a depth-first search from the root.
                assertSame(where, root.findViewById(id), view);
                // The view may be a subclass of the declared field type; isInstance accepts that.
                assertTrue(where + " is " + view.getClass().getName(), field.getType().isInstance(view));
                // binding_N marker tags are gone once the views are mapped.
                assertNull(where + " tag", view.getTag());
                fieldIds.add(id);
            }
            Set<Integer> layoutIds = new HashSet<>();
            collectIds(root, layoutIds);
            // The sets must be equal both ways. An id found in a container with no field fails,
            // for example fields {a, b} against ids {a, b, c}. A field whose view lies inside a
            // custom view, where collectIds does not look, fails too.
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

        // Clearing the text must restore INVISIBLE, so the expression tracks the text both ways
        // rather than latching.
        binding.edtSearch.setText("");
        binding.executePendingBindings();
        assertEquals(View.INVISIBLE, binding.btnClear.getVisibility());
    }

    @Test
    public void itemsHoldWhatTheirAdaptersUse() {
        // One inflater serves all three items; each binding is inflated without a parent and only
        // the one view is checked.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The adapter tints imgChoose's background, so it needs one.
        assertNotNull(ItemIntruderPictureBinding.inflate(inflater).imgChoose.getBackground());
        // The row's click goes to the item, not to the password field.
        assertFalse(ItemPasswordBinding.inflate(inflater).tvPassword.isFocusable());
        // A button the code does not fill shows a text of its own.
        assertFalse(TextUtils.isEmpty(ItemNotificationBinding.inflate(inflater).btnClear.getText()));
    }

    @Test
    public void unboundDialogsHoldTheClassesTheirCodeCasts() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // This layout is not a binding layout, so it is inflated as plain views and reached only
        // by id.
        View permission = inflater.inflate(R.layout.dialog_check_permission, null, false);
        // HomeActivity casts the three switches to android.widget.Switch and keeps two TextViews.
        for (int id : new int[]{R.id.switchAutoStart, R.id.switchUsage, R.id.switchOverlay}) {
            // instanceof is false for null, so a missing view fails here as well as a wrong class.
            assertTrue(permission.findViewById(id) instanceof Switch);
        }
        assertTrue(permission.findViewById(R.id.btnUsage) instanceof TextView);
        assertTrue(permission.findViewById(R.id.btnOverlay) instanceof TextView);
        for (int id : new int[]{R.id.groupAutoStart, R.id.btnAutoStart, R.id.btnMaybeLater}) {
            // For these three views only their presence is checked, not their class.
            assertNotNull(permission.findViewById(id));
        }

        View clear = inflater.inflate(R.layout.dialog_clear_notification, null, false);
        // LockNotificationActivity assigns both to Button locals.
        assertTrue(clear.findViewById(R.id.btnCancel) instanceof Button);
        // Same instanceof check as above: a missing button fails as well as one of another class.
        assertTrue(clear.findViewById(R.id.btnOk) instanceof Button);
    }

    /** Ids in the layout's own containers; custom views keep their inner ids to themselves. */
    private static void collectIds(View view, Set<Integer> ids) {
        // Views without an id add nothing, but their children are still walked if they are a
        // listed container.
        if (view.getId() != View.NO_ID) {
            ids.add(view.getId());
        }
        // Matching uses the exact class, so a subclass of a listed container is not descended into
        // and its inner ids stay out of the set.
        if (CONTAINERS.contains(view.getClass())) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Depth-first over the children, gathering ids from every level of nested plain
                // containers.
                collectIds(group.getChildAt(i), ids);
            }
        }
    }
}
