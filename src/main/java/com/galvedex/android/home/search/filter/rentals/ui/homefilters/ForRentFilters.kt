/*
 * Builds the for-rent search filter panel as a vertical run of sections: payment, bedroom and
 * bathroom counts, home type, rental space, an optional senior-living filter, move-in date,
 * amenities, and two accordions for property and listing details. Each section reads its own slice
 * of ForRentFiltersState and reports changes through the single onUiEvent callback, mostly wrapped
 * as HomesFilterUiEvent.OnFilterUpdated. Sections built through provider methods are skipped when
 * provider is null, while the others are still called with a null provider. The caller owns the
 * state and must pass updated state back for changes to appear.
 */
package com.galvedex.android.home.search.filter.rentals.ui.homefilters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.rentals.R
import com.galvedex.android.home.search.filter.rentals.ui.homefilters.state.ForRentFiltersState
import com.galvedex.android.home.search.filter.rentals.ui.homefilters.state.isFilterSelected
import com.galvedex.android.home.search.filter.rentals.ui.hometype.ForRentHomeTypeFilters
import com.galvedex.android.home.search.filter.rentals.ui.moveindatefilters.MoveInDateFilters
import com.galvedex.android.home.search.filter.rentals.ui.payment.ForRentPaymentFilters
import com.galvedex.android.home.search.filter.rentals.ui.rentalamenities.RentalAmenitiesFilters
import com.galvedex.android.home.search.filter.rentals.ui.rentalspace.RentalSpaceFilters
import com.galvedex.android.home.search.filter.rentals.ui.section.ListingDetailsFilter
import com.galvedex.android.home.search.filter.rentals.ui.section.PropertyDetailFilter
import com.galvedex.android.home.search.filter.rentals.ui.section.isPropertyDetailFilterSelected

@Composable
fun ForRentFilters(
    state: ForRentFiltersState = ForRentFiltersState(),
    provider: CommonFilterProvider? = null,
    onUiEvent: (HomesFilterUiEvent) -> Unit = {},
) {
    val largeSpacing = Constellation.size.spacing.default
    val mediumSpacing = Constellation.size.spacing.loose
    val smallSpacing = Constellation.size.spacing.layout.tight
    val sectionSpacing = Constellation.size.spacing.layout.loose
    // Horizontal inset that is passed only to the bedroom and bathroom filters; the other sections
    // lay out their own padding.
    val spacedBy = Modifier.padding(horizontal = largeSpacing)
    // Section separator reused between filter groups
    val divider =
        @Composable {
            HorizontalLineDivider(
                modifier = Modifier.padding(vertical = mediumSpacing),
            )
        }

    ForRentPaymentFilters(
        state = state.forRentPaymentFiltersState,
        provider = provider,
        onEvent = onUiEvent,
    )

    divider()
    // remember(onUiEvent) keeps the same wrapper lambda across recompositions until onUiEvent
    // itself changes, so the child does not get a new callback argument each time.
    provider?.BuildBedroomsRangeFilter(
        spacedBy,
        state.coreFilters.bedroomsRange,
        remember(onUiEvent) { { it -> onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it)) } },
    )
    // Small gap that separates the bedrooms and bathrooms rows inside one section.
    Spacer(Modifier.height(smallSpacing))
    provider?.BuildBathroomsFilter(
        spacedBy,
        state.coreFilters.bathroomsMenu,
        state.isFilterVisualEnabled,
        remember(onUiEvent) { { it -> onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it)) } },
    )

    divider()
    ForRentHomeTypeFilters(
        state = state.homeTypes,
        provider = provider,
        onFilterToggled = remember(onUiEvent) { { it -> onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it)) } },
    )

    Spacer(Modifier.height(sectionSpacing))
    RentalSpaceFilters(
        state = state.rentalSpaceState,
        provider = provider,
        onCheckboxToggleChange = remember(onUiEvent) { { it -> onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it)) } },
    )

    // Emits nothing when seniorLivingFilter is null; otherwise it adds its own leading spacer
    // before the filter.
    SeniorLivingFilter(state, provider, onUiEvent)

    divider()
    MoveInDateFilters(
        modifier = Modifier,
        state = state.moveInDate,
        provider = provider,
        onEvent = onUiEvent,
    )

    divider()
    // More-info clicks are forwarded as OnMoreInfoIconClicked carrying it.value rather than the
    // clicked object itself.
    RentalAmenitiesFilters(
        state = state.rentalAmenitiesFilters,
        provider = provider,
        onMoreInfoClicked = remember(onUiEvent) { { it -> onUiEvent(HomesFilterUiEvent.OnMoreInfoIconClicked(it.value)) } },
        onFilterToggle = remember(onUiEvent) { { it -> onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it)) } },
    )

    Spacer(Modifier.height(sectionSpacing))
    // Plain divider with no vertical padding, unlike the divider lambda used between the earlier
    // sections.
    HorizontalLineDivider()
    // The third argument is true when either the property-detail core filters or the popular
    // filters have a selection. The fully qualified call picks the popular-filters
    // isFilterSelected over the listing-details overload imported at the top.
    provider?.BuildAccordionFilter(
        stringResource(R.string.property_detail),
        Modifier,
        isPropertyDetailFilterSelected(state.coreFilters) ||
            com.galvedex.android.home.search.filter.rentals.ui.popularfilters.state.isFilterSelected(
                state.popularFilters,
            ),
        null,
        null,
        true,
        false,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PropertyDetailFilter(
                state = state,
                provider = provider,
                onEvent = onUiEvent,
            )
        }
    }
    // Same accordion shape as above, but its selection flag comes only from listingDetailsState,
    // through the imported isFilterSelected.
    provider?.BuildAccordionFilter(
        stringResource(R.string.listing_details),
        Modifier,
        isFilterSelected(state.listingDetailsState),
        null,
        null,
        true,
        false,
    ) {
        ListingDetailsFilter(filterState = state, commonFilterProvider = provider, commonFilterUiEventHandler = onUiEvent)
    }
}

/**
 * Shows the senior-living filter only when the state carries one and a provider exists.
 */
@Composable
private fun SeniorLivingFilter(
    state: ForRentFiltersState = ForRentFiltersState(),
    provider: CommonFilterProvider? = null,
    onUiEvent: (HomesFilterUiEvent) -> Unit = {},
) {
    state.seniorLivingFilter?.let {
        Spacer(Modifier.height(Constellation.size.spacing.layout.loose))
        // Impression events are wrapped as OnImpressionEvent and value changes as OnFilterUpdated.
        // Each wrapper is remembered separately, keyed on onUiEvent.
        provider?.BuildSeniorLivingFilter(
            Modifier,
            it,
            remember(onUiEvent) { { onImpressionEvent -> onUiEvent(HomesFilterUiEvent.OnImpressionEvent(onImpressionEvent)) } },
            remember(onUiEvent) { { onUpdate -> onUiEvent(HomesFilterUiEvent.OnFilterUpdated(onUpdate)) } },
        )
    }
}
