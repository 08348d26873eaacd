/*
 * Shows the loading placeholder for the tour itineraries screen. It reuses the tour list's header
 * and card placeholders, stacked in one column.
 */
package com.galvedex.android.tourmanagement.managetours.impl.touritineraries.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.tourmanagement.managetours.impl.ui.compose.loading.ManageTourListCardLoadingPlaceholder
import com.galvedex.android.tourmanagement.managetours.impl.ui.compose.loading.ManageTourListHeaderLoadingPlaceholder

/**
 * The loading placeholder of the tour itineraries screen: a header line over itinerary card
 * placeholders.
 */
@Composable
fun TourItineraryScreenSkeleton(modifier: Modifier = Modifier) {
    // The test tag lets UI tests find the placeholder. The caller's modifier is extended here, not
    // replaced.
    Column(
        modifier = modifier.testTag("tour_itineraries_loading_placeholder"),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
    ) {
        ManageTourListHeaderLoadingPlaceholder()
        // Always draws three card placeholders, whatever number of itineraries later loads.
        repeat(TOUR_ITINERARY_SKELETON_CARD_COUNT) {
            ManageTourListCardLoadingPlaceholder()
        }
    }
}

/**
 * Number of card placeholders shown under the header placeholder.
 */
private const val TOUR_ITINERARY_SKELETON_CARD_COUNT = 3
