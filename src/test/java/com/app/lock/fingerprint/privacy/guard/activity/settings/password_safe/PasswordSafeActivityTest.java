package com.app.lock.fingerprint.privacy.guard.activity.settings.password_safe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.db.AppDatabase;
import com.brinedor.ads.AdsTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PasswordSafeActivityTest {

    /** The ad library outlives the test in this JVM: the next test starts it afresh. */
    @After
    public void resetAds() throws Exception {
        AdsTestSupport.resetLibrary();
    }

    @Test
    public void addAnEntryEditItAndFindItAfterARestart() throws Exception {
        ActivityController<PasswordSafeActivity> controller = Robolectric.buildActivity(PasswordSafeActivity.class).setup();
        PasswordSafeActivity safe = controller.get();
        assertEquals(List.of(), rows(safe));

        // The add button opens the empty form; saving it stores the entry and the list shows it.
        safe.findViewById(R.id.btnAdd).performClick();
        fillAndSave(safe, null, "Mail", "me@example.org", "s3cret", "work");
        assertEquals(List.of("Mail | me@example.org | s3cret"), rows(safe));

        // Tapping the row opens it in the form with its values; the changed password is saved.
        RecyclerView rcv = safe.findViewById(R.id.rcv);
        rcv.findViewHolderForAdapterPosition(0).itemView.performClick();
        fillAndSave(safe, new String[]{"Mail", "me@example.org", "s3cret", "work"}, "Mail", "me@example.org", "n3w", "home");
        assertEquals(List.of("Mail | me@example.org | n3w"), rows(safe));

        // A restart: the screen and the database go, the entry comes back from the file.
        controller.pause().stop().destroy();
        AppDatabase.getInstance(safe).close();
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        PasswordSafeActivity again = Robolectric.buildActivity(PasswordSafeActivity.class).setup().get();
        assertEquals(List.of("Mail | me@example.org | n3w"), rows(again));
        assertEquals("home", AppDatabase.getInstance(again).passwordDao().getAll().get(0).getNote());
    }

    /** Fills the form the list screen has just started (checking what it shows first), saves, and hands the result back. */
    private static void fillAndSave(PasswordSafeActivity safe, String[] shown, String title, String account, String password, String note) {
        ShadowActivity.IntentForResult request = shadowOf(safe).getNextStartedActivityForResult();
        assertEquals(AddPasswordSafeActivity.class.getName(), request.intent.getComponent().getClassName());
        AddPasswordSafeActivity form = Robolectric.buildActivity(AddPasswordSafeActivity.class, request.intent).setup().get();
        int[] ids = {R.id.edtTitle, R.id.edtAccount, R.id.edtPassword, R.id.edtNote};
        String[] values = {title, account, password, note};
        for (int i = 0; i < ids.length; i++) {
            EditText field = form.findViewById(ids[i]);
            assertEquals(shown == null ? "" : shown[i], field.getText().toString());
            field.setText(values[i]);
        }
        form.findViewById(R.id.btnSave).performClick();
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        Intent result = shadowOf(form).getResultIntent();
        shadowOf(safe).receiveResult(request.intent, shadowOf(form).getResultCode(), result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows the list shows: title, account and the stored password (masked on screen). */
    private static List<String> rows(Activity activity) {
        RecyclerView rcv = activity.findViewById(R.id.rcv);
        rcv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rcv.layout(0, 0, 1080, 1920);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rcv.getChildCount(); i++) {
            View row = rcv.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tvTitle)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.tvHintAccount)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.tvPassword)).getText());
        }
        return rows;
    }
}
