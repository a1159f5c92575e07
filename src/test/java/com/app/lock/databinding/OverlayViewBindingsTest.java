/*
 * Inflates each overlay and lock-panel layout through its generated binding and checks the
 * binding's fields against the layout, one test for the overlay views and one for the lock panels.
 * assertBound proves that the binding is the one registered on its root. assertView ties each
 * field to its id, to its class and to the view that findViewById finds from that same root.
 * assertLabelled checks that a text the layout itself supplies is not empty. Where a host is
 * passed, the test also checks that the root became the host's child.
 */
package com.app.lock.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import com.app.lock.R;
import com.app.lock.fingerprint.privacy.guard.view.BackgroundAnimationView;
import com.app.lock.fingerprint.privacy.guard.view.IconAnimationView;
import com.app.lock.fingerprint.privacy.guard.view.IndicatorView;
import com.app.lock.fingerprint.privacy.guard.view.lock.FakeLockView;
import com.app.lock.fingerprint.privacy.guard.view.lock.GroupPatternLockView;
import com.app.lock.fingerprint.privacy.guard.view.lock.GroupPinLockView;
import com.app.lock.fingerprint.privacy.guard.view.lock.LockView;
import com.app.lock.fingerprint.privacy.guard.view.lock.pattern.BackgroundPattern;
import com.app.lock.fingerprint.privacy.guard.view.lock.pattern.PatternLockView;
import com.app.lock.fingerprint.privacy.guard.view.lock.pin.PinView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Inflates the view_* and lock panel layouts through their Bindings, the way the lock overlays
 * (application context, attached to their host) do, and checks that every field is the layout's
 * view with that id and of the field's class.
 */
