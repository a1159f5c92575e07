/*
 * Shows one of three decoy screens over the lock and hides itself when the user performs that
 * screen's secret gesture. update reads FakeLockSetting.getViewFake. A value of 1 shows the call
 * container, 2 shows the stop container, and anything else shows the no-internet container; update
 * then wires the matching listener. closeViewFake sets this whole view INVISIBLE, which uncovers
 * whatever is laid out beneath it. Each gesture keeps its state in one-element arrays captured by
 * its listener lambda, because a lambda can only capture effectively final locals.
 */
package com.app.lock.fingerprint.privacy.guard.view.lock;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.lock.databinding.ViewFakeLockBinding;
import com.app.lock.fingerprint.privacy.guard.settings.FakeLockSetting;
import com.app.lock.fingerprint.privacy.guard.utils.OnSwipeTouchListener;

@SuppressLint("ClickableViewAccessibility")
public class FakeLockView extends ConstraintLayout {

    /**
     * Set only in initView; update and every listener read it, so update must not run before
     * inflation.
     */
    private ViewFakeLockBinding binding;
    private Context context;

    public FakeLockView(@NonNull Context context) {
        super(context);
        initView();
    }

    public FakeLockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FakeLockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public FakeLockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        context = getContext();
        // attachToRoot true adds the inflated layout as children of this view, and update runs
        // right after so one container is visible from the start.
        binding = ViewFakeLockBinding.inflate(
                LayoutInflater.from(context), this, true
        );
        update();
    }

    private void configNoInternet() {
        // The clock starts when the listener is wired, so a tap within 500 ms of update already
        // counts as the second tap. Each call replaces the listener along with this state.
        final long[] lastTapTime = new long[]{System.currentTimeMillis()};
        final int[] count = new int[]{1};

        // Three quick taps close the fake view
        binding.btnOkInternet.setOnClickListener(v -> {
            // Taps each less than 500 ms after the previous one build up the count. For taps at 0,
            // 300 and 700 ms the count goes 1, 2, 3 and the view closes; a 600 ms gap resets it to
            // 1.
            if (System.currentTimeMillis() - lastTapTime[0] < 500) {
                count[0]++;
            } else {
                count[0] = 1;
            }
            // Equality rather than >= means a fourth quick tap makes the count 4 and does not
            // close again.
            if (count[0] == 3) {
                closeViewFake();
            }
            // Recorded after the check so the next gap is measured from this tap.
            lastTapTime[0] = System.currentTimeMillis();
        });
    }

    private void configStop() {
        // Only a right swipe on the OK button closes the view; super still runs so the base
        // listener's handling is kept.
        binding.btnOk.setOnTouchListener(new OnSwipeTouchListener(context) {
            @Override
            public void onSwipeRight() {
                super.onSwipeRight();
                closeViewFake();
            }
        });
    }

    private void configCalling() {
        final float[] originMessX = new float[1];
        final float[] originMessY = new float[1];
        final float[] startX = new float[1];
        final float[] startY = new float[1];
        final float[] destAcceptX = new float[1];
        final float[] destAcceptY = new float[1];
        final float[] widthMess = new float[1], heightMess = new float[1];


        // Dragging the message icon onto the accept icon closes the fake view
        binding.imgMess.setOnTouchListener((view, motionEvent) -> {
            // Positions are only known after layout, so the geometry is captured on the first
            // touch. An origin X of exactly 0 counts as not captured, so an icon laid out at x = 0
            // captures again on every event.
            if (originMessX[0] == 0) {
                originMessX[0] = view.getX();
                originMessY[0] = view.getY();
                // Stores the centre of the accept icon, which is the drop target for the move
                // check.
                destAcceptX[0] = binding.imgAccept.getX() + (binding.imgAccept.getWidth() / 2.0F);
                destAcceptY[0] = binding.imgAccept.getY() + (binding.imgAccept.getHeight() / 2.0F);
                widthMess[0] = binding.imgAccept.getWidth();
                heightMess[0] = binding.imgAccept.getHeight();
            }
            switch (motionEvent.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // MotionEvent.getX is relative to the icon itself, so this is the grab point
                    // inside the icon.
                    startX[0] = motionEvent.getX();
                    startY[0] = motionEvent.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    // Releasing anywhere short of the target snaps the icon back to where it
                    // started.
                    binding.imgMess.setX(originMessX[0]);
                    binding.imgMess.setY(originMessY[0]);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    // The icon moves with each setX, so x - startX is how far the finger has left
                    // the grab point; adding it to the icon's X keeps the grab point under the
                    // finger.
                    float dx = x - startX[0];
                    float dy = y - startY[0];

                    binding.imgMess.setX(binding.imgMess.getX() + dx);
                    binding.imgMess.setY(binding.imgMess.getY() + dy);

                    float centerX = binding.imgMess.getX() + (binding.imgMess.getWidth() / 2.0F);
                    float centerY = binding.imgMess.getY() + (binding.imgMess.getHeight() / 2.0F);

                    // Passes when the icon's centre is strictly within 20 px of the accept centre
                    // on both axes. For example, an accept icon at x 300 and width 100 gives a
                    // target of 350, so centres from 331 to 369 pass on X.
                    boolean isPass = (Math.abs(centerX - destAcceptX[0]) < 20
                            && Math.abs(centerY - destAcceptY[0]) < 20);

                    if (isPass) {
                        // Snaps back before closing so the icon is in its start place if the decoy
                        // is shown again.
                        binding.imgMess.setX(originMessX[0]);
                        binding.imgMess.setY(originMessY[0]);
                        closeViewFake();
                    }
                    break;

            }
            // Consuming every event, DOWN included, is what makes the later MOVE and UP events
            // reach this listener.
            return true;
        });
    }

    private void closeViewFake() {
        setVisibility(INVISIBLE);
    }


    public void update() {
        // All three are hidden first so that only the chosen container is visible, even when
        // update runs again after a setting change.
        binding.containerCall.setVisibility(INVISIBLE);
        binding.containerNoInternet.setVisibility(INVISIBLE);
        binding.containerFacebookStop.setVisibility(INVISIBLE);
        switch (FakeLockSetting.getViewFake(context)) {
            case 1:
                binding.containerCall.setVisibility(VISIBLE);
                configCalling();
                break;
            case 2:
                binding.containerFacebookStop.setVisibility(VISIBLE);
                configStop();
                break;

            default:
                binding.containerNoInternet.setVisibility(VISIBLE);
                configNoInternet();
                break;
        }
    }
}
