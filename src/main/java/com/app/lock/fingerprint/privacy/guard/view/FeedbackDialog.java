/*
 * A feedback dialog that the user cannot cancel, 90% of the screen wide, with a text field and two
 * buttons. init builds the view binding, connects both buttons to onClick, sets the content and
 * then sizes the window. onClick closes the dialog on either button, and on submit it first sends
 * the typed text to the analytics helper.
 */
package com.app.lock.fingerprint.privacy.guard.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.app.lock.databinding.DialogFeedbackBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.firebase.EventChecking;

public class FeedbackDialog extends Dialog implements View.OnClickListener {
    private DialogFeedbackBinding binding;

    public FeedbackDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public FeedbackDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    private void init() {
        binding = DialogFeedbackBinding.inflate(getLayoutInflater(), null, false);
        binding.btnCancel.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        float screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copying the current attributes keeps everything except width and height as the window
        // already had them; a screen 1080 px wide gives a dialog 972 px wide.
        params.copyFrom(getWindow().getAttributes());
        params.width = (int) (screenWidth * 0.9f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Back presses and taps outside do not close the dialog, so the two buttons are the only
        // way out.
        setCancelable(false);
        getWindow().setAttributes(params);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnCancel) {
            dismiss();
        } else if (id == R.id.btnSubmit) {
            EventChecking.getInstance(getContext()).logEventFeedBack(binding.edtFeedback.getText().toString());
            dismiss();
        }
    }
}