@RunWith(RobolectricTestRunner.class)
public class OverlayViewBindingsTest {
    /**
     * The application context, set afresh before each test. Every inflater and host view is built
     * from it.
     */
    private Context app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
    }

    /**
     * DataBindingUtil.getBinding reads the binding stored on the root, so assertSame fails if the
     * root belongs to another binding or to none. The root's plain tag must also be left null.
     */
    private static void assertBound(ViewDataBinding binding) {
        assertNotNull(binding);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertNull(binding.getRoot().getTag());
    }

    /** The field is the view with this id inside the binding's root, and of the given class. */
    private static void assertView(ViewDataBinding binding, View field, int id, Class<?> cls) {
        assertNotNull(field);
        assertEquals(id, field.getId());
        // The message names both classes, so a failure shows which class the layout actually
        // produced.
        assertTrue(cls.getName() + " expected, got " + field.getClass().getName(), cls.isInstance(field));
        // findViewById returns the first match in the tree, so this also fails when another view
        // earlier under the same root carries the same id.
        assertSame(field, binding.getRoot().findViewById(id));
    }

    /** A button or label the code does not fill shows a text of its own. */
    private static void assertLabelled(TextView view) {
        // TextUtils.isEmpty counts both a null and a zero-length text as empty.
        assertFalse(TextUtils.isEmpty(view.getText()));
    }

    @Test
    public void overlayViewsInflateFromTheApplicationContext() {
        LayoutInflater appInflater = LayoutInflater.from(app);

        // The service inflates the install prompt without a parent.
        ViewInstallBinding install = ViewInstallBinding.inflate(appInflater);
        assertBound(install);
        assertView(install, install.btnLater, R.id.btnLater, TextView.class);
        assertView(install, install.btnProtect, R.id.btnProtect, TextView.class);
        assertView(install, install.imgIcon, R.id.imgIcon, ImageView.class);
        assertView(install, install.tvNameApp, R.id.tvNameApp, TextView.class);
        // These two are checked because nothing in the test sets their texts. Their texts must
        // come from the layout.
        assertLabelled(install.btnLater);
        assertLabelled(install.btnProtect);

        // The fake cover and the app row attach their layout to the custom view hosting them: one
        // root child, or the binding would be null.
        ConstraintLayout fakeHost = new ConstraintLayout(app);
        // Passing true for attachToParent adds the inflated root to fakeHost, which the next two
        // asserts rely on.
        ViewFakeLockBinding fake = ViewFakeLockBinding.inflate(appInflater, fakeHost, true);
        assertBound(fake);
        // The host starts empty, so a count of 1 means that only this root was added and
        // getChildAt(0) is that root.
        assertEquals(1, fakeHost.getChildCount());
        assertSame(fakeHost.getChildAt(0), fake.getRoot());
        assertView(fake, fake.btnOk, R.id.btnOk, TextView.class);
        assertView(fake, fake.btnOkInternet, R.id.btnOkInternet, TextView.class);
        assertView(fake, fake.containerCall, R.id.containerCall, ConstraintLayout.class);
        assertView(fake, fake.containerFacebookStop, R.id.containerFacebookStop, ConstraintLayout.class);
        assertView(fake, fake.containerNoInternet, R.id.containerNoInternet, ConstraintLayout.class);
        assertView(fake, fake.imgAccept, R.id.imgAccept, ImageView.class);
        assertView(fake, fake.imgMess, R.id.imgMess, ImageView.class);
        assertLabelled(fake.btnOk);
        assertLabelled(fake.btnOkInternet);

        ConstraintLayout listHost = new ConstraintLayout(app);
        ViewListAppBinding listApp = ViewListAppBinding.inflate(appInflater, listHost, true);
        assertBound(listApp);
        // Only the first child is compared here. The child count is not checked for this host.
        assertSame(listHost.getChildAt(0), listApp.getRoot());
        assertView(listApp, listApp.img, R.id.img, ImageView.class);
        assertView(listApp, listApp.img1, R.id.img1, ImageView.class);
        assertView(listApp, listApp.img2, R.id.img2, ImageView.class);
        assertView(listApp, listApp.img3, R.id.img3, ImageView.class);

        // Like the install prompt, this one is inflated without a parent.
        ViewStoppedBinding stopped = ViewStoppedBinding.inflate(appInflater);
        assertBound(stopped);
        assertView(stopped, stopped.btnOk, R.id.btnOk, TextView.class);
        assertView(stopped, stopped.textView37, R.id.textView37, TextView.class);
        assertLabelled(stopped.btnOk);

        // For these two layouts only the binding itself is checked, not any of their fields.
        assertBound(ViewCallingBinding.inflate(appInflater));
        assertBound(ViewNoInternetBinding.inflate(appInflater));
    }

    @Test
    public void lockPanelsAttachToTheirHostsFromTheApplicationContext() {
        LayoutInflater appInflater = LayoutInflater.from(app);

        ConstraintLayout patternHost = new ConstraintLayout(app);
        // The pattern panel is attached to a fresh ConstraintLayout, like the fake cover.
        LockPaternViewBinding pattern = LockPaternViewBinding.inflate(appInflater, patternHost, true);
        assertBound(pattern);
        assertSame(patternHost.getChildAt(0), pattern.getRoot());
        assertView(pattern, pattern.btnForgotPattern, R.id.btnForgotPattern, TextView.class);
        // The field button2 must be the PatternLockView. The Splash test draws its pattern on
        // R.id.button2.
        assertView(pattern, pattern.button2, R.id.button2, PatternLockView.class);
        assertView(pattern, pattern.frameLayout, R.id.frameLayout, FrameLayout.class);
        assertView(pattern, pattern.guideline3, R.id.guideline3, Guideline.class);
        assertView(pattern, pattern.imageview, R.id.imageview, BackgroundAnimationView.class);
        assertView(pattern, pattern.imageview1, R.id.imageview1, IconAnimationView.class);
        assertView(pattern, pattern.imgBg, R.id.imgBg, BackgroundPattern.class);
        assertView(pattern, pattern.tvAlert, R.id.tvAlert, TextView.class);
        assertLabelled(pattern.btnForgotPattern);

        ConstraintLayout pinHost = new ConstraintLayout(app);
        ViewPinLockBinding pin = ViewPinLockBinding.inflate(appInflater, pinHost, true);
        assertBound(pin);
        assertSame(pinHost.getChildAt(0), pin.getRoot());
        assertView(pin, pin.guideline4, R.id.guideline4, Guideline.class);
        assertView(pin, pin.imgAni2, R.id.imgAni2, ImageView.class);
        assertView(pin, pin.imgIcon2, R.id.imgIcon2, ImageView.class);
        assertView(pin, pin.indicatorDots, R.id.indicatorDots, IndicatorView.class);
        assertView(pin, pin.pinLock, R.id.pinLock, PinView.class);
        // tvAlert is also in the pattern panel. Each assertView searches only its own binding's
        // root, so the two do not clash.
        assertView(pin, pin.tvAlert, R.id.tvAlert, TextView.class);

        // The service's overlay: LockView attaches view_lock, whose panels attach theirs.
        LockView lock = new LockView(app, new LockView.LockViewCallback() {
            // The callback is empty because no unlock happens in this test.
            @Override
            public void onUnLockSuccess() {
            }
        });
        assertBound(lock.binding);
        // The lock layout's root must be LockView's first child, so it was attached to LockView
        // and not inflated apart from it.
        assertSame(lock.getChildAt(0), lock.binding.getRoot());
        assertView(lock.binding, lock.binding.fakeLockView, R.id.fakeLockView, FakeLockView.class);
        assertView(lock.binding, lock.binding.patternView, R.id.patternView, GroupPatternLockView.class);
        assertView(lock.binding, lock.binding.pinView, R.id.pinView, GroupPinLockView.class);
        // frameLayout belongs to the pattern panel's layout. Finding it inside patternView shows
        // that the nested panel attached its own layout too.
        assertNotNull(lock.binding.patternView.findViewById(R.id.frameLayout));
    }
}
