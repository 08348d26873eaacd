/*
 * Provides a horizontally scrolling picker whose single child is an item container.
 * setupViewContainer must run once before items are added, because HorizontalScrollView accepts
 * only one direct child. Items go into that container through addView. select marks one item,
 * falls back to the first enabled item when the requested one is disabled, notifies listeners and
 * then scrolls so the item sits centered. Scrolling is animated only when the view is attached and
 * laid out, the position is otherwise applied directly, and the selected index survives saving and
 * restoring state.
 */
package com.callano.android.touring.components.datetimepicker.pickerview

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.HorizontalScrollView

import androidx.core.view.children

import com.callano.android.touring.R
import com.callano.android.touring.components.datetimepicker.OnDateTimePickerItemSelectedListener
import com.callano.android.touring.components.datetimepicker.ZgTourDateTimePickerItemViewContainer
import com.callano.android.touring.components.datetimepicker.itemview.ZgTourDateTimePickerBaseItemView

/**
 * The class is abstract, so only subclasses are instantiated; it owns selection, listener
 * notification and scroll centering.
 */
abstract class ZgTourBasePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : HorizontalScrollView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The animator is created on the first animated scroll and reused afterwards, with new start
     * and end values set each time.
     */
    private var scrollAnimator: ValueAnimator? = null

    /**
     * Each assignment is forwarded to the container, but the scroll animator reads this only when
     * it is first created, so later changes don't reach an existing animator.
     */
    var timeInterpolator: TimeInterpolator? = null
        set(value) {
            field = value
            viewContainer.timeInterpolator = value
        }

    protected val viewContainer: ZgTourDateTimePickerItemViewContainer =
        ZgTourDateTimePickerItemViewContainer(context, attrs, defStyleAttr, defStyleRes)
    /**
     * Holds the index of the selected child in the container, or -1 while nothing is selected.
     */
    var currentPosition: Int = -1
        protected set

    /**
     * Holds the pixel width of each item, set by setupViewContainer and used for centering; while
     * it is still -1, the centering math adds -1 / 2 = 0.
     */
    private var itemWidth = -1

    /**
     * Listeners are stored in registration order, but notifyListeners calls them from last to
     * first.
     */
    private val selectedListeners: MutableList<OnDateTimePickerItemSelectedListener> =
        mutableListOf()

    /**
     * The value is lazy because it reads the platform short animation time from resources on first
     * use; the scroll and the indicator animation both use it.
     */
    private val animationDuration by lazy {
        resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }

    /**
     * Fading-edge settings come from resources and are applied only when the view is inflated from
     * XML.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        isHorizontalFadingEdgeEnabled =
            resources.getBoolean(R.bool.zg_tour_date_time_picker_horizontal_fading_edge_enabled)
        setFadingEdgeLength(resources.getDimensionPixelSize(R.dimen.zg_tour_date_time_picker_fading_edge_length))
    }

    /**
     * Only the selected index is saved, alongside the parent scroll state.
     */
    override fun onSaveInstanceState(): Parcelable {
        return ZgTourDateTimePickerBasePickerSavedState(
            parentState=super.onSaveInstanceState(),
            selectedPosition = currentPosition,
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is ZgTourDateTimePickerBasePickerSavedState) {
            super.onRestoreInstanceState(state.parentState)
            // Restoring goes through select, so listeners are notified again and the disabled-item
            // fallback still applies.
            select(state.selectedPosition)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Call this once, because a second call would add a second child to the HorizontalScrollView,
     * which throws. The container goes in at index 0, fills the height and wraps its items in
     * width.
     */
    fun setupViewContainer(width: Int) {
        this.itemWidth = width
        viewContainer.apply {
            id = View.generateViewId()
            setItemDimensions(this@ZgTourBasePickerView.itemWidth)
        }
        addView(viewContainer, 0, FrameLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT))
    }

    fun select(position: Int) {
        // Reselecting the current index returns early, so listeners are not notified twice.
        if (currentPosition == position) return

        // The old item is cleared before the new one is chosen.
        if (currentPosition != -1) {
            (viewContainer.getChildAt(currentPosition) as ZgTourDateTimePickerBaseItemView).unselect()
        }

        (viewContainer.getChildAt(position) as? ZgTourDateTimePickerBaseItemView)
            ?.let {
                // For example, with items 0 and 1 disabled and item 2 enabled, select(0) sets
                // currentPosition to 2. If no item is enabled, nothing is selected and
                // currentPosition keeps its earlier value.
                if (!it.isEnabled) {
                    // Requested item is disabled: select the first enabled item instead
                    var enabledFound = false
                    // The flag stops a second enabled item from being selected, since the loop
                    // can't break early from inside the lambda.
                    viewContainer.children.forEachIndexed { newPosition, view ->
                        (view as? ZgTourDateTimePickerBaseItemView)
                            ?.let { itemView ->
                                if (itemView.isEnabled && !enabledFound) {
                                    enabledFound = true
                                    currentPosition = newPosition
                                    itemView.select()
                                    notifyListeners()
                                }
                            }
                    }
                } else {
                    currentPosition = position
                    it.select()
                    notifyListeners()
                }
            }
        // When the position has no item view, for example when it is out of range and getChildAt
        // returns null, currentPosition is unchanged and this scrolls to the previous selection.
        scrollTo(currentPosition)
    }

    /**
     * Duplicates are rejected by equality, so a listener registered twice is still called only
     * once per selection.
     */
    fun onSelectedListener(listener: OnDateTimePickerItemSelectedListener) {
        if (!selectedListeners.contains(listener)) {
            selectedListeners.add(listener)
        }
    }

    /**
     * This overloads ViewGroup.addView for item views so they go into the container rather than
     * into this scroll view; each view gets a generated id.
     */
    fun addView(view: ZgTourDateTimePickerBaseItemView, position: Int) {
        view.id = View.generateViewId()
        viewContainer.addView(view, position)
    }

    /**
     * Returns null for an out-of-range position or for a child that is not an item view.
     */
    fun getViewAtPosition(position: Int): ZgTourDateTimePickerBaseItemView? {
        return viewContainer.getChildAt(position) as? ZgTourDateTimePickerBaseItemView
    }

    /**
     * A value of -1 means nothing is selected, so there is nothing to scroll to.
     */
    private fun scrollTo(newPosition: Int) {
        if (newPosition == -1) {
            return
        }
        // Before attachment and layout, child positions and this view's width are not known, so
        // the position is applied directly without animation.
        if (windowToken != null && isLaidOut) {
            val scrollX = this.scrollX
            val calculateScrollXForPosition = calculateScrollXForPosition(newPosition)
            if (scrollX != calculateScrollXForPosition) {
                if (scrollAnimator == null) {
                    scrollAnimator = ValueAnimator.ofInt(scrollX, calculateScrollXForPosition).apply {
                        interpolator = timeInterpolator
                        duration = animationDuration
                        addUpdateListener { valueAnimator ->
                            smoothScrollTo(valueAnimator.animatedValue as Int, 0)
                        }
                    }
                }
                // The shared animator is given new values starting at the current scroll offset,
                // and calling start again restarts one that is already running.
                scrollAnimator?.setIntValues(scrollX, calculateScrollXForPosition)
                scrollAnimator?.start()
            }
            // The indicator animates even when no scroll is needed, for example when the item is
            // already centered.
            viewContainer.animateIndicatorToPosition(newPosition, animationDuration)
        } else {
            setScrollPosition(newPosition)
        }
    }

    /**
     * Moves the container's selection to the index without animation.
     */
    private fun setScrollPosition(position: Int) {
        currentPosition = position
        viewContainer.setSelectedPosition(currentPosition)
    }

    private fun calculateScrollXForPosition(position: Int): Int {
        val newInfo = viewContainer.getChildAt(position) ?: return 0
        // Centers the item: with left 300, item width 100 and view width 400, scrollX becomes 300
        // + 50 - 200 = 150. A missing child gives 0.
        return newInfo.left + (itemWidth / 2) - (width / 2)
    }

    private fun notifyListeners() {
        // The list is walked from the end, so the most recently registered listener is notified
        // first.
        var i = selectedListeners.size - 1
        while (i >= 0) {
            selectedListeners[i].onItemSelected(currentPosition)
            i -= 1
        }
    }

    companion object {
        /**
         * Carries the parent scroll state and the selected index through a Parcel, so they survive
         * configuration changes and process recreation.
         */
        private class ZgTourDateTimePickerBasePickerSavedState(
            val parentState: Parcelable?,
            val selectedPosition: Int,
        ) : BaseSavedState(parentState) {

            /**
             * The write order must match createFromParcel: parent state first, then the index.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(parentState, flags)
                parcel.writeInt(selectedPosition)
            }

            companion object CREATOR : Parcelable.Creator<ZgTourDateTimePickerBasePickerSavedState> {
                /**
                 * Reads with this class's class loader so the nested parent state can be
                 * unmarshalled.
                 */
                override fun createFromParcel(parcel: Parcel) =
                    ZgTourDateTimePickerBasePickerSavedState(
                        parcel.readParcelable(ZgTourDateTimePickerBasePickerSavedState::class.java.classLoader),
                        parcel.readInt(),
                    )

                override fun newArray(size: Int): Array<ZgTourDateTimePickerBasePickerSavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
