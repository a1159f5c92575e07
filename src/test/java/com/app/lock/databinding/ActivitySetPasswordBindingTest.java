package com.app.lock.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.app.lock.R;
import com.app.lock.fingerprint.privacy.guard.activity.login.SetPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The set-password screen's bound state: drawing the first pattern moves the screen from "draw a
 * pattern" to "draw it again to confirm", and resetting moves it back.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitySetPasswordBindingTest {

    @Test
    public void firstPatternMovesTheScreenToConfirmAndResetMovesItBack() {
        SetPasswordActivity activity = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ActivitySetPasswordBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        SetPasswordActivity.PasswordSetting setting = binding.getSetting();

        // Nothing drawn yet: the pattern step asks for a pattern and offers no reset.
        assertNull(setting.getPattern());
        assertState(binding, R.string.draw_an_unlock_pattern, View.INVISIBLE);

        // What the pattern listener does with a first drawing of four dots or more.
        setting.setPattern("0124");
        assertState(binding, R.string.redraw_pattern, View.VISIBLE);

        binding.btnResetPattern.performClick();
        assertNull(setting.getPattern());
        assertState(binding, R.string.draw_an_unlock_pattern, View.INVISIBLE);
    }

    /** The pattern step stays on screen with the given title and reset button; the PIN step is hidden. */
    private static void assertState(ActivitySetPasswordBinding binding, int title, int resetVisibility) {
        String expected = binding.getRoot().getResources().getString(title);
        assertEquals(expected, binding.tvTitlePattern.getText().toString());
        assertEquals(resetVisibility, binding.btnResetPattern.getVisibility());
        assertEquals(View.VISIBLE, binding.containerPattern.getVisibility());
        assertEquals(View.INVISIBLE, binding.groupPinView.getVisibility());
        assertEquals(binding.getRoot().getResources().getString(R.string.submit),
                binding.btnSubmitPin.getText().toString());
    }
}
