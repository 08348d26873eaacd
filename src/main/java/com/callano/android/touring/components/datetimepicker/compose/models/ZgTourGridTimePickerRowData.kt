package com.callano.android.touring.components.datetimepicker.compose.models

import androidx.compose.ui.unit.Dp

/**
 * One row of the time grid: its horizontal insets, the number of slots a row has, and the time
 * cards in it (at most spanSize).
 */
data class ZgTourGridTimePickerRowData(
    val insets: Dp,
    val spanSize: Int,
    val timeItems: List<ZgTourTimeItemData>,
)
