package com.callano.android.touring.components.datetimepicker.compose.models

/**
 * One date card of the picker: its position, its two lines of text, and whether it is selected or
 * disabled.
 */
data class ZgTourDateItemData(
    val index: Int,
    val title: String,
    val subtitle: String,
    val selected: Boolean,
    val disabled: Boolean,
)
