/*
 * Renders the tour itinerary screen as a single column: an optional dismissible info banner, an
 * optional agent contact card, a tab selector, and then either a call-to-action card or a list of
 * tour cards for the selected tab. The caller owns the tab selection and passes it back through
 * onTabSelected. The banner's visibility is the only state kept here. The choice between the CTA
 * card and the list depends on which entries in the selected tab's list have non-empty details.
 */
package com.galvedex.android.tourmanagement.managetours.impl.touritineraries.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.banner.Banner
import com.galvedex.android.constellation.lib.compose.m3.banner.BannerType
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.tourmanagement.managetours.impl.R
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.domain.AgentContactCardData
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.domain.CTACardData
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.domain.TourItineraryTabItem
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.presentation.component.AgentContactCardComponent
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.presentation.component.CTACard
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.presentation.component.TourItineraryCard
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.presentation.component.TourItineraryTabData
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.presentation.component.TourTabSelector
import com.galvedex.android.tourmanagement.managetours.impl.ui.model.ManageTourBannerAlertState
import com.galvedex.android.tourmanagement.managetours.pub.data.models.domain.ManageTourListContentTestTag

@Composable
fun TourItineraryScreenView(
    modifier: Modifier = Modifier,
    data: AgentContactCardData? = null,
    upcomingTours: List<TourItineraryTabItem>,
    pastTours: List<TourItineraryTabItem>,
    selectedTab: TourItineraryTabData,
    onTabSelected: (TourItineraryTabData) -> Unit,
    onEmptyStateClick: () -> Unit,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
    onImpressionEvent: (ZgIlluminateAnalyticsModel) -> Unit,
    manageToursBannerAlertState: ManageTourBannerAlertState,
    onContactedRentalsLinkClicked: () -> Unit
) {
    // remember has no key, so the state is taken from manageToursBannerAlertState only on first
    // composition. A different value passed in later is ignored, and dismissing the banner changes
    // this local copy, not the caller's.
    var bannerAlertState by remember { mutableStateOf(manageToursBannerAlertState) }
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = Constellation.color.bg.screenNeutral),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Send BANNER ALERT on impression
        if (bannerAlertState.isVisible) {
            // The primary action goes to the caller's link handler. The secondary action only
            // swaps in a new local state built with false, which is what the isVisible check above
            // reads.
            Banner(
                message = stringResource(id = R.string.manage_tour_fr_tour_alert_find_messages),
                bannerType = BannerType.Info,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(tag = ManageTourListContentTestTag.TOUR_BANNER_ALERT.tag),
                actionLabel = stringResource(id = R.string.manage_tour_banner_action_contacted_rentals),
                primaryAction = onContactedRentalsLinkClicked,
                secondaryAction = { bannerAlertState = ManageTourBannerAlertState(false) }
            )
            // This call runs as an effect, so it is invoked once each time the banner is displayed,
            // not on each recomposition.
            LaunchedEffect(Unit) {
                // The model is read from the local state when the effect launches. If the banner
                // leaves composition and comes back, the effect runs again.
                onImpressionEvent(bannerAlertState.toursBannerImpressionModel)
            }
        }

        // Agent Contact Card at the top
        if (data != null) {
            // The second argument is a fixed false, and the call and message clicks are empty
            // lambdas, so those buttons do nothing from this screen.
            AgentContactCardComponent(
                data,
                false,
                onCallClick = {},
                onMessageClick = {}
            )
        }

        TourTabSelector(
            selectedTab = selectedTab,
            onTabSelected = onTabSelected
        )

        // The when covers both tab values, so each tab maps to exactly one of the two lists.
        val currentList = when (selectedTab) {
            TourItineraryTabData.UPCOMING -> upcomingTours
            TourItineraryTabData.PAST -> pastTours
        }

        // decide whether to show CTA or list for selected tab
        val hasRealItemsForCurrentTab = currentList.any { it.detail.isNotEmpty() }
        // Picks the first entry that has no details but carries a CTA card. For example, with
        // [A(detail empty, cta X), B(two homes)], this yields X, but the list check above is true
        // because of B.
        val ctaItem: CTACardData? = currentList.firstOrNull {
            it.detail.isEmpty() && it.ctaCard != null
        }?.ctaCard

        // The CTA card appears only when no entry has details and some entry supplies a CTA. In
        // the example above, B causes the list branch instead. If the list is empty, or no entry
        // has a CTA, the else branch runs and can show an empty LazyColumn.
        if (!hasRealItemsForCurrentTab && ctaItem != null) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = Constellation.size.spacing.default),
                contentAlignment = Alignment.TopCenter
            ) {
                // On the PAST tab the action text is set to null, so the copied card data has
                // none. On UPCOMING the card keeps its own text.
                CTACard(
                    data = ctaItem.copy(
                        actionText = if (selectedTab == TourItineraryTabData.PAST) null else ctaItem.actionText
                    ),
                    onInfoIconClick = onEmptyStateClick
                )
            }
        } else {
            // Drops CTA-only entries with empty details, so only entries with homes become cards.
            val itemsToDisplay = currentList.filter { it.detail.isNotEmpty() }
            LazyColumn(
                modifier = Modifier
                    .background(color = Constellation.color.bg.screenNeutral)
                    .padding(Constellation.size.spacing.default),
            ) {
                // Each card is always expanded, and its label joins the tab name, summary heading
                // and eyebrow with underscores. Its impression callback forwards the item's
                // interaction event only when both events and interactionEvent are non-null.
                items(itemsToDisplay) { tourItem ->
                    TourItineraryCard(
                        cardDetails = tourItem.summary,
                        homes = tourItem.detail,
                        alwaysExpanded = true,
                        onAction = onAction,
                        onImpressionEvent = {
                            tourItem.metadata.events?.interactionEvent?.let { event ->
                                onImpressionEvent(event)
                            }
                        },
                        label = "${selectedTab.name}_${tourItem.summary.heading}_${tourItem.summary.eyebrow}"
                    )
                }
            }
        }
    }
}
