/*
 * Turns a standard seek bar into a two-thumb range picker. The inherited progress holds the lower
 * bound and the secondary progress holds the upper bound, both on a 0 to 200 scale set in the
 * constructor. The single thumb drawable is split into two independent copies, which this class
 * positions and draws over the track itself. The first touch event of a gesture picks the nearer
 * thumb and later events move only that thumb, while setMinValue and setMaxValue keep the bounds
 * at least the minimum range apart and notify the listener.
 */
package com.galvedex.android.ui.controls;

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

import com.galvedex.android.util.ZLog;

public class RangeSeekBar extends AppCompatSeekBar {

    /**
     * fromUser is true only for changes made by touch tracking.
     */
    public interface OnSeekBarRangeChangeListener {
        void onRangeChanged(final RangeSeekBar seekBar, final int minProgress, final int maxProgress, final boolean fromUser);
        void onStartTrackingTouch(final RangeSeekBar seekBar);
        void onStopTrackingTouch(final RangeSeekBar seekBar);
    }

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public RangeSeekBar(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar, defStyle, 0);
        // The scale is fixed at 200 before any bound is set, because the defaults and the minScale
        // and maxScale multipliers below are expressed in units of getMax().
        setMax(200);
        // The upper bound is set before the lower one so the lower bound is clamped against the
        // intended upper value; mMinRangeScale is still 0 here, so no gap is enforced yet.
        setMaxValue(values.getInt(R.styleable.RangeSeekBar_maxValue, getMax()));
        setMinValue(values.getInt(R.styleable.RangeSeekBar_minValue, 0));

