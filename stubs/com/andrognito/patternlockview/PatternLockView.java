// Stand-in for com.andrognito.patternlockview.PatternLockView (library not served here): a 3x3 grid
// of dots that turns a drag over them into a List<Dot>, reports it through
// PatternLockViewListener, and draws the dots and the path. Only the members the app calls.
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.andrognito.patternlockview.listener.PatternLockViewListener;

import java.util.ArrayList;
import java.util.List;

public class PatternLockView extends View {

    /**
     * The grid is fixed at 3x3 in this stub, whereas the library takes its dot count from the
     * layout's styled attributes and uses 3 when none is given.
     */
    private static final int DOT_COUNT = 3;
    /** A touch within this fraction of a cell's side from a dot's centre hits it. */
    private static final float HIT_FACTOR = 0.3f;

    private final List<PatternLockViewListener> listeners = new ArrayList<>();
    private final ArrayList<Dot> pattern = new ArrayList<>(DOT_COUNT * DOT_COUNT);
    private final boolean[][] drawn = new boolean[DOT_COUNT][DOT_COUNT];
    private boolean inProgress;
    private float lastX = -1, lastY = -1;

    private int normalStateColor = Color.parseColor("#5C6BC0");
    private int correctStateColor = Color.parseColor("#2E7D32");
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float dotRadius, selectedDotRadius;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        // Only View reads attrs here; this stub applies none of the library's styled attributes,
        // such as dot count, dot sizes or state colors, from the layout.
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotRadius = 6 * density;
        selectedDotRadius = 12 * density;
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeWidth(4 * density);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getDotCount() {
        return DOT_COUNT;
    }

    public void addPatternLockListener(PatternLockViewListener listener) {
        listeners.add(listener);
    }

    public void setNormalStateColor(int color) {
        normalStateColor = color;
        invalidate();
    }

    public void setCorrectStateColor(int color) {
        correctStateColor = color;
        invalidate();
    }

    /** Removes the drawn pattern and reports it cleared. */
    public void clearPattern() {
        resetPattern();
        for (PatternLockViewListener l : listeners) l.onCleared();
    }

    private void resetPattern() {
        pattern.clear();
        for (boolean[] row : drawn) java.util.Arrays.fill(row, false);
        inProgress = false;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                resetPattern();
                lastX = event.getX();
                lastY = event.getY();
                if (detectAndAddHit(event.getX(), event.getY())) {
                    startPattern();
                } else {
                    for (PatternLockViewListener l : listeners) l.onCleared();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    moveTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                if (!pattern.isEmpty()) {
                    inProgress = false;
                    List<Dot> complete = new ArrayList<>(pattern);
                    for (PatternLockViewListener l : listeners) l.onComplete(complete);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                break;
        }
        return true;
    }

    private void moveTo(float x, float y) {
        lastX = x;
        lastY = y;
        boolean wasEmpty = pattern.isEmpty();
        if (detectAndAddHit(x, y) && wasEmpty) {
            startPattern();
        }
        invalidate();
    }

    private void startPattern() {
        inProgress = true;
        for (PatternLockViewListener l : listeners) l.onStarted();
        notifyProgress();
    }

    /**
     * Adds the dot under (x, y) if it is not drawn yet. A dot lying straight between it and the
     * last dot (for example 1 when going from 0 to 2) is added first, as the library does.
     */
    private boolean detectAndAddHit(float x, float y) {
        Dot hit = hitDot(x, y);
        if (hit == null || drawn[hit.row][hit.column]) {
            return false;
        }
        if (!pattern.isEmpty()) {
            Dot last = pattern.get(pattern.size() - 1);
            int dRow = hit.row - last.row;
            int dColumn = hit.column - last.column;
            int fillRow = last.row;
            int fillColumn = last.column;
            if (Math.abs(dRow) == 2 && Math.abs(dColumn) != 1) {
                fillRow += dRow > 0 ? 1 : -1;
            }
            if (Math.abs(dColumn) == 2 && Math.abs(dRow) != 1) {
                fillColumn += dColumn > 0 ? 1 : -1;
            }
            if (!drawn[fillRow][fillColumn]) {
                addDot(Dot.of(fillRow, fillColumn));
            }
        }
        addDot(hit);
        return true;
    }

    /**
     * A dot added here only changes how the grid is drawn, whereas the library also animates the
     * new dot and can give haptic feedback.
     */
    private void addDot(Dot dot) {
        drawn[dot.row][dot.column] = true;
        pattern.add(dot);
        if (pattern.size() > 1) {
            notifyProgress();
        }
    }

    private void notifyProgress() {
        List<Dot> progress = new ArrayList<>(pattern);
        for (PatternLockViewListener l : listeners) l.onProgress(progress);
    }

    private Dot hitDot(float x, float y) {
        float cellWidth = cellWidth();
        float cellHeight = cellHeight();
        if (cellWidth <= 0 || cellHeight <= 0) {
            return null;
        }
        int column = (int) Math.floor((x - getPaddingLeft()) / cellWidth);
        int row = (int) Math.floor((y - getPaddingTop()) / cellHeight);
        if (row < 0 || row >= DOT_COUNT || column < 0 || column >= DOT_COUNT) {
            return null;
        }
        float hitRadius = Math.min(cellWidth, cellHeight) * HIT_FACTOR;
        float dx = x - centreX(column);
        float dy = y - centreY(row);
        return dx * dx + dy * dy <= hitRadius * hitRadius ? Dot.of(row, column) : null;
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) DOT_COUNT;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) DOT_COUNT;
    }

    private float centreX(int column) {
        return getPaddingLeft() + column * cellWidth() + cellWidth() / 2;
    }

    private float centreY(int row) {
        return getPaddingTop() + row * cellHeight() + cellHeight() / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This stub has no wrong state, whereas the library can also show a finished pattern in
        // its wrong-state color through setViewMode.
        int selectedColor = inProgress ? normalStateColor : correctStateColor;
        if (!pattern.isEmpty()) {
            path.rewind();
            for (int i = 0; i < pattern.size(); i++) {
                Dot dot = pattern.get(i);
                if (i == 0) path.moveTo(centreX(dot.column), centreY(dot.row));
                else path.lineTo(centreX(dot.column), centreY(dot.row));
            }
            if (inProgress && lastX >= 0) {
                path.lineTo(lastX, lastY);
            }
            pathPaint.setColor(selectedColor);
            canvas.drawPath(path, pathPaint);
        }
        for (int row = 0; row < DOT_COUNT; row++) {
            for (int column = 0; column < DOT_COUNT; column++) {
                boolean selected = drawn[row][column];
                dotPaint.setColor(selected ? selectedColor : normalStateColor);
                canvas.drawCircle(centreX(column), centreY(row),
                        selected ? selectedDotRadius : dotRadius, dotPaint);
            }
        }
    }

    /** One dot of the grid; instances are shared, one per position. */
    public static class Dot {
        private static final Dot[][] DOTS = new Dot[DOT_COUNT][DOT_COUNT];

        static {
            for (int row = 0; row < DOT_COUNT; row++) {
                for (int column = 0; column < DOT_COUNT; column++) {
                    DOTS[row][column] = new Dot(row, column);
                }
            }
        }

        private final int row;
        private final int column;

        private Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        private static Dot of(int row, int column) {
            return DOTS[row][column];
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }
    }
}
