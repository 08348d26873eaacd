/*
 * Renders the listing-details part of the rental search filters as one top-aligned column of rows
 * separated by tight spacers. Each row reads its own slice of ForRentFiltersState, and each change
 * a row reports is wrapped in a HomesFilterUiEvent and sent to the single
 * commonFilterUiEventHandler. The first three rows render even when commonFilterProvider is null,
 * while the school, commute, time, label and keyword rows are built through the provider and are
 * skipped when it is null.
 */
package com.galvedex.android.home.search.filter.rentals.ui.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.rentals.R
import com.galvedex.android.home.search.filter.rentals.ui.homefilters.state.ForRentFiltersState

/**
 * The listing details filter section.
 * This filter section includes the following filters:
 *  3D Tour Filter (ThreeDTourFilter)
 *  Listing Features Filter (ListingFeatureFilter)
 *  Short Term Lease Filter (ShortTermLeasesFilter)
 *  School Filter (BuildSchoolFilters)
 *  Commute Filter (BuildCommuteFilter)
 *  Time on Zillow Filter (BuildTimeOnZillowFilter)
 *  Keyword Filter (BuildKeywordSearchFilter)
 */
@Composable
fun ListingDetailsFilter(
    filterState: ForRentFiltersState = ForRentFiltersState(),
    commonFilterProvider: CommonFilterProvider? = null,
    commonFilterUiEventHandler: (HomesFilterUiEvent) -> Unit = {}
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Every spacer in this column uses the same tight layout height, so the gaps between rows
        // stay uniform.
        Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.tight))

        // The 3D tour, listing feature and short-term lease rows all share listingDetailsState,
        // and each one's update is forwarded unchanged inside OnFilterUpdated.
        ThreeDTourFilter(
            Modifier.padding(horizontal = Constellation.size.spacing.default),
            filterState.listingDetailsState,
            commonFilterProvider
        ) { commonFilterUiEventHandler(HomesFilterUiEvent.OnFilterUpdated(it)) }

        Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.tight))

        ListingFeatureFilter(
            Modifier.padding(horizontal = Constellation.size.spacing.default),
            filterState.listingDetailsState,
            commonFilterProvider
        ) { commonFilterUiEventHandler(HomesFilterUiEvent.OnFilterUpdated(it)) }

        Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.tight))

        ShortTermLeasesFilter(
            Modifier.padding(horizontal = Constellation.size.spacing.default),
            filterState.listingDetailsState,
            commonFilterProvider
        ) { commonFilterUiEventHandler(HomesFilterUiEvent.OnFilterUpdated(it)) }

        Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.tight))

        // Both the toggle and the menu callbacks produce the same OnFilterUpdated event, so the
        // handler cannot tell which control changed from the event type alone.
        commonFilterProvider?.BuildSchoolFilters(state = filterState.schoolFilters,
            onToggleUpdate = { commonFilterUiEventHandler(HomesFilterUiEvent.OnFilterUpdated(it)) },
            onMenuUpdate = { commonFilterUiEventHandler(HomesFilterUiEvent.OnFilterUpdated(it)) })

        // Text typed into the commute search is sent as OnAddressUpdated rather than
        // OnFilterUpdated, which lets the handler treat address lookup separately from applying
        // filter values.
        commonFilterProvider?.BuildCommuteFilter(filterState.commuteFilter,
            onSearchQueryUpdate = { commonFilterUiEventHandler(HomesFilterUiEvent.OnAddressUpdated(it)) },
            onMenuUpdate = { commonFilterUiEventHandler(HomesFilterUiEvent.OnFilterUpdated(it)) },
            onCommuteLocationUpdate = { commonFilterUiEventHandler(HomesFilterUiEvent.OnFilterUpdated(it)) })

        // The third argument is passed as the literal false on every call.
        commonFilterProvider?.BuildTimeOnZillowFilter(
            Modifier.padding(horizontal = Constellation.size.spacing.default),
            filterState.timeOnZillowMenu,
            false,
            onUpdate = { commonFilterUiEventHandler(HomesFilterUiEvent.OnFilterUpdated(it)) })

        // This spacer is not tied to the provider, so it still renders when the provider-built
        // rows around it are skipped.
        Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.tight))

        // The label is drawn as a separate row above the keyword field and passes null as its
        // final argument.
        commonFilterProvider?.BuildFilterLabel(
            stringResource(id = R.string.homes_filter_keyword_title),
            modifier = Modifier
                .padding(horizontal = Constellation.size.spacing.default),
            null
        )

        // Focus changes are sent as OnFocusChange while text edits are sent as OnFilterUpdated, so
        // the handler receives focus and content as two separate event streams.
        commonFilterProvider?.BuildKeywordSearchFilter(
            modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
            state = filterState.keywords,
            placeholder = stringResource(R.string.homesfilter_keyword_selector_keyword_text_for_rent_only_hint),
            onFocusChange = { commonFilterUiEventHandler(HomesFilterUiEvent.OnFocusChange(it)) },
            onEditTextUpdate = { commonFilterUiEventHandler(HomesFilterUiEvent.OnFilterUpdated(it)) }
        )
    }
}
