package com.app.lock.fingerprint.privacy.guard.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;
import com.brinedor.ads.AdsTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePinActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /** The ad library outlives the test in this JVM: the next test starts it afresh. */
    @After
    public void resetAds() throws Exception {
        AdsTestSupport.resetLibrary();
    }

    @Test
    public void newPinTypedTwiceIsStored() {
        // Nothing in the app starts this screen (the settings row says it is under maintenance).
        ChangePinActivity change = Robolectric.setupActivity(ChangePinActivity.class);
        View pad = change.findViewById(R.id.pinView);
        TextView submit = change.findViewById(R.id.btnSubmit);

        // Fewer than 4 digits: refused.
        type(pad, "12");
        submit.performClick();
        assertEquals(change.getString(R.string.enter_pin), ShadowToast.getTextOfLatestToast());
        assertEquals(change.getString(R.string.submit), submit.getText().toString());

        type(pad, "34");
        submit.performClick();
        assertEquals(change.getString(R.string.reset), submit.getText().toString());
        // A different confirmation is not stored; deleted and typed right, it is.
        type(pad, "9999");
        assertFalse(change.isFinishing());
        assertEquals("", SharedUtils.getInstance(app).getString("KEY_PUT_PIN"));
        type(pad, "DDDD");
        type(pad, "1234");
        assertEquals("1234", SharedUtils.getInstance(app).getString("KEY_PUT_PIN"));
        assertTrue(change.isFinishing());

        // Its back arrow closes it.
        ChangePinActivity again = Robolectric.setupActivity(ChangePinActivity.class);
        again.findViewById(R.id.btnBack).performClick();
        assertTrue(again.isFinishing());
    }

    /** Taps the pad's keys: digits, and D for the delete key. */
    private static void type(View pad, String keys) {
        for (char key : keys.toCharArray()) {
            key(pad, key == 'D' ? "Del" : String.valueOf(key)).performClick();
        }
    }

    private static Button key(View view, String label) {
        if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = key(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }
}
