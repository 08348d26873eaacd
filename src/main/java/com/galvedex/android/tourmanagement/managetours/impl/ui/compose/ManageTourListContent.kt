/*
 * Renders the tour-management list screen as one lazy column. The column holds an optional
 * dismissible info banner at the top, then one row per entry in container.tourListItems, each sent
 * by its subtype to a matching component, then an empty trailing row. The column reports the
 * container-level impression event through impressionState. Every child row gets that same
 * impressionState, and all but the hero image module also get onAction, so their taps go back to
 * the caller. After the first composition, onRender is called once with container.modules, which
 * can differ from the items that are drawn.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R as LibR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.banner.Banner
import com.galvedex.android.constellation.lib.compose.m3.banner.BannerType
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.analytics.getKey
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.impression.impressionTracker
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.tourmanagement.managetours.impl.R
import com.galvedex.android.tourmanagement.managetours.impl.ui.compose.component.EmptyTourListHeadingModuleComponent
import com.galvedex.android.tourmanagement.managetours.impl.ui.compose.component.ManageTourHeroImageModule
import com.galvedex.android.tourmanagement.managetours.impl.ui.compose.component.ManageTourListCtaModuleComponent
import com.galvedex.android.tourmanagement.managetours.impl.ui.compose.component.ManageTourListPropertyCard
import com.galvedex.android.tourmanagement.managetours.impl.ui.compose.component.TourListSectionComponent
import com.galvedex.android.tourmanagement.managetours.impl.ui.model.ManageTourBannerAlertState
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListContainer
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListModule
import com.galvedex.android.tourmanagement.managetours.pub.data.models.domain.ManageTourListContentTestTag
import com.galvedex.android.tourmanagement.managetours.pub.data.models.domain.TourListItem

/**
 * Holds no state of its own beyond the banner flag. All content comes from container, and user
 * actions leave only through onAction, onContactedRentalsLinkClicked and the banner's own
 * dismissal.
 */
@Composable
fun ManageTourListContent(
    modifier: Modifier = Modifier,
    container: TourListContainer,
    impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    onRender: (List<TourListModule>) -> Unit,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
    manageToursBannerAlertState: ManageTourBannerAlertState,
    onContactedRentalsLinkClicked: () -> Unit,
) {
    // remember has no key here, so only the first manageToursBannerAlertState passed in is used.
    // Later values of that parameter are ignored, and a dismissal lasts as long as this
    // composition does.
    val isContactedBannerVisible = remember { mutableStateOf(manageToursBannerAlertState) }

    // The gap is tight if any module is a TourListSectionModule, and default otherwise. For
    // example, modules [Card, Section] give tight spacing, while [Hero, Card] give default
    // spacing.
    val spaceBetweenCardsAndSection =
        if (container.modules.any { it is TourListModule.TourListSectionModule }) {
            Constellation.size.spacing.layout.tight
        } else {
            Constellation.size.spacing.layout.default
        }

    // This is null when metadata or events is missing. In that case the tracker below does not
    // fire onImpression.
    val containerImpressionEvent = container.metadata?.events?.impressionEvent

    LazyColumn(
        modifier = modifier
            .background(ConstellationTheme.colors.backgroundPrimary)
            .testTag("manage_tour_list_content")
            .impressionTracker(
                key = containerImpressionEvent.getKey(),
                state = impressionState,
                shouldTrack = impressionState.shouldTrack(containerImpressionEvent),
            ) {
                // This only reports when an event exists, which guards the nullable value passed
                // to getKey and shouldTrack.
                containerImpressionEvent?.let { impressionState.onImpression(it) }
            },
        verticalArrangement = Arrangement.spacedBy(spaceBetweenCardsAndSection),
    ) {
        // The banner's state value is read inside the column content, so writing a new state on
        // dismissal recomposes the list without the banner item.
        if (isContactedBannerVisible.value.isVisible) {
            item {
                // The primary action forwards to onContactedRentalsLinkClicked. The secondary
                // action replaces the state with ManageTourBannerAlertState(false), which the
                // isVisible check above reads.
                Banner(
                    message = stringResource(R.string.manage_tour_fr_tour_alert_find_messages),
                    bannerType = BannerType.Info,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(ManageTourListContentTestTag.TOUR_BANNER_ALERT.tag)
                        .impressionTracker(
                            key = isContactedBannerVisible.value.toursBannerImpressionModel.getKey(),
                            state = impressionState,
                        ) {
                            // The impression model is read from the current state when the
                            // impression fires, not captured once at setup.
                            impressionState.onImpression(isContactedBannerVisible.value.toursBannerImpressionModel)
                        },
                    actionLabel = stringResource(R.string.manage_tour_banner_action_contacted_rentals),
                    primaryAction = onContactedRentalsLinkClicked,
                    secondaryAction = { isContactedBannerVisible.value = ManageTourBannerAlertState(false) },
                )
            }
        }

        // The rows come from tourListItems, but onRender below reports container.modules. These
        // two lists are separate sources.
        items(container.tourListItems) { item ->
            when (item) {
                is TourListItem.TourListHeroImageModuleItem -> ManageTourHeroImageModule(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(item.testTag),
                    impressionState = impressionState,
                    module = item,
                )

                is TourListItem.TourListHeadingModuleItem -> {
                    // Heading rows get tight horizontal padding. Hero image rows above get no
                    // padding and run edge to edge.
                    EmptyTourListHeadingModuleComponent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Constellation.size.spacing.layout.tight)
                            .testTag(item.testTag),
                        headingModule = item,
                        impressionState = impressionState,
                        onAction = onAction,
                    )
                }

                is TourListItem.TourListCtaModuleItem -> {
                    val tightPadding = Constellation.size.spacing.layout.tight
                    // The Box only supplies width, padding and centering. The CTA component inside
                    // keeps its own size.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = tightPadding)
                            .testTag(item.testTag),
                        contentAlignment = Alignment.Center,
                    ) {
                        ManageTourListCtaModuleComponent(
                            module = item,
                            impressionState = impressionState,
                            onAction = onAction,
                        )
                    }
                }

                is TourListItem.TourListSectionModuleItem -> {
                    val tightPadding = Constellation.size.spacing.layout.tight
                    // Section rows add top padding on top of the column's spacing and have no
                    // bottom padding. This visually groups a section with the cards that follow
                    // it.
                    TourListSectionComponent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = tightPadding,
                                top = tightPadding,
                                end = tightPadding,
                            )
                            .testTag(item.testTag),
                        section = item,
                        impressionState = impressionState,
                        onAction = onAction,
                    )
                }

                is TourListItem.TourListCardModuleItem -> {
                    val tightPadding = Constellation.size.spacing.layout.tight
                    // Card clicks are routed to the same onAction handler that the other modules
                    // use.
                    ManageTourListPropertyCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = tightPadding)
                            .testTag(item.testTag),
                        tourListCard = item,
                        impressionState = impressionState,
                        onPropertyCardClick = onAction,
                    )
                }
            }
        }

        // spacedBy puts a gap between items. This empty trailing item therefore adds one extra gap
        // of spaceBetweenCardsAndSection after the last real row.
        item {
        }
    }

    // The Unit key makes this run once, when the composable enters composition. A new container
    // passed later does not call onRender again.
    LaunchedEffect(Unit) {
        onRender(container.modules)
    }
}
