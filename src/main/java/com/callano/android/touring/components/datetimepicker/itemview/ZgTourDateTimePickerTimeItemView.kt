/*
 * Builds a time cell for the picker by inflating the time item layout into itself at construction.
 * It exposes its single label for callers to fill, and inherits clicks, enabling and selection
 * from the base view.
 */
package com.callano.android.touring.components.datetimepicker.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.callano.android.touring.R

class ZgTourDateTimePickerTimeItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ZgTourDateTimePickerBaseItemView(context, attrs, defStyleAttr, defStyleRes) {

    val label: TextView

    init {
        val view = View.inflate(context, R.layout.zg_tour_date_time_picker_time_item, this)
        label = view.findViewById(R.id.zg_tour_date_time_picker_time_label)
    }

}
