/*
 * Row of items that tracks a selection indicator's left offset in pixels. setSelectedPosition
 * jumps the indicator straight to a child, while animateIndicatorToPosition slides it using one
 * shared 0-to-1 animator that interpolates from the old offset to the target child's left edge.
 * Each real offset change requests a redraw on the next animation frame, and a layout change
 * re-anchors the offset to the selected child.
 */
package com.callano.android.touring.components.datetimepicker

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.google.android.material.math.MathUtils

import kotlin.math.abs
import kotlin.math.roundToInt

class ZgTourDateTimePickerItemViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {

    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
    var timeInterpolator: TimeInterpolator? = null

    /**
     * -1 means no selection. For leftOffset, -1 means no valid offset yet, for example while the
     * selected child is still unmeasured.
     */
    private var selectedPosition: Int = -1
    private var leftOffset = -1
    private var itemWidth: Int = 0

    init {
        // ViewGroups skip their own drawing by default; clearing this flag lets the invalidations
        // below reach onDraw.
        setWillNotDraw(false)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Child left edges can move after a layout pass, so the offset is recomputed from the
        // selected child.
        if (changed) {
            updateIndicatorOffset()
        }
    }

    fun setItemDimensions(itemWidth: Int) {
        this.itemWidth = itemWidth
    }

    fun setSelectedPosition(position: Int) {
        // Cancels a running slide so it cannot overwrite the jump.
        if (animator.isRunning) {
            animator.cancel()
        }
        this.selectedPosition = position
        updateIndicatorOffset()
    }

    fun animateIndicatorToPosition(position: Int, duration: Long) {
        animator.cancel()

        // With no child at that position, the offset is refreshed for the current selection and
        // the method returns. This method never changes selectedPosition.
        val selectedView = getChildAt(position)
        if (selectedView == null) {
            updateIndicatorOffset()
            return
        }

        // jumps over more than one item take longer
        var animationDuration = duration
        // The distance is measured from selectedPosition. For example, a 200 ms duration moving
        // from position 0 to 3 becomes 300 ms.
        if (abs(position - selectedPosition) > 1) {
            animationDuration = (animationDuration * 1.5f).toLong()
        }

        val selectedLeft = selectedView.left
        // Nothing animates when the indicator is already at the target's left edge.
        if (leftOffset != selectedLeft) {
            val startOffset = leftOffset
            animator.apply {
                interpolator = timeInterpolator
                setDuration(animationDuration)
                setFloatValues(0f, 1f)
                addUpdateListener {
                    // The target's left edge is read on every frame, so the slide follows a child
                    // that moves mid-animation. For example, going from 0 to 120 at fraction 0.5
                    // gives 60.
                    setIndicatorOffset(linearInterpolation(startOffset, selectedView.left, animatedFraction))
                }
                start()
            }
        }
    }

    private fun setIndicatorOffset(offset: Int) {
        // Skips the redraw when the offset is unchanged.
        if (offset != leftOffset) {
            leftOffset = offset
            postInvalidateOnAnimation()
        }
    }

    private fun updateIndicatorOffset() {
        val view = getChildAt(selectedPosition)
        if (view != null) {
            // A child with zero width has not been measured, so the offset is set to -1 instead of
            // its left edge.
            setIndicatorOffset(if (view.width > 0) view.left else -1)
        }
    }

    private fun linearInterpolation(startValue: Int, endValue: Int, fraction: Float): Int {
        // Rounds to the nearest pixel, with halves rounded up. For example, going from 10 to 15 at
        // fraction 0.5 gives 12.5, which becomes 13.
        return MathUtils.lerp(startValue.toFloat(), endValue.toFloat(), fraction).roundToInt()
    }
}
