package com.app.lock.fingerprint.privacy.guard.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.activity.StartSupport;
import com.brinedor.ads.AdsTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @After
    public void tearDown() throws Exception {
        AdsTestSupport.resetLibrary();
    }

    @Test
    public void accept_opensSetPassword() {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        StartSupport.idle(500);

        activity.findViewById(R.id.btnAccept).performClick();

        Intent next = StartSupport.nextStartedActivity();
        assertEquals(SetPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
