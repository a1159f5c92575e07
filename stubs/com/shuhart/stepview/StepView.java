// Stand-in for com.shuhart.stepview.StepView (library not served here): a row of numbered step
// circles joined by lines; go(step, animate) marks the current step, the ones before it done.
// The app's one layout with it shows three steps (SetPasswordActivity goes to 0, 1 and 2), so
// that is the count here; the library would read it from its own attributes.
package com.shuhart.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class StepView extends View {

    private static final int STEP_COUNT = 3;
    private static final int DONE_COLOR = Color.parseColor("#2E7D32");
    private static final int CURRENT_COLOR = Color.parseColor("#5C6BC0");
    private static final int NEXT_COLOR = Color.parseColor("#9E9E9E");

    private int currentStep;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 12 * density;
        paint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    /** Shows {@code step} (0-based, kept within the steps) as current; animate is not drawn. */
    public void go(int step, boolean animate) {
        currentStep = Math.max(0, Math.min(step, STEP_COUNT - 1));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom() + 2;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft() + radius;
        float span = getWidth() - getPaddingRight() - radius - left;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float gap = span / (STEP_COUNT - 1);
        for (int i = 0; i < STEP_COUNT - 1; i++) {
            paint.setColor(i < currentStep ? DONE_COLOR : NEXT_COLOR);
            canvas.drawLine(left + i * gap + radius, cy, left + (i + 1) * gap - radius, cy, paint);
        }
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = 0; i < STEP_COUNT; i++) {
            paint.setColor(i < currentStep ? DONE_COLOR : i == currentStep ? CURRENT_COLOR : NEXT_COLOR);
            float cx = left + i * gap;
            canvas.drawCircle(cx, cy, radius, paint);
            canvas.drawText(String.valueOf(i + 1), cx, cy - textOffset, textPaint);
        }
    }
}
