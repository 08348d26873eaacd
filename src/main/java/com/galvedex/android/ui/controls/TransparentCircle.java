package com.galvedex.android.ui.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The cover laid over the listing page's map hole: it paints the page's background colour
 * everywhere but a transparent circle of the given radius in its centre, so that the map beneath
 * shows as a circle.
 */
public class TransparentCircle extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mRadius;

    public TransparentCircle(Context context) {
        this(context, null);
    }

    public TransparentCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransparentCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /** Sets the radius of the transparent circle, in pixels. */
    public void setRadius(int radius) {
        if (mRadius != radius) {
            mRadius = radius;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPath.reset();
        mPath.setFillType(Path.FillType.EVEN_ODD);
        mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (mRadius > 0) {
            mPath.addCircle(getWidth() / 2f, getHeight() / 2f, mRadius, Path.Direction.CW);
        }
        canvas.drawPath(mPath, mPaint);
    }
}
