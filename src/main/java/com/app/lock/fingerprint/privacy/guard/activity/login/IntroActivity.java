/*
 * Shows the intro pages with a dot indicator and advances them on a timer until the user accepts
 * and is sent to password setup. Dragging the pager stops the timer, and a handler restarts it 5
 * seconds after the last drag; onDestroy stops both. The privacy link opens a URL from resources
 * in a viewer, with a toast shown if none can handle it.
 */
package com.app.lock.fingerprint.privacy.guard.activity.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.app.lock.databinding.ActivityIntroBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.adapter.ViewPagerIntroAdapter;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;

public class IntroActivity extends BaseActivity implements View.OnClickListener {
    private ActivityIntroBinding binding;
    private Context context = this;
    private ViewPagerIntroAdapter introAdapter;
    private CountDownTimer nextPage;
    private Runnable runnable;
    private Handler handler;
    private int itemCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewpageSetting();

        binding.btnAccept.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(this);


    }

    private void viewpageSetting() {

        handler = new Handler();
        introAdapter = new ViewPagerIntroAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(introAdapter);
        binding.dotsIndicator.setViewPager(binding.viewPager);
        itemCount = binding.viewPager.getAdapter().getCount();
        // Auto-advances the intro pages every 2 seconds
        nextPage = new CountDownTimer(System.currentTimeMillis(), 2000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int currentItem = binding.viewPager.getCurrentItem();
                // With 3 pages the order is 0, 1, 2, then back to 0.
                if (currentItem < itemCount - 1) {
                    binding.viewPager.setCurrentItem(++currentItem);
                } else {
                    binding.viewPager.setCurrentItem(0);
                }
            }

            @Override
            public void onFinish() {
                Log.d("AppLockLog", "onFinish: ");
            }
        }.start();
        runnable = new Runnable() {
            @Override
            public void run() {
                // onFinish only logs; start restarts the countdown from its full duration.
                nextPage.onFinish();
                nextPage.start();
            }
        };
        // Pauses auto-advance while the user swipes, resuming after 5 seconds
        binding.viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Each move event resets the 5-second delay, so resuming counts from the last
                // movement; returning false leaves the swipe itself to the pager.
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    nextPage.cancel();
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 5000);
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        nextPage.cancel();
        handler.removeCallbacks(runnable);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAccept:
                startActivity(new Intent(context, SetPasswordActivity.class));
                finish();
                break;
            case R.id.tvPrivacy:
                // Any exception while starting the viewer, such as no app for the link, shows the
                // toast instead of crashing.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_url))));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, getString(R.string.can_find_any_browser), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
