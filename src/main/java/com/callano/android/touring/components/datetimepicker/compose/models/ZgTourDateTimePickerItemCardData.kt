package com.callano.android.touring.components.datetimepicker.compose.models

/**
 * The state of one date or time card of the picker: its position and whether it is selected or
 * disabled.
 */
data class ZgTourDateTimePickerItemCardData(
    val index: Int,
    val selected: Boolean,
    val disabled: Boolean,
)
