package com.app.lock.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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

/**
 * Inflates the adapter, dialog and fragment layouts through data binding, as their Binding classes
 * do, and checks that every view field holds the view of its id, of the field's class; and the two
 * layouts the app inflates without binding, with the classes the code casts their views to.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentDialogBindingsTest {

    private static final int[] LAYOUTS = {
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
    };

    private AppCompatActivity activity;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
        activity = controller.create().get();
        inflater = activity.getLayoutInflater();
    }

    @Test
    public void everyLayoutBindsEachFieldToTheViewOfItsIdAndClass() throws Exception {
        for (int layout : LAYOUTS) {
            String layoutName = activity.getResources().getResourceEntryName(layout);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            assertNotNull(layoutName, binding);
            Class<?> base = binding.getClass().getSuperclass();
            String name = base.getSimpleName();
            // adapter_app_list -> AdapterAppListBinding, implemented by its BindingImpl.
            StringBuilder camel = new StringBuilder();
            for (String part : layoutName.split("_")) {
                camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(layoutName, camel + "Binding", name);
            assertEquals(name + "Impl", binding.getClass().getSimpleName());
            View root = binding.getRoot();
            assertSame(name, binding, DataBindingUtil.getBinding(root));
            // The layout tag is only for the mapper; the Impl clears it.
            assertEquals(name, null, root.getTag());

            int views = 0;
            for (Field field : base.getDeclaredFields()) {
                if (!Modifier.isPublic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                View view = (View) field.get(binding);
                String where = name + "." + field.getName();
                assertNotNull(where, view);
                assertTrue(where + " is " + view.getClass().getName(), field.getType().isInstance(view));
                int id = R.id.class.getField(field.getName()).getInt(null);
                assertSame(where, view, root.findViewById(id));
                views++;
            }
            assertTrue(name, views > 0);
        }
    }

    @Test
    public void unboundDialogsHoldTheClassesTheirCodeCasts() {
        View permission = inflater.inflate(R.layout.dialog_check_permission, null, false);
        // HomeActivity casts the three switches to android.widget.Switch and keeps two TextViews.
        for (int id : new int[]{R.id.switchAutoStart, R.id.switchUsage, R.id.switchOverlay}) {
            assertTrue(permission.findViewById(id) instanceof Switch);
        }
        assertTrue(permission.findViewById(R.id.btnUsage) instanceof TextView);
        assertTrue(permission.findViewById(R.id.btnOverlay) instanceof TextView);
        for (int id : new int[]{R.id.groupAutoStart, R.id.btnAutoStart, R.id.btnMaybeLater}) {
            assertNotNull(permission.findViewById(id));
        }

        View clear = inflater.inflate(R.layout.dialog_clear_notification, null, false);
        // LockNotificationActivity assigns both to Button locals.
        assertTrue(clear.findViewById(R.id.btnCancel) instanceof Button);
        assertTrue(clear.findViewById(R.id.btnOk) instanceof Button);
    }
}
