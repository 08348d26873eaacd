/*
 * Turns each CommuteDestination, in the given order, into a LocationSummaryItem with string
 * resource ids for its label, travel mode and time of day. An empty list gives an empty summary.
 */
package com.galvedex.android.multicommute.bottomsheet.impl.viewmodel.state

import com.galvedex.android.multicommute.data.CommuteDestination
import com.galvedex.android.multicommute.data.model.DestinationLabel
import javax.inject.Inject

/**
 * Builds the summary's state from the saved destinations, keeping their order.
 */
class LocationSummaryScreenStateBuilder @Inject constructor() {
    /**
     * customLabel is passed on only for CUSTOM, so a WORK row that still holds custom text shows
     * the WORK string. The whole destination is kept in the item, which is what
     * onRemoveDestinationClicked takes.
     */
    fun build(commuteDestinations: List<CommuteDestination>): LocationSummaryScreenState =
        LocationSummaryScreenState(
            destinations = commuteDestinations.map { destination ->
                LocationSummaryItem(
                    commuteDestination = destination,
                    labelResId = getLabelResId(destination.label),
                    customLabel = destination.customLabel.takeIf { destination.label == DestinationLabel.CUSTOM },
                    travelTimeResId = getTravelTimeResId(destination.travelMode),
                    travelTimeMinutes = destination.preferredTravelTimeMinutes,
                    timeOfDayResId = getLabelResId(destination.timeOfDay),
                )
            },
        )
}
