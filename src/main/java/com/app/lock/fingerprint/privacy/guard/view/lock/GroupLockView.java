package com.app.lock.fingerprint.privacy.guard.view.lock;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.lock.fingerprint.privacy.guard.helper.FingerPrintHelper;
import com.app.lock.fingerprint.privacy.guard.helper.ReceiverLocalHelper;
import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;

/**
 * Shared base for the pattern and PIN panels. Subclasses assign context, and callback must be set
 * through setCallback before an unlock is reported.
 */
public abstract class GroupLockView extends ConstraintLayout {
    private static String TAG = "vanh";
    private TextView textView;
    private FingerprintManager.AuthenticationCallback authenCallback;
    protected Context context;
    protected LockView.LockViewCallback callback;
    /** Wrong patterns or PINs since the last resetView. */
    protected int numberPassError = 0;

    public GroupLockView(@NonNull Context context) {
        super(context);
    }

    public GroupLockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupLockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GroupLockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Remembers the text view most recently written to.
     */
    protected void showMessageText(TextView textView, String message) {
        this.textView = textView;
        textView.setText(message);
    }

    /**
     * Counts a wrong pattern or PIN; the count only grows until resetView. With intruder capture
     * on and the default threshold of 3, the third miss and every later miss each send a
     * take-photo broadcast. Misses are counted even when capture is off.
     */
    public void takePhoto() {
        numberPassError++;
        if (SharedUtils.getInstance(context).getBoolean(Common.KEY_IS_ACTIVE_INTRUDER, false) && numberPassError >= SharedUtils.getInstance(context).getInt(Common.KEY_NUMBER_INTRUDER, 3)) {
            ReceiverLocalHelper.sendBroadcast(context, ReceiverLocalHelper.ReceiverType.ACTION_TAKE_PHOTO);
        }
    }

    protected void stopReceiveFingerPrint() {
        // FingerprintManager exists only from API 23, so older releases skip the helper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerPrintHelper.getInstance().stop();
        }
    }

}
