package com.galvedex.android.multicommute.bottomsheet.impl.viewmodel.state

import androidx.annotation.StringRes
import com.galvedex.android.multicommute.data.CommuteDestination

/**
 * The saved commute destinations as the summary lists them, oldest first.
 */
data class LocationSummaryScreenState(
    val destinations: List<LocationSummaryItem> = emptyList(),
)

/**
 * One saved destination. customLabel is shown instead of labelResId when set.
 */
data class LocationSummaryItem(
    val commuteDestination: CommuteDestination,
    @StringRes val labelResId: Int,
    val customLabel: String?,
    @StringRes val travelTimeResId: Int,
    val travelTimeMinutes: Int,
    @StringRes val timeOfDayResId: Int,
)
