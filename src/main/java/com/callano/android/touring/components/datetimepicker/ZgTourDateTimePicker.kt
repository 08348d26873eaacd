/*
 * Two-row picker, with a row of dates and a row of times for the selected date, both filled from
 * an adapter. Assigning the adapter rebuilds the date row and selects the first enabled date. When
 * the date row reports a selection, its listener rebuilds the time row for that date and selects
 * the first enabled time. When the time row reports a selection, its listener resolves the adapter
 * value for the current date and time pair, stores it in selectedDateTime and passes it to
 * onDateTimeSelectedListener. Both rows share one interpolator and the same item spacing.
 */
package com.callano.android.touring.components.datetimepicker

import android.animation.TimeInterpolator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.callano.android.touring.R
import com.callano.android.touring.components.datetimepicker.itemview.ZgTourDateTimePickerDateItemView
import com.callano.android.touring.components.models.ZgTourInput
import com.callano.android.touring.components.models.ZgTourStringInput
import com.callano.android.touring.databinding.ZgTourDateTimePickerBinding

class ZgTourDateTimePicker @JvmOverloads constructor(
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

    private val binding: ZgTourDateTimePickerBinding = ZgTourDateTimePickerBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private val timeInterpolator: TimeInterpolator = FastOutSlowInInterpolator()

    /**
     * Stays empty until the time row reports a selection, and is reset to empty if the adapter is
     * null at that moment.
     */
    private var selectedDateTime = ""
    /**
     * Passed as the second dimension to every item except the first (the condition is i > 0), so
     * item 0 gets 0 and items 1, 2 and later get this spacing.
     */
    private var itemSpace: Int =
        resources.getDimensionPixelSize(com.galvedex.android.constellation.lib.R.dimen.spacing_x_small)
    private var timeItemWidth: Int =
        resources.getDimensionPixelSize(R.dimen.zg_tour_date_time_picker_time_item_width)
    private var dateItemWidth: Int =
        resources.getDimensionPixelSize(R.dimen.zg_tour_date_time_picker_date_item_width)

    /**
     * Every assignment rebuilds both rows and reselects from the start, even when the same adapter
     * is assigned again.
     */
    var adapter: ZgTourDateTimePickerAdapter? = null
        set(value) {
            field = value
            updatePicker()
        }

    var onDateTimeSelectedListener: ((String) -> Unit)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Turning off clipping lets children draw beyond the padding and bounds of this layout.
        clipToPadding = false
        clipChildren = false

        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.ZgTourDateTimePicker,
            defStyleAttr,
            defStyleRes
        )
        setTitle(attributes.getString(R.styleable.ZgTourDateTimePicker_title))
        attributes.recycle()

        // Both selection listeners are registered here, before any adapter can be assigned, so the
        // first rebuild already reaches them.
        setupDatePicker()
        setupTimePicker()
    }

    /**
     * Does nothing without an adapter or when findValuePositions returns null. The date is
     * selected before the time so that the time index applies to the rows of the chosen date.
     */
    fun setValue(value: String) {
        val adapter = adapter ?: return
        val (datePosition, timePosition) = adapter.findValuePositions(value) ?: return

        binding.zgTourDateTimePickerDatePicker.select(datePosition)
        binding.zgTourDateTimePickerTimePicker.select(timePosition)
    }

    fun getValue(): ZgTourInput<String> {
        return ZgTourStringInput(selectedDateTime)
    }

    override fun setEnabled(enabled: Boolean) {
        // Returns early when the state is unchanged. With a null adapter the view's own state
        // still changes, but no items are touched.
        if (enabled == isEnabled) return
        super.setEnabled(enabled)
        val adapter = adapter ?: return

        // for the date picker it's simple, let's just go through each and set its enabled state
        val selectedDatePosition = binding.zgTourDateTimePickerDatePicker.currentPosition
        // An item ends up enabled only if the picker is enabled and the adapter does not disable
        // that date. For example, re-enabling with date 2 disabled leaves item 2 disabled. The
        // current item is selected again so it regains its selected state.
        for (i in 0 until adapter.getDateCount()) {
            val item = binding.zgTourDateTimePickerDatePicker.getViewAtPosition(i)
            item?.isEnabled = enabled && !adapter.isDateDisabled(i)
            if (enabled && selectedDatePosition == i) {
                item?.select()
            }
        }

        // same for the times of the selected date
        val selectedTimePosition = binding.zgTourDateTimePickerTimePicker.currentPosition
        // Only the times of the currently selected date exist in the row, so the count comes from
        // selectedDatePosition.
        for (i in 0 until adapter.getTimeCountForDate(selectedDatePosition)) {
            val item = binding.zgTourDateTimePickerTimePicker.getViewAtPosition(i)
            item?.isEnabled = enabled && !adapter.isTimeDisabled(selectedDatePosition, i)
            if (enabled && selectedTimePosition == i) {
                item?.select()
            }
        }
    }

    fun setTitle(title: String?) {
        binding.zgTourDateTimePickerTitle.text = title
    }

    /**
     * For example, if dates 0 and 1 are disabled and date 2 is enabled, firstEnabledDate becomes 2
     * and that date is selected. If every date is disabled, firstEnabledDate stays -1 and no date
     * is selected.
     */
    private fun updatePicker() {
        adapter?.let {
            binding.zgTourDateTimePickerDatePicker.removeAllItems()

            var firstEnabledDate = -1
            for (i in 0 until it.getDateCount()) {
                val isDisabled = it.isDateDisabled(i)
                if (!isDisabled && firstEnabledDate == -1) firstEnabledDate = i

                // Inserting at index i keeps the child order equal to the adapter position set by
                // setPosition(i).
                binding.zgTourDateTimePickerDatePicker.addView(ZgTourDateTimePickerDateItemView(context).apply {
                    setItemDimensions(dateItemWidth, if (i > 0) itemSpace else 0)
                    // A tap is routed through the row's select using the position the item was
                    // given, so tapping and calling select take the same path.
                    clickCallback = { datePosition ->
                        binding.zgTourDateTimePickerDatePicker.select(datePosition)
                    }
                    monthDay.text = it.getMonthDay(i)
                    weekDay.text = it.getWeekDay(i)
                    this.position = i
                    isEnabled = !isDisabled
                }, i)
            }
            if (firstEnabledDate != -1) {
                binding.zgTourDateTimePickerDatePicker.select(firstEnabledDate)
            }
        }
    }

    private fun setupDatePicker() {
        binding.zgTourDateTimePickerDatePicker.timeInterpolator = timeInterpolator
        binding.zgTourDateTimePickerDatePicker.setupViewContainer(dateItemWidth)
        binding.zgTourDateTimePickerDatePicker.onSelectedListener(object : OnDateTimePickerItemSelectedListener {
            override fun onItemSelected(position: Int) {
                // The time row is rebuilt from scratch for every date selection, so item indices
                // always refer to the selected date.
                binding.zgTourDateTimePickerTimePicker.removeAllItems()

                var firstEnabledTime = -1
                adapter?.let {
                    for (i in 0 until it.getTimeCountForDate(position)) {
                        val isDisabled = it.isTimeDisabled(position, i)
                        val label = it.getLabel(position, i)
                        if (!isDisabled && firstEnabledTime == -1) firstEnabledTime = i

                        binding.zgTourDateTimePickerTimePicker.addView(
                            binding.zgTourDateTimePickerTimePicker.createTimeItemView().apply {
                                setItemDimensions(timeItemWidth, if (i > 0) itemSpace else 0)
                                clickCallback = { timePosition ->
                                    binding.zgTourDateTimePickerTimePicker.select(timePosition)
                                }
                                this.label.text = label
                                this.position = i
                                isEnabled = !isDisabled
                            }, i
                        )
                    }
                }
                // If every time is disabled, no time is selected and selectedDateTime keeps its
                // previous value.
                if (firstEnabledTime != -1) {
                    binding.zgTourDateTimePickerTimePicker.select(firstEnabledTime)
                }
            }
        })
    }

    private fun setupTimePicker() {
        binding.zgTourDateTimePickerTimePicker.timeInterpolator = timeInterpolator
        binding.zgTourDateTimePickerTimePicker.setupViewContainer(timeItemWidth)
        binding.zgTourDateTimePickerTimePicker.onSelectedListener(object : OnDateTimePickerItemSelectedListener {
            override fun onItemSelected(position: Int) {
                // Pairs the date row's current position with the selected time index. The listener
                // is invoked even when the result falls back to an empty string.
                selectedDateTime = adapter?.getValue(
                    binding.zgTourDateTimePickerDatePicker.currentPosition,
                    position
                ) ?: ""
                onDateTimeSelectedListener?.invoke(selectedDateTime)
            }
        })
    }
}
