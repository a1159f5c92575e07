/*
 * Previews one of three fake lock screens, picked by the KEY_PUT_POS_DEMO extra (0 no-internet
 * dialog, 1 incoming call, 2 stopped app), and teaches its hidden gesture with an animated hand.
 * The gestures are three quick taps on OK, dragging the message icon onto accept, or a right swipe
 * on OK. Doing the gesture hides the tutorial text and reveals a container whose apply and cancel
 * buttons decide the result. Apply records the event, stores pos through FakeLockSetting and
 * returns RESULT_OK to the caller; cancel and back go through onBackPressed. Each config method
 * inflates its own binding, so one layout is shown for 0, 1 or 2 and none for other values.
 */
package com.app.lock.fingerprint.privacy.guard.activity.fake_lock;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.app.lock.databinding.ActivityCallingBinding;
import com.app.lock.databinding.ActivityNoInternetBinding;
import com.app.lock.databinding.ActivityStoppedBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.firebase.EventChecking;
import com.app.lock.fingerprint.privacy.guard.settings.FakeLockSetting;
import com.app.lock.fingerprint.privacy.guard.utils.OnSwipeTouchListener;
import com.blankj.utilcode.util.BarUtils;

public class FakeLockDemoActivity extends BaseActivity {
    /**
     * Index received from the caller and stored as the chosen fake lock in onAccept.
     */
    int pos;
    private ActivityStoppedBinding stoppedBinding;
    private ActivityCallingBinding callingBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra defaults to 0, the no-internet preview.
        pos = getIntent().getIntExtra("KEY_PUT_POS_DEMO", 0);
        switch (pos) {
            case 0:
                configNoInternet();
                break;
            case 1:
                configCalling();
                break;
            case 2:
                configStoped();
                break;
        }
    }

    private void configNoInternet() {
        BarUtils.setStatusBarLightMode(this, true);

        ActivityNoInternetBinding binding = ActivityNoInternetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_hand_triple_click);
        animation.setInterpolator(new LinearInterpolator());
        // Restarting the animation from onAnimationEnd makes the hand loop until the first tap
        // removes this listener and clears the animation.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.imgHand.startAnimation(animation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.imgHand.startAnimation(animation);

        // One-element arrays let the click lambda change these values across taps. The clock
        // starts at setup, so a first tap within 500 ms of opening already counts as the second.
        long[] lastClickTime = {System.currentTimeMillis()};
        int[] clickCount = {1};
        binding.btnOk.setOnClickListener(view -> {
            if (binding.imgHand.getVisibility() == View.VISIBLE) {
                animation.setAnimationListener(null);
                binding.imgHand.setVisibility(View.GONE);
                binding.imgHand.clearAnimation();
            }
            // Each tap within 500 ms of the previous one adds to the count; otherwise the count
            // restarts at 1. After a slow first tap, taps 300 ms and then 350 ms later give 2 and
            // then 3, which reveals the container. A 600 ms gap resets the count to 1. Further
            // quick taps push it past 3, so the reveal happens once per run.
            if (System.currentTimeMillis() - lastClickTime[0] < 500) {
                clickCount[0]++;
            } else {
                clickCount[0] = 1;
            }
            if (clickCount[0] == 3) {
                binding.tvTutorial.setVisibility(View.INVISIBLE);
                binding.container.setVisibility(View.VISIBLE);
            }
            lastClickTime[0] = System.currentTimeMillis();
        });
        binding.btnApply.setOnClickListener(view -> onAccept());
        binding.btnCancel.setOnClickListener(view -> onBackPressed());
    }

    private void configStoped() {
        stoppedBinding = ActivityStoppedBinding.inflate(getLayoutInflater());
        setContentView(stoppedBinding.getRoot());
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_hand_swipe);
        animation.setInterpolator(new LinearInterpolator());
        // Plays once. The right swipe cancels it and hides the hand.
        stoppedBinding.imgHand.startAnimation(animation);
        stoppedBinding.btnApply.setOnClickListener(view -> onAccept());
        stoppedBinding.btnCancel.setOnClickListener(view -> onBackPressed());
        // A right swipe on OK is the stopped-app gesture; it hides the hint and the tutorial and
        // shows the apply/cancel container.
        stoppedBinding.btnOk.setOnTouchListener(new OnSwipeTouchListener(this) {
            @Override
            public void onSwipeRight() {
                super.onSwipeRight();
                animation.cancel();
                stoppedBinding.imgHand.clearAnimation();
                stoppedBinding.imgHand.setVisibility(View.INVISIBLE);
                stoppedBinding.tvTutorial.setVisibility(View.INVISIBLE);
                stoppedBinding.container.setVisibility(View.VISIBLE);
            }
        });
    }

    private void configCalling() {
        callingBinding = ActivityCallingBinding.inflate(getLayoutInflater());
        setContentView(callingBinding.getRoot());
        callingBinding.btnApply.setOnClickListener(view -> onAccept());
        callingBinding.btnCancel.setOnClickListener(view -> onBackPressed());


        float[] handStartY = new float[1];
        float[] handEndY = new float[1];
        ValueAnimator[] animators = new ValueAnimator[1];
        // Positions are read after layout, because getY and getHeight are 0 before then. The hand
        // moves from its own Y to the accept icon's middle. For example, a hand at 800 and an
        // accept icon at 400 with height 100 animate from 800 to 450, 1500 ms per pass, restarting
        // forever after a 500 ms delay. Only the first pass starts it; later passes (the hand
        // hidden, the buttons shown) leave the one animator there is.
        callingBinding.imgHand.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (animators[0] != null) return;
            handStartY[0] = callingBinding.imgHand.getY();
            handEndY[0] = callingBinding.imgAccept.getY() + callingBinding.imgAccept.getHeight() / 2;

            animators[0] = ValueAnimator.ofFloat(handStartY[0], handEndY[0]);
            animators[0].setRepeatCount(ValueAnimator.INFINITE);
            animators[0].setDuration(1500);
            animators[0].setStartDelay(500);
            animators[0].setRepeatMode(ValueAnimator.RESTART);
            animators[0].setInterpolator(new LinearInterpolator());
            animators[0].addUpdateListener(animation -> {
                float animatedValue = (float) animation.getAnimatedValue();
                callingBinding.imgHand.setY(animatedValue);
            });
            animators[0].start();
        });


        // Per-gesture state for dragging the message icon, kept in one-element arrays so the touch
        // lambda can update it.
        float[] originX = new float[1];
        float[] originY = new float[1];
        float[] touchDownX = new float[1];
        float[] touchDownY = new float[1];
        float[] acceptCenterX = new float[1];
        float[] acceptCenterY = new float[1];
        float[] acceptWidth = new float[1];
        float[] acceptHeight = new float[1];
        boolean[] arrived = {false};
        callingBinding.imgMess.setOnTouchListener((view, event) -> {
            // An X of 0 marks the positions as not yet captured. They are read on the first touch,
            // after layout, and the icon's start point is where it snaps back to.
            if (originX[0] == 0) {
                originX[0] = view.getX();
                originY[0] = view.getY();
                acceptCenterX[0] = callingBinding.imgAccept.getX() + callingBinding.imgAccept.getWidth() / 2F;
                acceptCenterY[0] = callingBinding.imgAccept.getY() + callingBinding.imgAccept.getHeight() / 2F;
                acceptWidth[0] = callingBinding.imgAccept.getWidth();
                acceptHeight[0] = callingBinding.imgAccept.getHeight();
            }
            // The first touch on the icon stops the hint animation and hides the hand for good.
            if (callingBinding.imgHand.getVisibility() == View.VISIBLE) {
                animators[0].cancel();
                callingBinding.imgHand.setVisibility(View.GONE);
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Coordinates are relative to the icon, so this records the grab point inside
                    // it.
                    touchDownX[0] = event.getX();
                    touchDownY[0] = event.getY();
                    break;
                // Because event X and Y are relative to the icon, which moves with the finger, dx
                // and dy are how far the finger has slipped from its grab point. Grabbed at local
                // (30, 40) and moved to (45, 40), the icon shifts 15 right, which puts the finger
                // back at 30.
                case MotionEvent.ACTION_MOVE:
                    float moveX = event.getX();
                    float moveY = event.getY();
                    float dx = moveX - touchDownX[0];
                    float dy = moveY - touchDownY[0];
                    if (!arrived[0]) {
                        callingBinding.imgMess.setX(callingBinding.imgMess.getX() + dx);
                        callingBinding.imgMess.setY(callingBinding.imgMess.getY() + dy);
                    }
                    float centerMessX = callingBinding.imgMess.getX() + callingBinding.imgMess.getWidth() / 2F;
                    float centerMessY = callingBinding.imgMess.getY() + callingBinding.imgMess.getHeight() / 2F;
                    // Arrival needs the icon's centre within 20 px of the accept centre on both
                    // axes. With accept at (500, 900), a centre at (510, 885) counts and one at
                    // (525, 900) does not. Once arrived, the icon returns home and later moves no
                    // longer drag it.
                    if (Math.abs(centerMessX - acceptCenterX[0]) < 20 && Math.abs(centerMessY - acceptCenterY[0]) < 20) {
                        arrived[0] = true;
                        callingBinding.imgMess.setX(originX[0]);
                        callingBinding.imgMess.setY(originY[0]);

                        callingBinding.tvTutorial.setVisibility(View.INVISIBLE);
                        callingBinding.container.setVisibility(View.VISIBLE);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Letting go always returns the icon to its start, whether or not it reached
                    // accept.
                    callingBinding.imgMess.setX(originX[0]);
                    callingBinding.imgMess.setY(originY[0]);
                    break;
            }
            // Consuming every event, including ACTION_DOWN, is what keeps move and up events
            // coming to this listener.
            return true;
        });
    }


    /**
     * The only place in this screen that stores pos and reports RESULT_OK; FakeLockActivity then
     * refreshes its switch and grid.
     */
    private void onAccept() {
        EventChecking.getInstance(FakeLockDemoActivity.this).logEvent("Fake Lock", "Click_Apply");
        FakeLockSetting.setViewFake(this, pos);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(Activity.RESULT_CANCELED);
    }


}
