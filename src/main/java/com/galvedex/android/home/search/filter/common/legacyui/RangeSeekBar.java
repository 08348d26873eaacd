package com.galvedex.android.home.search.filter.common.legacyui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.galvedex.android.home.search.filter.common.R;
import com.galvedex.android.util.ZLog;

/**
 * A seek bar with two thumbs, used to select a minimum and a maximum value.
 * The minimum is stored as the progress and the maximum as the secondary progress.
 */
public class RangeSeekBar extends AppCompatSeekBar {
    protected OnSeekBarRangeChangeListener mOnRangeChangeListener;
    protected int  mZThumbOffset;

    protected Drawable mMinThumb;
    protected Drawable mMaxThumb;
    protected Drawable mCurrentThumb;

    // Maximum height of the track drawable, used in updateZThumbAndTrackPos to position the track and thumbs
    protected int mMaxDrawableHeight;

    protected boolean  mIsDragging;

    // This is the difference between where the user touched to drag the thumb and the seekbar that we now how to put back into
    // the position, otherwise the thumb will jump to somewhere close to the touch position
    protected int mTouchProgressOffset;

    protected float mMinRangeScale;

    public RangeSeekBar(Context context) {
        this(context, /*attrs=*/null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar, defStyle, 0);

        // We determine the range of the whole seek bar from these values
        // The values can be set using raw values or as scales multiplied by the max
        setMax(         200);
        // mMinRangeScale is still 0 here, so no minimum gap applies to these two calls. The max
        // defaults to the full 200 before the min is clamped against it.
        setMaxValue(    arr.getInt(R.styleable.RangeSeekBar_maxValue, getMax()));
        setMinValue(    arr.getInt(R.styleable.RangeSeekBar_minValue, 0));

        // Convert 2dp to pixels, this value can also be set in xml
        int defaultDrawableHeightPx = (int) ((2 * getContext().getResources().getDisplayMetrics().density) + 0.5f);
        mMaxDrawableHeight = arr.getInt(R.styleable.RangeSeekBar_maxDrawableHeight, defaultDrawableHeightPx);

        // The minimum range prevents the minimum from overlapping the maximum
        setMinRangeScale(   arr.getFloat(R.styleable.RangeSeekBar_minRangeScale, 0.02f));

        if(arr.hasValue(R.styleable.RangeSeekBar_maxScale)) {
            // Scales are read as integers and multiplied by getMax(). A scale of 1 gives 200, so
            // only whole multiples of the range are possible.
            setMaxValue(arr.getInt(R.styleable.RangeSeekBar_maxScale, 1) * getMax());
        }
        if(arr.hasValue(R.styleable.RangeSeekBar_minScale)) {
            setMinValue(arr.getInt(R.styleable.RangeSeekBar_minScale, 0) * getMax());
        }

        arr.recycle();
    }

    public void setOnRangeChangeListener(OnSeekBarRangeChangeListener listener) {
        mOnRangeChangeListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateZThumbAndTrackPos(w, h);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // This sets the touched state
                setPressed(true);
                onStartTrackingUserTouch();
                trackRangeTouchEvent(event);
                // Keep the parent from intercepting the touch events while dragging
                attemptToClaimDrag();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mCurrentThumb != null) {
                    // Invalidate the bounds of the previously drawn thumb plus some extra padding
                    // in case the thumb is drawn larger than its bounds
                    final int extraInvalidatePadding = (int) getResources().getDimension(R.dimen.filter_price_extra_invalidation_padding);
                    invalidate(new Rect(mCurrentThumb.getBounds().left - extraInvalidatePadding, mCurrentThumb.getBounds().top - extraInvalidatePadding,
                            mCurrentThumb.getBounds().right + extraInvalidatePadding, mCurrentThumb.getBounds().bottom + extraInvalidatePadding));
                }

