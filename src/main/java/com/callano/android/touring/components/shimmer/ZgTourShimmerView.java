package com.callano.android.touring.components.shimmer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Shows a placeholder drawable, stretched over the view, with a shimmer passing over it while a
 * tour screen loads. The shimmer runs only between startAnimation and stopAnimation.
 */
public class ZgTourShimmerView extends ShimmerFrameLayout {

    private final ImageView placeholderView;

    public ZgTourShimmerView(Context context) {
        this(context, null);
    }

    public ZgTourShimmerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        placeholderView = new ImageView(context);
        placeholderView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(placeholderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        stopShimmer();
    }

    @Nullable
    public Drawable getDrawable() {
        return placeholderView.getDrawable();
    }

    public void setDrawable(@Nullable Drawable drawable) {
        placeholderView.setImageDrawable(drawable);
    }

    public void startAnimation() {
        startShimmer();
    }

    public void stopAnimation() {
        stopShimmer();
    }
}
