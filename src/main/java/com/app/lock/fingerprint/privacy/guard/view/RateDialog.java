/*
 * A star-rating dialog that the user cannot cancel, 90% of the screen wide. The rating listener
 * drives most of the flow. A rating of 1 to 3 stars turns the layout into a feedback form. A
 * rating of 4 or 5 stars records that the app was rated, opens the store page, closes the dialog
 * and logs the rating. Any other value restores the first prompt. On submit, onClick stores the
 * rated flag, logs the stars with the feedback text and posts a thank-you toast.
 */
package com.app.lock.fingerprint.privacy.guard.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.app.lock.databinding.DialogRateBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.firebase.EventChecking;
import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;

public class RateDialog extends Dialog implements View.OnClickListener {
    private DialogRateBinding binding;

    public RateDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public RateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    private void init() {
        binding = DialogRateBinding.inflate(getLayoutInflater(), null, false);
        binding.btnCancel.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The float rating is cut to an int, so 3.5 falls under case 3 and 0 falls to
                // default. The branch runs whether or not the change came from the user.
                switch ((int) rating) {
                    case 1:
                    case 2:
                    case 3:
                        // With cancel hidden, submitting the feedback form is the only button left
                        // to close the dialog.
                        binding.btnCancel.setVisibility(View.GONE);
                        binding.btnSubmit.setVisibility(View.VISIBLE);
                        binding.edtFeedback.setVisibility(View.VISIBLE);
                        binding.tvTitle.setText("Help us to improve our app");
                        binding.tvSubTitle.setText("Write us a review!");
                        break;
                    case 4:
                    case 5:
                        SharedUtils.getInstance(getContext()).putBoolean(Common.KEY_IS_RATE_APP, true);
                        startRateOnMarket();
                        dismiss();
                        // The log call runs after dismiss and still reads the rating and feedback
                        // text through the binding field.
                        EventChecking.getInstance(getContext()).logEvent("Rating_Layout", (int) binding.ratingBar.getRating() + " star", binding.edtFeedback.getText().toString());
                        break;
                    default:
                        binding.btnCancel.setVisibility(View.VISIBLE);
                        binding.btnSubmit.setVisibility(View.GONE);
                        binding.edtFeedback.setVisibility(View.GONE);
                        binding.tvTitle.setText("Your oppinion matter to us!");
                        binding.tvSubTitle.setText("Tap a star to rate our app.");
                        break;

                }
            }
        });
        float screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = (int) (screenWidth * 0.9f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setCancelable(false);
        getWindow().setAttributes(params);
    }

    private void startRateOnMarket() {
        String packageName = getContext().getPackageName();
        // The store link is built from this app's own package name, so it always points at this
        // app's listing.
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen out of the back stack once the user leaves it.
        // MULTIPLE_TASK together with NEW_DOCUMENT opens it as a separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            getContext().startActivity(intent);
        } catch (Exception e) {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnCancel) {
            dismiss();
        } else if (id == R.id.btnSubmit) {
            // Submit stores the same rated flag as a 4 or 5 star rating, so both paths mark the
            // app as rated.
            SharedUtils.getInstance(getContext()).putBoolean(Common.KEY_IS_RATE_APP, true);
            EventChecking.getInstance(getContext()).logEvent("Rating_Layout", (int) binding.ratingBar.getRating() + " star", binding.edtFeedback.getText().toString());
            // The toast is posted 100 ms later on the main thread, so it shows after the dialog
            // has been dismissed.
            new Handler(Looper.getMainLooper()).postDelayed(() -> Toast.makeText(getContext(), "Thank for rating!", Toast.LENGTH_SHORT).show(), 100);
            dismiss();
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
