/*
 * Sizes the ring from the view's padded content area and shrinks it by a text band when any slice
 * has text. Each slice is drawn as a stroked arc whose sweep is its value times 360 degrees, with
 * the slices laid end to end. Every setter replaces state and calls invalidate, so onDraw works
 * from the current list, starting angle and typefaces. getDiameter and onDraw share outerRadius,
 * so both reflect the current size.
 */
package com.galvedex.android.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A donut chart: each {@link PieData} takes its share of the ring, clockwise from the starting
 * angle, and its primary and secondary text are drawn at the middle of its arc, outside the ring.
 */
public class PieChart extends View {
    /**
     * Stroke width as a share of the outer radius: an outer radius of 100 px gives a 25 px stroke
     * centred on radius 87.5, so the ring spans 75 to 100 px.
     */
    private static final float RING_FRACTION = 0.25f;

    /**
     * Filled by setData with addAll, so later changes to the caller's list do not show until
     * setData is called again.
     */
    private final List<PieData> mData = new ArrayList<>();
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPrimaryTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSecondaryTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private float mStartingAngle;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().scaledDensity;
        mSlicePaint.setStyle(Paint.Style.STROKE);
        mPrimaryTextPaint.setTextAlign(Paint.Align.CENTER);
        mPrimaryTextPaint.setTextSize(13 * density);
        mSecondaryTextPaint.setTextAlign(Paint.Align.CENTER);
        mSecondaryTextPaint.setTextSize(11 * density);
    }

    /** Replaces the slices and redraws. */
    public void setData(List<PieData> data) {
        // A null list leaves the chart empty, and onDraw then draws nothing.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        invalidate();
    }

    /** The angle in degrees (0 = three o'clock, clockwise) where the first slice starts. */
    public void setStartingAngle(float startingAngle) {
        mStartingAngle = startingAngle;
        invalidate();
    }

    public void setPrimaryTextTypeface(Typeface typeface) {
        mPrimaryTextPaint.setTypeface(typeface);
        invalidate();
    }

    public void setSecondaryTextTypeface(Typeface typeface) {
        mSecondaryTextPaint.setTypeface(typeface);
        invalidate();
    }

    /** The outer diameter of the ring in pixels, as laid out. */
    public int getDiameter() {
        // Truncated to an int. Before layout, width and height are 0, so outerRadius clamps to
        // zero and this returns 0.
        return (int) (2 * outerRadius());
    }

    /**
     * True if any slice has non-empty text, so a single labelled slice reserves the text band for
     * the whole chart.
     */
    private boolean hasText() {
        for (PieData slice : mData) {
            if (!isEmpty(slice.primaryText) || !isEmpty(slice.secondaryText)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Leaves room for one primary and one secondary line: at scaledDensity 1 that is 13 + 11 = 24
     * px.
     */
    private float textMargin() {
        return hasText() ? mPrimaryTextPaint.getTextSize() + mSecondaryTextPaint.getTextSize() : 0;
    }

    private float outerRadius() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // For example, a 300 x 200 content area with text at density 1 gives 100 - 24 = 76 px; a
        // negative result is clamped to 0.
        return Math.max(0, Math.min(width, height) / 2f - textMargin());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float outer = outerRadius();
        if (outer <= 0 || mData.isEmpty()) {
            return;
        }
        float stroke = outer * RING_FRACTION;
        float radius = outer - stroke / 2;
        // The centre of the padded content area, the same box that outerRadius measures.
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        mSlicePaint.setStrokeWidth(stroke);

        // Slices run clockwise from the starting angle, and their values are used as given, so
        // they fill exactly one turn only when they sum to 1. A value of 0.25 sweeps 90 degrees.
        float angle = mStartingAngle;
        for (PieData slice : mData) {
            float sweep = slice.value * 360f;
            // A zero value draws neither an arc nor any text.
            if (sweep > 0) {
                mSlicePaint.setColor(slice.color);
                canvas.drawArc(mOval, angle, sweep, false, mSlicePaint);
                drawSliceText(canvas, slice, cx, cy, outer, angle + sweep / 2);
            }
            angle += sweep;
        }
    }

    private void drawSliceText(Canvas canvas, PieData slice, float cx, float cy, float outer, float middleAngle) {
        if (isEmpty(slice.primaryText) && isEmpty(slice.secondaryText)) {
            return;
        }
        double radians = Math.toRadians(middleAngle);
        // The text anchor sits halfway into the reserved band: with an outer radius of 76 and a
        // margin of 24, that is 88 px from the centre, on the slice's middle angle.
        float textRadius = outer + textMargin() / 2;
        float x = cx + (float) (Math.cos(radians) * textRadius);
        float y = cy + (float) (Math.sin(radians) * textRadius);
        // The paints are shared by all slices, so the colour is set again on every call.
        mPrimaryTextPaint.setColor(slice.color);
        mSecondaryTextPaint.setColor(slice.color);
        if (!isEmpty(slice.primaryText)) {
            canvas.drawText(slice.primaryText, x, y, mPrimaryTextPaint);
        }
        if (!isEmpty(slice.secondaryText)) {
            // The secondary line's baseline sits one secondary text size below the primary's, and
            // both lines are centred on x.
            canvas.drawText(slice.secondaryText, x, y + mSecondaryTextPaint.getTextSize(), mSecondaryTextPaint);
        }
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
