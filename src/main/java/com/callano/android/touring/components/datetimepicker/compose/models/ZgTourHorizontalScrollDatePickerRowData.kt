package com.callano.android.touring.components.datetimepicker.compose.models

import androidx.compose.ui.unit.Dp

/**
 * The row of date cards: its horizontal insets, the selected date's position (-1 for none) and the
 * date cards.
 */
data class ZgTourHorizontalScrollDatePickerRowData(
    val insets: Dp,
    val selectedDateIndex: Int,
    val dateItems: List<ZgTourDateItemData>,
)
