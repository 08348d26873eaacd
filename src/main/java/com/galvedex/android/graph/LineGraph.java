package com.galvedex.android.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;

/**
 * A line graph of {@link LineData} points ordered by x: a filled background, the line, the x-axis
 * labels of the first and last points (or the listener's label for the span), and, unless turned
 * off, the lowest and highest y values. While touch is on, vertical drags go to the listener.
 */
public class LineGraph extends View {

    /** Receives the graph's drags and names its x-axis span. */
    public interface LineGraphListener {
        /** A drag over the graph; {@code distanceY} is positive when dragging down. */
        boolean onMotionEvent(MotionEvent e, float distanceY);

        /** The label for the x axis spanning {@code minX} to {@code maxX}, or null to label the end points. */
        String xAxisLabelFormat(long minX, long maxX);
    }

    private final List<LineData> mData = new ArrayList<>();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final GestureDetector mGestureDetector;
    private LineGraphListener mListener;
    private int mBackColor;
    private boolean mTouch;
    private boolean mYAxis = true;

    public LineGraph(Context context) {
        this(context, null);
    }

    public LineGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeJoin(Paint.Join.ROUND);
        mTextPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return mListener != null && mListener.onMotionEvent(e2, distanceY);
            }
        });
    }

    public void setmListener(LineGraphListener listener) {
        mListener = listener;
    }

    public void setTypeface(Typeface typeface) {
        mTextPaint.setTypeface(typeface);
        invalidate();
    }

    public void setBackColor(int color) {
        mBackColor = color;
        invalidate();
    }

    public void setLineColor(int color) {
        mLinePaint.setColor(color);
        invalidate();
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(float width) {
        mLinePaint.setStrokeWidth(width);
        invalidate();
    }

    /** Whether the lowest and highest y values are drawn. */
    public void setYAxis(boolean yAxis) {
        mYAxis = yAxis;
        invalidate();
    }

    /** Whether drags are passed to the listener. */
    public void setTouch(boolean touch) {
        mTouch = touch;
    }

    /** Replaces the points (null clears them) and redraws. */
    public void setData(SortedSet<LineData> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        invalidate();
    }

    /** Replaces the points; {@code zoomed} says the span was just widened, which draws the same. */
    public void setData(SortedSet<LineData> data, boolean zoomed) {
        setData(data);
    }

    /** Clears the points. */
    public void reset() {
        setData(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouch) {
            return super.onTouchEvent(event);
        }
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(mBackColor);
        if (mData.isEmpty()) {
            return;
        }
        float textSize = mTextPaint.getTextSize();
        float left = getPaddingLeft();
        float top = getPaddingTop() + textSize;
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom() - textSize * 1.5f;

        float minY = Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;
        for (LineData point : mData) {
            minY = Math.min(minY, point.y);
            maxY = Math.max(maxY, point.y);
        }
        if (mYAxis) {
            String high = String.format("%.2f", maxY);
            left += mTextPaint.measureText(high) + textSize / 2;
            canvas.drawText(high, getPaddingLeft(), top + textSize / 2, mTextPaint);
            canvas.drawText(String.format("%.2f", minY), getPaddingLeft(), bottom, mTextPaint);
        }

        long minX = mData.get(0).x;
        long maxX = mData.get(mData.size() - 1).x;
        float spanX = Math.max(1, maxX - minX);
        float spanY = maxY - minY;
        mPath.reset();
        for (int i = 0; i < mData.size(); i++) {
            LineData point = mData.get(i);
            float x = mData.size() == 1 ? (left + right) / 2 : left + (point.x - minX) / spanX * (right - left);
            float y = spanY == 0 ? (top + bottom) / 2 : bottom - (point.y - minY) / spanY * (bottom - top);
            if (i == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
        }
        canvas.drawPath(mPath, mLinePaint);

        float labelY = getHeight() - getPaddingBottom() - textSize / 4;
        String spanLabel = mListener != null ? mListener.xAxisLabelFormat(minX, maxX) : null;
        if (spanLabel != null) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(spanLabel, (left + right) / 2, labelY, mTextPaint);
        } else {
            LineData first = mData.get(0);
            LineData last = mData.get(mData.size() - 1);
            if (first.name != null) {
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(first.name, left, labelY, mTextPaint);
            }
            if (last != first && last.name != null) {
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(last.name, right, labelY, mTextPaint);
            }
        }
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }
}
