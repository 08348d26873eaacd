package com.callano.android.touring.components.datetimepicker

/**
 * Told by a date or time row of ZgTourDateTimePicker which item position became selected.
 */
interface OnDateTimePickerItemSelectedListener {
    fun onItemSelected(position: Int)
}