                // Listeners get onStartTrackingTouch only once per drag.
                if (!mIsDragging) {
                    onStartTrackingUserTouch();
                }
                trackRangeTouchEvent(event);
                attemptToClaimDrag();
                break;
            case MotionEvent.ACTION_UP:
                if (mIsDragging) {
                    trackRangeTouchEvent(event);
                    onStopTrackingUserTouch();
                    setPressed(false);
                } else {
                    // A touch up without dragging is interpreted as a tap-seek to that location.
                    onStartTrackingUserTouch();
                    trackRangeTouchEvent(event);
                    onStopTrackingUserTouch();
                }
                invalidate();
                // If we don't reset the current thumb, the next time they press an incorrect mCurrentThumb may be used
                mCurrentThumb = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mIsDragging) {
                    // A cancel makes no final trackRangeTouchEvent call, so the value from the
                    // last move stays.
                    onStopTrackingUserTouch();
                    setPressed(false);
                }

                invalidate();
                mCurrentThumb = null;
                break;
            default:
                break;
        }

        // Every event is consumed while enabled, including ones that change nothing.
        return true;
    }

    protected void trackRangeTouchEvent(MotionEvent event) {
        final int width = getWidth();
        final int available = width - getPaddingLeft() - getPaddingRight();
        final int x = (int)event.getX();
        int progress = 0;

        final float minRelScale;

        // Getting the touch position on the progress bar in a 0.0f - 1.0f range
        if (x < getPaddingLeft()) {
            minRelScale = 0.0f;
        } else if (x > (width - getPaddingRight())) {
            minRelScale = 1.0f;
        } else {
            // The touch is outside the padding here. Only in this case is the drag offset added;
            // touches past either edge pin progress to exactly 0 or getMax().
            minRelScale = (float)(x - getPaddingLeft()) / (float)available;
            progress = mTouchProgressOffset;
        }

        // The compound assignment truncates the float product. For example, with max 200 and a
        // scale of 0.333, progress becomes 66, not 67.
        progress += getMax() * minRelScale;

        // Distances are measured in 0..1 scale units from the touch to each thumb. A tie, such as
        // a touch at 0.5 with thumbs at 0.2 and 0.8, goes to the max thumb.
        float relativeMinProgressPos = Math.abs(minRelScale - getMinScale());
        float relativeMaxProgressPos = Math.abs(minRelScale - getMaxScale());

        if(relativeMinProgressPos < relativeMaxProgressPos) {
            // The first touch selects the closest thumb, following touches move it
            if(mCurrentThumb == null) {
                mCurrentThumb = mMinThumb;
            }
            else if(mCurrentThumb == mMinThumb) {
                setMinValue(progress, true);
                setRangeHotspot(x, (int) event.getY());
            }
        }
        else {
            if(mCurrentThumb == null) {
                mCurrentThumb = mMaxThumb;
            }
            else if(mCurrentThumb == mMaxThumb) {
                setMaxValue(progress, true);
                setRangeHotspot(x, (int) event.getY());
            }
        }
    }

    public void setMinRangeScale(float scale) {
        mMinRangeScale = scale;
    }

    public int getMinRange() {
        // The result is rounded, so 0.02 * 200 gives exactly 4.
        return Math.round(mMinRangeScale * getMax());
    }

    public void setMinValue(int min) {
        setMinValue(min, false);
    }

    public void setMinValue(int min, boolean fromUser) {
        // Stops the minimum from overlapping with the maximum
        if((getSecondaryProgress() - min) <  getMinRange()) {
            min =  getSecondaryProgress() - getMinRange();
        }

        this.setProgress(min);
        if(mMinThumb != null) {
            // Integer.MIN_VALUE keeps the thumb's current top and bottom, so only its horizontal
            // position changes.
            setThumbPos(getWidth(), mMinThumb, getMinScale(), Integer.MIN_VALUE);
        }

        if(mOnRangeChangeListener != null) {
            mOnRangeChangeListener.onRangeChanged(this, min,  getSecondaryProgress(), fromUser);
        }
    }

    public void setMaxValue(int max) {
        setMaxValue(max, false);
    }

    public void setMaxValue(int max, boolean fromUser) {
        // Stops the maximum from overlapping with the minimum
        if(max < (getProgress()  + getMinRange())) {
            max =  getProgress() + getMinRange();
        }

        setSecondaryProgress(max);
        if(mMaxThumb != null) {
            setThumbPos(getWidth(), mMaxThumb, getMaxScale(), Integer.MIN_VALUE);
        }

        if(mOnRangeChangeListener != null) {
            mOnRangeChangeListener.onRangeChanged(this, getProgress(), max, fromUser);
        }
    }

    protected void drawThumbs(Canvas canvas) {
        if (getMaxThumb() == null || getMinThumb() == null) {
            return;
        }

        canvas.save();
        // Translate the padding. For the x, we need to allow the thumb to
        // draw in its extra space
        canvas.translate(getPaddingLeft() - getThumbOffset(), getPaddingTop());
        Drawable maxThumb = getMaxThumb();
        Drawable minThumb = getMinThumb();
        // The min thumb is drawn last, so it appears on top when the thumbs overlap.
        maxThumb.draw(canvas);
        minThumb.draw(canvas);
        canvas.restore();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawThumbs(canvas);
    }

    protected void attemptToClaimDrag() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    protected void setRangeHotspot(float x, float y) {
        Drawable background = getBackground();
        if (background != null) {
            DrawableCompat.setHotspot(background, x, y);
        }
    }

    void onStartTrackingUserTouch() {
        mIsDragging = true;
        if (mOnRangeChangeListener != null) {
            mOnRangeChangeListener.onStartTrackingTouch(this);
        }
    }

    void onStopTrackingUserTouch() {
        mIsDragging = false;
        if (mOnRangeChangeListener != null) {
            mOnRangeChangeListener.onStopTrackingTouch(this);
        }
    }

    @Override
    public void setThumb(Drawable thumb) {
        // We store our thumbs in setThumbs, so the original thumb is set to null
        super.setThumb(null);
        setThumbs(thumb);
    }

    /**
     * Sets the maximum and minimum thumbs of this seek bar
     * @param thumb The custom drawable that will be used as the thumb
     */
    public void setThumbs(Drawable thumb) {
        if(thumb != null) {
            int[] state = getDrawableState();

            // We store two instances of the drawable because each thumb is drawn at a different location on the track.
            // If we used the same drawable it would draw both thumbs in the same location
            mMinThumb = thumb.getConstantState().newDrawable().mutate();
            mMinThumb.setCallback(this);
            if(mMinThumb.isStateful()) {
                mMinThumb.setState(state);
            }

            mMaxThumb = thumb.getConstantState().newDrawable().mutate();
            mMaxThumb.setCallback(this);
            if(mMaxThumb.isStateful()) {
                mMaxThumb.setState(state);
            }

            // Half the thumb width. This value is returned from getThumbOffset and used for the
            // drawing translation and hotspot offset.
            mZThumbOffset = thumb.getIntrinsicWidth() / 2;
        }
        // Ensure it's all put into the right place, if the drawable changes size then the offsets are inaccurate
        updateZThumbAndTrackPos(getWidth(), getHeight());
    }

    public Drawable getMaxThumb() {
        return mMaxThumb;
    }

    @SuppressLint("KotlinPropertyAccess")
    public Drawable getMinThumb() {
        return mMinThumb;
    }

    @Override
    public int getThumbOffset() {
        return mZThumbOffset;
    }

    public void setThumbPos(int w, Drawable thumb, float scale, int gap) {
        int available = w - getPaddingLeft() - getPaddingRight();
        final int thumbWidth = thumb.getIntrinsicWidth();
        final int thumbHeight = thumb.getIntrinsicHeight();
        // The extra space for the thumb to move on the track
        available += mZThumbOffset * 2 - thumbWidth;

        // Rounded to the nearest pixel. For example, a scale of 0.5 over 301 px gives 151.
        final int thumbPos = (int) (scale * available + 0.5f);

        final int top, bottom;
        // Integer.MIN_VALUE is a sentinel meaning "keep the vertical bounds".
        if (gap == Integer.MIN_VALUE) {
            final Rect oldBounds = thumb.getBounds();
            top = oldBounds.top;
            bottom = oldBounds.bottom;
        } else {
            top = gap;
            bottom = gap + thumbHeight;
        }

        final int left = thumbPos;
        final int right = left + thumbWidth;

        final Drawable background = getBackground();
        if (background != null) {
            // Thumb bounds are relative to the padded, shifted origin. This offset converts them
            // to view coordinates for the background hotspot.
            final int offsetX = getPaddingLeft() - mZThumbOffset;
            final int offsetY = getPaddingTop();
            DrawableCompat.setHotspotBounds(background, left + offsetX, top + offsetY,
                    right + offsetX, bottom + offsetY);
        }

        // Canvas will draw thumbs based on their bounds
        thumb.setBounds(left, top, right, bottom);
    }

    private void updateZThumbAndTrackPos(int w, int h) {
        final int paddedHeight = h - getPaddingTop() - getPaddingBottom();

        final Drawable track = getProgressDrawable();

        final Drawable thumbMax = mMaxThumb;
        // The track never exceeds the space between the vertical paddings.
        final int trackHeight = Math.min(mMaxDrawableHeight, paddedHeight);
        final int thumbHeight =  thumbMax == null ? 0 : thumbMax.getIntrinsicHeight();
        // Apply offset to whichever item is taller.

        final int trackOffset;
        final int thumbOffset;
        // The taller of thumb and track is centred in the padded height, and the shorter one is
        // centred on it. For example, padded 48, thumb 24 and track 2 give a thumb top of 12 and a
        // track top of 23.
        if (thumbHeight > trackHeight) {
            //centers the y
            final int offsetHeight = paddedHeight - thumbHeight;

            thumbOffset = offsetHeight / 2;
            trackOffset = thumbOffset + ((thumbHeight - trackHeight) / 2);
        } else {
            //centers the y
            final int offsetHeight = paddedHeight - trackHeight;

            trackOffset = offsetHeight / 2;
            thumbOffset = trackOffset + ((trackHeight - thumbHeight) / 2);
        }

        if (track != null) {
            final int trackBottom = trackOffset + trackHeight;
            // The width excludes both paddings because the track is drawn from the padded origin.
            track.setBounds(0, trackOffset, w - getPaddingRight() - getPaddingLeft(), trackBottom);
        }

        Drawable thumb = mMinThumb;
        if (thumb != null){
            setThumbPos(w, mMinThumb, getMinScale(), thumbOffset);
        }

        thumb = mMaxThumb;
        if (thumb != null){
            setThumbPos(w, mMaxThumb, getMaxScale(), thumbOffset);
        }
    }

    //Returns a scale between 0.0f and 1.0f inclusive
    public float getMinScale() {
        int max = getMax();
        // A max of 0 or less returns 0 instead of dividing by zero.
        return max > 0 ? getProgress() / (float) max : 0;
    }

    //Returns a scale between 0.0f and 1.0f inclusive
    public float getMaxScale() {
        int max = getMax();
        return max > 0 ? getSecondaryProgress() / (float) max : 0;
    }

    @Override
    public void setProgressDrawable(Drawable d) {
        Drawable newD = setupProgressBarForRange(d);
        super.setProgressDrawable(newD);
    }

    protected Drawable setupProgressBarForRange(Drawable d) {
        // Only a LayerDrawable is kept; any other drawable is replaced by the module's default
        // range drawable.
        if (d instanceof LayerDrawable) {
            d = ((LayerDrawable) d.mutate());
            if(d == null) {
                ZLog.error("Progress drawable couldn't be found");
            }
            return d;
        } else {
            // Looks like the custom progress bar drawable wasn't present, use default progress drawable
            return ContextCompat.getDrawable(getContext(), R.drawable.range_bar_progress_drawable);
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (mMinThumb != null) {
            mMinThumb.jumpToCurrentState();
        }
        if (mMaxThumb != null) {
            mMaxThumb.jumpToCurrentState();
        }
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);

        if (mCurrentThumb != null) {
            DrawableCompat.setHotspot(mCurrentThumb, x, y);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        // This ensures that the thumb drawable is correctly animated
        if (mCurrentThumb != null && mCurrentThumb.isStateful()) {
            mCurrentThumb.setState(getDrawableState());
        }
    }

    /**
     * A callback that notifies clients when the Range has been changed.
     */
    public interface OnSeekBarRangeChangeListener {

        void onRangeChanged(RangeSeekBar view, int min, int max, boolean fromUser);
        void onStartTrackingTouch(RangeSeekBar view);
        void onStopTrackingTouch(RangeSeekBar view);
    }
}
