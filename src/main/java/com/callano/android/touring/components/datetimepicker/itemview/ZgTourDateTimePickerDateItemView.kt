/*
 * Builds a date cell for the picker by inflating the date item layout into itself at construction.
 * It exposes the week-day and month-day labels so callers can set their text, while clicks,
 * enabling and selection come from the base view.
 */
package com.callano.android.touring.components.datetimepicker.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.callano.android.touring.R

class ZgTourDateTimePickerDateItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ZgTourDateTimePickerBaseItemView(context, attrs, defStyleAttr, defStyleRes) {

    val weekDay: TextView

    val monthDay: TextView

    init {
        val view = View.inflate(context, R.layout.zg_tour_date_time_picker_date_item, this)
        weekDay = view.findViewById(R.id.zg_tour_date_time_picker_date_week_day_label)
        monthDay = view.findViewById(R.id.zg_tour_date_time_picker_date_month_day_label)
    }
}
