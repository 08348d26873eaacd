package com.callano.android.touring.components.datetimepicker.compose.models

/**
 * One time card of the picker: its position, its label, and whether it is selected or disabled.
 */
data class ZgTourTimeItemData(
    val index: Int,
    val title: String,
    val selected: Boolean,
    val disabled: Boolean,
)
