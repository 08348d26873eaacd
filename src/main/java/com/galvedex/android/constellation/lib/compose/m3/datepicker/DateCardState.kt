package com.galvedex.android.constellation.lib.compose.m3.datepicker

import androidx.compose.runtime.Immutable

/**
 * One selectable date card: the short day of the week over the month and day, e.g. "Mon" and
 * "Mar 23", and whether the date can be picked.
 */
@Immutable
data class DateCardState(
    val dayOfWeekShort: String,
    val monthAndDay: String,
    val enabled: Boolean = true,
)
