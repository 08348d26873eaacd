/*
 * Image span that reserves blank space on both sides of its image. The measured width grows by
 * both paddings, and the image is drawn shifted right by the left padding, which leaves the right
 * padding empty after it.
 */
package com.galvedex.android.font;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image span with extra space before and after the image.
 */
public class PaddingImageSpan extends ImageSpan {
    private final int mLeftPadding;
    private final int mRightPadding;

    public PaddingImageSpan(Drawable drawable, int leftPadding, int rightPadding) {
        super(drawable);
        mLeftPadding = leftPadding;
        mRightPadding = rightPadding;
    }

    public PaddingImageSpan(Context context, Bitmap bitmap, int leftPadding, int rightPadding) {
        super(context, bitmap);
        mLeftPadding = leftPadding;
        mRightPadding = rightPadding;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // For paddings 4 and 6 around a 20-wide image, this returns 30.
        return mLeftPadding + super.getSize(paint, text, start, end, fm) + mRightPadding;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        // Only x moves; the vertical placement stays the superclass's.
        super.draw(canvas, text, start, end, x + mLeftPadding, top, y, bottom, paint);
    }
}
