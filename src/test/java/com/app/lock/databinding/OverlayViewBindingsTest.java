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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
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
import com.makeramen.roundedimageview.RoundedImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Inflates the item_* and view_* layouts through their Bindings, the way the adapters (activity
 * context, a list as parent) and the lock overlays (application context, attached to their host)
 * do, and checks that every field is the layout's view with that id and of the field's class.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemAndViewBindingsTest {
    private Context app;
    private LayoutInflater inflater;
    private FrameLayout list;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        inflater = LayoutInflater.from(activity);
        list = new FrameLayout(activity);
    }

    private static void assertBound(ViewDataBinding binding) {
        assertNotNull(binding);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertNull(binding.getRoot().getTag());
    }

    /** The field is the view with this id inside the binding's root, and of the given class. */
    private static void assertView(ViewDataBinding binding, View field, int id, Class<?> cls) {
        assertNotNull(field);
        assertEquals(id, field.getId());
        assertTrue(cls.getName() + " expected, got " + field.getClass().getName(), cls.isInstance(field));
        assertSame(field, binding.getRoot().findViewById(id));
    }

    /** A button or label the code does not fill shows a text of its own. */
    private static void assertLabelled(TextView view) {
        assertFalse(TextUtils.isEmpty(view.getText()));
    }

    @Test
    public void mediaItemsBindEveryField() {
        ItemAudioAddBinding audio = ItemAudioAddBinding.inflate(inflater, list, false);
        assertBound(audio);
        assertView(audio, audio.img, R.id.img, RoundedImageView.class);
        assertView(audio, audio.tvDate, R.id.tvDate, TextView.class);
        assertView(audio, audio.tvName, R.id.tvName, TextView.class);

        ItemDocumentAddBinding document = ItemDocumentAddBinding.inflate(inflater, list, false);
        assertBound(document);
        assertView(document, document.img, R.id.img, RoundedImageView.class);
        assertView(document, document.tvDate, R.id.tvDate, TextView.class);
        assertView(document, document.tvName, R.id.tvName, TextView.class);

        ItemVideoAddBinding video = ItemVideoAddBinding.inflate(inflater, list, false);
        assertBound(video);
        assertView(video, video.imageView3, R.id.imageView3, ImageView.class);
        assertView(video, video.img, R.id.img, RoundedImageView.class);
        assertView(video, video.tvDate, R.id.tvDate, TextView.class);
        assertView(video, video.tvName, R.id.tvName, TextView.class);

        ItemPhotoBinding photo = ItemPhotoBinding.inflate(inflater, list, false);
        assertBound(photo);
        assertView(photo, photo.img, R.id.img, RoundedImageView.class);
        assertView(photo, photo.imgEdit, R.id.imgEdit, ImageView.class);

        ItemListImageBinding listImage = ItemListImageBinding.inflate(inflater, list, false);
        assertBound(listImage);
        assertView(listImage, listImage.img, R.id.img, RoundedImageView.class);
        assertView(listImage, listImage.imgSelected, R.id.imgSelected, ImageView.class);

        ItemImagesListDateBinding listDate = ItemImagesListDateBinding.inflate(inflater, list, false);
        assertBound(listDate);
        assertView(listDate, listDate.rcv, R.id.rcv, RecyclerView.class);
        assertView(listDate, listDate.tvDate, R.id.tvDate, TextView.class);

        ItemIntruderPictureBinding intruder = ItemIntruderPictureBinding.inflate(inflater, list, false);
        assertBound(intruder);
        assertView(intruder, intruder.containerDetail, R.id.containerDetail, ConstraintLayout.class);
        assertView(intruder, intruder.imageView11, R.id.imageView11, ImageView.class);
        assertView(intruder, intruder.imageView12, R.id.imageView12, ImageView.class);
        assertView(intruder, intruder.img, R.id.img, RoundedImageView.class);
        assertView(intruder, intruder.img4, R.id.img4, RoundedImageView.class);
        assertView(intruder, intruder.imgChoose, R.id.imgChoose, ImageView.class);
        assertView(intruder, intruder.tvDate, R.id.tvDate, TextView.class);
        assertView(intruder, intruder.tvTime, R.id.tvTime, TextView.class);
        // The adapter tints imgChoose's background, so it needs one.
        assertNotNull(intruder.imgChoose.getBackground());
    }

    @Test
    public void listItemsBindEveryField() {
        ItemFakeIconBinding fakeIcon = ItemFakeIconBinding.inflate(inflater, list, false);
        assertBound(fakeIcon);
        assertView(fakeIcon, fakeIcon.img, R.id.img, ImageView.class);
        assertView(fakeIcon, fakeIcon.tvName, R.id.tvName, TextView.class);

        ItemImageFakeBinding imageFake = ItemImageFakeBinding.inflate(inflater, list, false);
        assertBound(imageFake);
        assertView(imageFake, imageFake.img, R.id.img, RoundedImageView.class);
        assertView(imageFake, imageFake.imgCheck, R.id.imgCheck, ImageView.class);
        assertView(imageFake, imageFake.textView7, R.id.textView7, TextView.class);

        ItemLanguageBinding language = ItemLanguageBinding.inflate(inflater, list, false);
        assertBound(language);
        assertView(language, language.tvName, R.id.tvName, TextView.class);

        ItemNotificationBinding notification = ItemNotificationBinding.inflate(inflater, list, false);
        assertBound(notification);
        assertView(notification, notification.btnClear, R.id.btnClear, TextView.class);
        assertView(notification, notification.rcv, R.id.rcv, RecyclerView.class);
        assertView(notification, notification.tvTitle, R.id.tvTitle, TextView.class);
        assertLabelled(notification.btnClear);

        ItemNotificationAppBinding notificationApp = ItemNotificationAppBinding.inflate(inflater, list, false);
        assertBound(notificationApp);
        assertView(notificationApp, notificationApp.imgApp, R.id.imgApp, ImageView.class);
        assertView(notificationApp, notificationApp.rcv, R.id.rcv, RecyclerView.class);
        assertView(notificationApp, notificationApp.tvName, R.id.tvName, TextView.class);

        ItemNotificationDetailBinding detail = ItemNotificationDetailBinding.inflate(inflater, list, false);
        assertBound(detail);
        assertView(detail, detail.img, R.id.img, ImageView.class);
        assertView(detail, detail.tvContent, R.id.tvContent, TextView.class);
        assertView(detail, detail.tvTime, R.id.tvTime, TextView.class);
        assertView(detail, detail.tvTitle, R.id.tvTitle, TextView.class);
        assertView(detail, detail.view15, R.id.view15, View.class);

        ItemPasswordBinding password = ItemPasswordBinding.inflate(inflater, list, false);
        assertBound(password);
        assertView(password, password.btnEye, R.id.btnEye, ImageView.class);
        assertView(password, password.tvHintAccount, R.id.tvHintAccount, TextView.class);
        assertView(password, password.tvPassword, R.id.tvPassword, EditText.class);
        assertView(password, password.tvTitle, R.id.tvTitle, TextView.class);
        // The row's click goes to the item, not to the password field.
        assertFalse(password.tvPassword.isFocusable());

        ItemSpinnerBinding spinner = ItemSpinnerBinding.inflate(inflater, list, false);
        assertBound(spinner);
        assertView(spinner, spinner.tvItem, R.id.tvItem, TextView.class);

        ItemSpinnerDropBinding spinnerDrop = ItemSpinnerDropBinding.inflate(inflater, list, false);
        assertBound(spinnerDrop);
        assertView(spinnerDrop, spinnerDrop.tvItem, R.id.tvItem, TextView.class);

        ItemTextSearchBinding textSearch = ItemTextSearchBinding.inflate(inflater, list, false);
        assertBound(textSearch);
        assertView(textSearch, textSearch.tvName, R.id.tvName, TextView.class);
        assertView(textSearch, textSearch.view17, R.id.view17, View.class);

        ItemThemeBinding theme = ItemThemeBinding.inflate(inflater, list, false);
        assertBound(theme);
        assertView(theme, theme.img, R.id.img, ImageView.class);
        assertView(theme, theme.imgChoose, R.id.imgChoose, ImageView.class);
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
        assertLabelled(install.btnLater);
        assertLabelled(install.btnProtect);

        // The fake cover and the app row attach their layout to the custom view hosting them: one
        // root child, or the binding would be null.
        ConstraintLayout fakeHost = new ConstraintLayout(app);
        ViewFakeLockBinding fake = ViewFakeLockBinding.inflate(appInflater, fakeHost, true);
        assertBound(fake);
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
        assertSame(listHost.getChildAt(0), listApp.getRoot());
        assertView(listApp, listApp.img, R.id.img, ImageView.class);
        assertView(listApp, listApp.img1, R.id.img1, ImageView.class);
        assertView(listApp, listApp.img2, R.id.img2, ImageView.class);
        assertView(listApp, listApp.img3, R.id.img3, ImageView.class);

        ViewStoppedBinding stopped = ViewStoppedBinding.inflate(appInflater);
        assertBound(stopped);
        assertView(stopped, stopped.btnOk, R.id.btnOk, TextView.class);
        assertView(stopped, stopped.textView37, R.id.textView37, TextView.class);
        assertLabelled(stopped.btnOk);

        assertBound(ViewCallingBinding.inflate(appInflater));
        assertBound(ViewNoInternetBinding.inflate(appInflater));
    }

    @Test
    public void lockPanelsAttachToTheirHostsFromTheApplicationContext() {
        LayoutInflater appInflater = LayoutInflater.from(app);

        ConstraintLayout patternHost = new ConstraintLayout(app);
        LockPaternViewBinding pattern = LockPaternViewBinding.inflate(appInflater, patternHost, true);
        assertBound(pattern);
        assertSame(patternHost.getChildAt(0), pattern.getRoot());
        assertView(pattern, pattern.btnForgotPattern, R.id.btnForgotPattern, TextView.class);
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
        assertView(pin, pin.tvAlert, R.id.tvAlert, TextView.class);

        // The service's overlay: LockView attaches view_lock, whose panels attach theirs.
        LockView lock = new LockView(app, new LockView.LockViewCallback() {
            @Override
            public void onUnLockSuccess() {
            }
        });
        assertBound(lock.binding);
        assertSame(lock.getChildAt(0), lock.binding.getRoot());
        assertView(lock.binding, lock.binding.fakeLockView, R.id.fakeLockView, FakeLockView.class);
        assertView(lock.binding, lock.binding.patternView, R.id.patternView, GroupPatternLockView.class);
        assertView(lock.binding, lock.binding.pinView, R.id.pinView, GroupPinLockView.class);
        assertNotNull(lock.binding.patternView.findViewById(R.id.frameLayout));
    }
}
