package com.galvedex.android.touring.contactform.impl.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The time-management screen's hand-over to the time-selection screen: which of the three slots is
 * being picked, the date-time to start from and the times already taken by the other slots.
 */
@Parcelize
data class DateTimeSelectionData(
    val selectionNumber: Int,
    val selectionDate: String,
    val selectionTimes: List<String>,
) : Parcelable