        // convert 2dips into pixels
        mMaxDrawableHeight = (int) (2 * getContext().getResources().getDisplayMetrics().density + 0.5f);
        // Read as a plain pixel count, not a dimension; without it the default stays, e.g. density
        // 3 gives 2*3+0.5 = 6.5, truncated to 6 pixels.
        mMaxDrawableHeight = values.getInt(R.styleable.RangeSeekBar_maxDrawableHeight, mMaxDrawableHeight);
        // The default 0.02 keeps the bounds at least round(0.02*200) = 4 progress units apart.
        setMinRangeScale(values.getFloat(R.styleable.RangeSeekBar_minRangeScale, .02f));
        if (values.hasValue(R.styleable.RangeSeekBar_maxScale)) {
            // Scale attributes multiply getMax(), so maxScale 1 puts the upper bound at 200 and
            // overrides the value attribute read above.
            setMaxValue(values.getInt(R.styleable.RangeSeekBar_maxScale, 1) * getMax());
        }
        if (values.hasValue(R.styleable.RangeSeekBar_minScale)) {
            setMinValue(values.getInt(R.styleable.RangeSeekBar_minScale, 0) * getMax());
        }
        values.recycle();
    }

    public void setOnRangeChangeListener(final OnSeekBarRangeChangeListener mOnSeekBarRangeChangeListener) {
        this.mOnRangeChangeListener = mOnSeekBarRangeChangeListener;
    }

    /**
     * True between the start and stop tracking calls; ACTION_UP uses it to choose its branch.
     */
    protected boolean mIsDragging;

    protected OnSeekBarRangeChangeListener mOnRangeChangeListener;

    protected float mMinRangeScale;

    /**
     * Half the intrinsic width of the thumb given to setThumbs, used to center each thumb on its
     * track position.
     */
    protected int mZThumbOffset;

    /**
     * Upper limit for the track height in pixels; the padded view height caps it too.
     */
    protected int mMaxDrawableHeight;

    /**
     * Thumb chosen by the first touch event of the current gesture; null between gestures, so each
     * gesture picks again.
     */
    protected Drawable mCurrentThumb;
    /**
     * Separate copies of one thumb drawable; the min thumb follows getProgress() and the max thumb
     * follows getSecondaryProgress().
     */
    protected Drawable mMinThumb, mMaxThumb;

    /**
     * On touch, this offset plus the scaled value from the position of the
     * touch will form the progress value. Usually 0.
     */
    protected int mTouchProgressOffset;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Thumb positions depend on the available width, so track and thumbs are laid out again
        // for the new size.
        updateZThumbAndTrackPos(w, h);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // A disabled bar consumes nothing; otherwise every event returns true so the rest of the
        // gesture keeps arriving here.
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                // On down, tracking only selects the nearer thumb; nothing moves until a later
                // event.
                onStartTrackingUserTouch();
                trackRangeTouchEvent(event);
                // Asks the parent, such as a scrolling container, not to intercept the rest of the
                // gesture.
                attemptToClaimDrag();
                break;

            case MotionEvent.ACTION_MOVE:
                if (mCurrentThumb != null) {
                    // The repaint area comes from the thumb's bounds before it moves, grown by the
                    // padding dimension, so the spot it leaves is redrawn.
                    final int touchExpansion = (int) getResources().getDimension(R.dimen.filter_price_extra_invalidation_padding);
                    invalidate(new Rect(
                            mCurrentThumb.getBounds().left - touchExpansion,
                            mCurrentThumb.getBounds().top - touchExpansion,
                            mCurrentThumb.getBounds().right + touchExpansion,
                            mCurrentThumb.getBounds().bottom + touchExpansion));
                }

                // Runs on every move, so listeners get onStartTrackingTouch repeatedly during a
                // drag, not once per gesture.
                onStartTrackingUserTouch();
                trackRangeTouchEvent(event);
                attemptToClaimDrag();
                break;

            case MotionEvent.ACTION_UP:
                if (mIsDragging) {
                    trackRangeTouchEvent(event);
                    onStopTrackingUserTouch();
                    setPressed(false);
                } else {
                    // Touch up when we never crossed the touch slop threshold should
                    // be interpreted as a tap-seek to that location.
                    onStartTrackingUserTouch();
                    trackRangeTouchEvent(event);
                    onStopTrackingUserTouch();
                }

                invalidate();
                // Clearing the selection makes the next gesture choose its thumb again and stops
                // hotspot and state forwarding to this thumb.
                mCurrentThumb = null;

                break;

            case MotionEvent.ACTION_CANCEL:
                if (mIsDragging) {
                    onStopTrackingUserTouch();
                    setPressed(false);
                }
                invalidate();
                mCurrentThumb = null;
                break;
        }
        return true;
    }

    /**
     * Maps the touch x to a progress value and moves the selected thumb. The first call of a
     * gesture only records which thumb is nearer; later calls move that thumb only while the touch
     * stays nearer to it than to the other, so a touch past the midpoint moves neither.
     */
    protected void trackRangeTouchEvent(final MotionEvent event) {
        final int width = getWidth();
        final int trackWidth = width - getPaddingLeft() - getPaddingRight();
        final int x = (int) event.getX();
        float touchScale;
        float touchProgressOffset;
        // Touches in the side padding clamp to the track ends and drop the touch offset.
        if (x < getPaddingLeft()) {
            touchScale = 0.0f;
            touchProgressOffset = 0;
        } else if (x > width - getPaddingRight()) {
            touchScale = 1.0f;
            touchProgressOffset = 0;
        } else {
            // Example: width 420, padding 10 per side and x 110 give (110-10)/400 = 0.25, so
            // progress is 0.25*200 = 50.
            touchScale = (float) (x - getPaddingLeft()) / (float) trackWidth;
            touchProgressOffset = mTouchProgressOffset;
        }
        final float progress = touchProgressOffset + getMax() * touchScale;

        // Nearness is compared in scale units; on an exact tie the max thumb wins because the test
        // is strict.
        if (Math.abs(touchScale - getMinScale()) < Math.abs(touchScale - getMaxScale())) {
            if (mCurrentThumb == null) {
                mCurrentThumb = mMinThumb;
            } else if (mCurrentThumb == mMinThumb) {
                setMinValue((int) progress, true);
                setRangeHotspot(x, (int) event.getY());
            }
        } else {
            if (mCurrentThumb == null) {
                mCurrentThumb = mMaxThumb;
            } else if (mCurrentThumb == mMaxThumb) {
                setMaxValue((int) progress, true);
                setRangeHotspot(x, (int) event.getY());
            }
        }
    }

    public void setMinRangeScale(float minRangeScale) {
        mMinRangeScale = minRangeScale;
    }

    /**
     * Rounded gap in progress units, e.g. 0.02 of 200 gives 4.
     */
    public int getMinRange() {
        return Math.round(mMinRangeScale * getMax());
    }

    public void setMinValue(int value) {
        setMinValue(value, false);
    }

    public void setMinValue(int value, boolean fromUser) {
        // Keeps the lower bound at least getMinRange() below the upper one: with upper 100, gap 4
        // and value 98, the gap of 2 is too small, so value becomes 96.
        if (getSecondaryProgress() - value < getMinRange()) {
            value = getSecondaryProgress() - getMinRange();
        }
        setProgress(value);
        if (mMinThumb != null) {
            // Integer.MIN_VALUE makes setThumbPos keep the thumb's vertical bounds and move it
            // horizontally only.
            setThumbPos(getWidth(), mMinThumb, getMinScale(), Integer.MIN_VALUE);
        }
        if (mOnRangeChangeListener != null) {
            // Fires for programmatic changes too, with fromUser false, and reports the clamped
            // value.
            mOnRangeChangeListener.onRangeChanged(this, value, getSecondaryProgress(), fromUser);
        }
    }

    public void setMaxValue(int value) {
        setMaxValue(value, false);
    }

    public void setMaxValue(int value, boolean fromUser) {
        // Pushes the upper bound up rather than moving the lower one: with lower 50, gap 4 and
        // value 52, value becomes 54.
        if (value < getProgress() + getMinRange()) {
            value = getProgress() + getMinRange();
        }
        setSecondaryProgress(value);
        if (mMaxThumb != null) {
            setThumbPos(getWidth(), mMaxThumb, getMaxScale(), Integer.MIN_VALUE);
        }
        if (mOnRangeChangeListener != null) {
            mOnRangeChangeListener.onRangeChanged(this, getProgress(), value, fromUser);
        }
    }

    /**
     * Thumb bounds are track-relative, so the canvas moves to the padded origin and then left by
     * half a thumb width, centering each thumb on its track point.
     */
    protected void drawThumbs(final Canvas canvas) {
        if (getMaxThumb() == null || getMinThumb() == null) {
            return;
        }

        canvas.save();
        canvas.translate(getPaddingLeft() - getThumbOffset(), getPaddingTop());
        final Drawable maxThumb = getMaxThumb();
        final Drawable minThumb = getMinThumb();
        // The min thumb is drawn last, so it covers the max thumb where they overlap.
        maxThumb.draw(canvas);
        minThumb.draw(canvas);
        canvas.restore();
    }

    @Override
    protected synchronized void onDraw(final Canvas canvas) {
        // The base class draws the track with no thumb of its own, because setThumb passes null
        // up; both thumbs then go on top.
        super.onDraw(canvas);
        drawThumbs(canvas);
    }

    protected void attemptToClaimDrag() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    protected void setRangeHotspot(final float x, final float y) {
        final Drawable background = getBackground();
        if (background != null) {
            // Moves the background's touch feedback hotspot to the touch point.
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
    public void setThumb(final Drawable d) {
        // The base class gets no thumb, so it never draws or positions one; the drawable becomes
        // the two range thumbs instead.
        super.setThumb(null);
        setThumbs(d);
    }

    public void setThumbs(final Drawable d) {
        // A null drawable leaves the existing thumbs in place and only lays them out again.
        if (d != null) {
            final int[] state = getDrawableState();
            // Each thumb is a new mutated drawable from the shared constant state, so its state
            // and bounds stay apart from the other thumb and the source; the view as callback lets
            // it request redraws.
            mMinThumb = d.getConstantState().newDrawable().mutate();
            mMinThumb.setCallback(this);
            if (mMinThumb.isStateful()) {
                mMinThumb.setState(state);
            }

            mMaxThumb = d.getConstantState().newDrawable().mutate();
            mMaxThumb.setCallback(this);
            if (mMaxThumb.isStateful()) {
                mMaxThumb.setState(state);
            }

            // With a 40-pixel thumb the offset is 20, so the thumb's center, not its left edge,
            // sits on its track position.
            mZThumbOffset = d.getIntrinsicWidth() / 2;
        }

        updateZThumbAndTrackPos(getWidth(), getHeight());
    }

    public Drawable getMaxThumb() {
        return mMaxThumb;
    }

    public Drawable getMinThumb() {
        return mMinThumb;
    }

    @Override
    public int getThumbOffset() {
        return mZThumbOffset;
    }

    /**
     * Sets bounds in track-relative coordinates; with mZThumbOffset at half the thumb width the
     * scaled span equals the available width: w 420, padding 10 per side, thumb 40 and scale 0.5
     * give 0.5*(400-40+40)+0.5 = 200.5, so left 200 and right 240. Any gap but Integer.MIN_VALUE
     * becomes the new top.
     */
    public void setThumbPos(final int w, final Drawable thumb, final float scale, final int gap) {
        final int available = w - getPaddingLeft() - getPaddingRight();
        final int thumbWidth = thumb.getIntrinsicWidth();
        final int thumbHeight = thumb.getIntrinsicHeight();
        final int thumbPos = (int) (scale * (available - thumbWidth + mZThumbOffset * 2) + 0.5f);

        int top, bottom;
        if (gap == Integer.MIN_VALUE) {
            final Rect oldBounds = thumb.getBounds();
            top = oldBounds.top;
            bottom = oldBounds.bottom;
        } else {
            top = gap;
            bottom = gap + thumbHeight;
        }

        final int left = thumbPos;
        final int right = thumbPos + thumbWidth;

        final Drawable background = getBackground();
        if (background != null) {
            // Hotspot bounds use the same shift drawThumbs applies, so touch feedback lines up
            // with the drawn thumb.
            DrawableCompat.setHotspotBounds(background,
                    left + getPaddingLeft() - mZThumbOffset,
                    top + getPaddingTop(),
                    right + getPaddingLeft() - mZThumbOffset,
                    bottom + getPaddingTop());
        }

        thumb.setBounds(left, top, right, bottom);
    }

    /**
     * Centers track and thumbs vertically, offsetting the shorter inside the taller: padded height
     * 48, track 6 and thumb 24 give thumb top (48-24)/2 = 12 and track top 12+(24-6)/2 = 21, both
     * centered at 24.
     */
    private void updateZThumbAndTrackPos(final int w, final int h) {
        final int paddedHeight = h - getPaddingTop() - getPaddingBottom();
        final Drawable track = getProgressDrawable();

        // Both thumbs are copies of one drawable, so the max thumb's height serves for both.
        final Drawable thumb = mMaxThumb;
        final int trackHeight = Math.min(mMaxDrawableHeight, paddedHeight);
        final int thumbHeight = thumb == null ? 0 : thumb.getIntrinsicHeight();
        // Apply offset to whichever item is taller.
        final int trackOffset;
        final int thumbOffset;
        if (thumbHeight > trackHeight) {
            final int offsetHeight = (paddedHeight - thumbHeight) / 2;
            thumbOffset = offsetHeight;
            trackOffset = offsetHeight + (thumbHeight - trackHeight) / 2;
        } else {
            final int offsetHeight = (paddedHeight - trackHeight) / 2;
            thumbOffset = offsetHeight + (trackHeight - thumbHeight) / 2;
            trackOffset = offsetHeight;
        }
        if (track != null) {
            track.setBounds(0, trackOffset, w - getPaddingRight() - getPaddingLeft(), trackOffset + trackHeight);
        }
        if (mMinThumb != null) {
            // Passing thumbOffset as the gap sets each thumb's vertical bounds, which later
            // horizontal moves keep.
            setThumbPos(w, mMinThumb, getMinScale(), thumbOffset);
        }
        if (mMaxThumb != null) {
            setThumbPos(w, mMaxThumb, getMaxScale(), thumbOffset);
        }
    }

    public float getMinScale() {
        final int max = getMax();
        // Fraction of getMax(), e.g. 50 of 200 gives 0.25; 0 when max is not positive, so there is
        // no division by zero.
        return max > 0 ? getProgress() / (float) max : 0;
    }

    public float getMaxScale() {
        final int max = getMax();
        return max > 0 ? getSecondaryProgress() / (float) max : 0;
    }

    @Override
    public void setProgressDrawable(final Drawable d) {
        super.setProgressDrawable(setupProgressBarForRange(d));
    }

    protected Drawable setupProgressBarForRange(final Drawable d) {
        // A layer drawable is kept, mutated so changes don't reach other users of the resource;
        // any other drawable, null included, is replaced by the range bar resource.
        if (d instanceof LayerDrawable) {
            final LayerDrawable layerD = (LayerDrawable) d.mutate();
            if (layerD == null) {
                ZLog.error("Progress drawable couldn't be found");
                return null;
            }
            return layerD;
        }

        return ContextCompat.getDrawable(getContext(), R.drawable.range_bar_progress_drawable);
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        // Both thumbs end running state animations along with the base drawables.
        if (mMinThumb != null) {
            mMinThumb.jumpToCurrentState();
        }
        if (mMaxThumb != null) {
            mMaxThumb.jumpToCurrentState();
        }
    }

    @Override
    public void drawableHotspotChanged(final float x, final float y) {
        super.drawableHotspotChanged(x, y);

        // Only the thumb being dragged follows the hotspot.
        if (mCurrentThumb != null) {
            DrawableCompat.setHotspot(mCurrentThumb, x, y);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        // Only the dragged thumb takes the new state, e.g. pressed; the other keeps its last
        // state, and outside a gesture neither changes.
        if (mCurrentThumb != null && mCurrentThumb.isStateful()) {
            final int[] state = getDrawableState();
            mCurrentThumb.setState(state);
        }
    }
}
