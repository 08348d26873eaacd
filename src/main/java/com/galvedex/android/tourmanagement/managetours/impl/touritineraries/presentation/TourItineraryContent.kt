/*
 * Hosts the tour itinerary screen. It holds which tab is selected, reports analytics impressions
 * and a one-time render callback, and forwards the tab items and callbacks to
 * TourItineraryScreenView. Selecting a tab in the screen view writes the remembered state. That
 * restarts the keyed effect, which fires the impression event for that tab.
 */
package com.galvedex.android.tourmanagement.managetours.impl.touritineraries.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.domain.AgentContactCardData
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.domain.TourItineraryTab
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.presentation.component.TourItineraryTabData
import com.galvedex.android.tourmanagement.managetours.impl.ui.model.ManageTourBannerAlertState
import com.galvedex.android.tourmanagement.managetours.pub.touritineraries.data.models.TourItinerariesContainer
import com.galvedex.android.tourmanagement.managetours.pub.touritineraries.data.models.TourItinerariesModule

@Composable
fun TourItineraryContent(
    modifier: Modifier = Modifier,
    container: TourItinerariesContainer?,
    data: AgentContactCardData? = null,
    upcomingTours: TourItineraryTab,
    pastTours: TourItineraryTab,
    onEmptyStateClick: () -> Unit,
    onRender: (TourItinerariesModule) -> Unit,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
    onImpressionEvent: (ZgIlluminateAnalyticsModel) -> Unit,
    manageToursBannerAlertState: ManageTourBannerAlertState,
    onContactedRentalsLinkClicked: () -> Unit
) {
    // Starts on UPCOMING and survives recomposition, but resets to UPCOMING if this composable
    // leaves and re-enters the composition.
    val selectedTab = remember { mutableStateOf(TourItineraryTabData.UPCOMING) }
    // Keyed on the tab, so it runs on first composition and again on every tab change. Switching
    // from UPCOMING to PAST and back sends the upcoming impression twice. A tab lacking metadata,
    // events or an impression event sends nothing.
    LaunchedEffect(selectedTab.value) {
        when (selectedTab.value) {
            TourItineraryTabData.UPCOMING -> upcomingTours.metadata?.events?.impressionEvent?.let { onImpressionEvent(it) }
            TourItineraryTabData.PAST -> pastTours.metadata?.events?.impressionEvent?.let { onImpressionEvent(it) }
        }
    }

    // Runs once per entry into the composition. If the container arrives or changes later,
    // onRender is not called again, and a null container sends nothing.
    LaunchedEffect(Unit) {
        container?.modules?.let { onRender(it) }
    }

    // Only the tab item lists are passed down; the tab metadata stays here for the impression
    // effect above.
    TourItineraryScreenView(
        modifier = modifier,
        data = data,
        upcomingTours = upcomingTours.items,
        pastTours = pastTours.items,
        selectedTab = selectedTab.value,
        onTabSelected = { selectedTab.value = it },
        onEmptyStateClick = onEmptyStateClick,
        onAction = onAction,
        onImpressionEvent = { onImpressionEvent(it) },
        manageToursBannerAlertState = manageToursBannerAlertState,
        onContactedRentalsLinkClicked = onContactedRentalsLinkClicked
    )
}
