/*
 * Builds the "more filters" part of the for-sale search filter panel as one column: a label, then
 * commute, school, views and senior living sections. The composables keep no state of their own.
 * They read everything from MoreFiltersState and wrap each user action or impression in a
 * HomesFilterUiEvent passed up through the single onUiEvent callback. The optional
 * CommonFilterProvider builds every section except the label, spacers and dividers, so with a null
 * provider only those plain layout pieces render.
 */
package com.galvedex.android.home.search.filter.forsale.ui.morefilters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterImpressionEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.CheckboxFilterItem
import com.galvedex.android.home.search.filter.common.state.ViewFiltersState
import com.galvedex.android.home.search.filter.forsale.R
import com.galvedex.android.home.search.filter.forsale.event.Hide55PlusCommunities
import com.galvedex.android.home.search.filter.forsale.ui.morefilters.state.MoreFiltersState
import com.galvedex.android.home.search.filter.forsale.ui.text.FilterSectionLabel

@Composable
fun MoreFilters(
    modifier: Modifier = Modifier,
    state: MoreFiltersState = MoreFiltersState(),
    provider: CommonFilterProvider? = null,
    onUiEvent: (HomesFilterUiEvent) -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FilterSectionLabel(
            stringResource(id = R.string.homes_filter_more_filters_text),
            modifier = Modifier.padding(start = Constellation.size.spacing.default)
        )

        Spacer(modifier = Modifier.height(8.dp))
        // Commute search text is reported as OnAddressUpdated. Location and menu choices are
        // reported as OnFilterUpdated, so the parent can tell a typed query from a committed
        // filter change.
        provider?.BuildCommuteFilter(
            state = state.commuteFilter,
            onSearchQueryUpdate = {
                onUiEvent(HomesFilterUiEvent.OnAddressUpdated(it))
            },
            onCommuteLocationUpdate = {
                onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it))
            },
            onMenuUpdate = {
                onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it))
            }
        )
        Spacer(modifier = Modifier.height(8.dp))
        // School menu and toggle changes are forwarded through the same OnFilterUpdated path.
        provider?.BuildSchoolFilters(
            state = state.schoolFilters,
            onMenuUpdate = {
                onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it))
            },
            onToggleUpdate = {
                onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it))
            }
        )
        HorizontalLineDivider(modifier = Modifier.padding(vertical = Constellation.size.spacing.loose))

        // The trailing lambda is SurroundingViews' onToggle, so each views toggle reaches the
        // parent as OnFilterUpdated.
        SurroundingViews(
            state = state.viewFilters,
            provider = provider,
        ) {
            onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it))
        }
        HorizontalLineDivider(modifier = Modifier.padding(vertical = Constellation.size.spacing.loose))

        // Falls back to the 55+ checkbox when there is no senior living filter or no provider to build it
        state.seniorLivingFilter?.let {
            provider?.BuildSeniorLivingFilter(
                modifier = Modifier,
                state = it,
                onImpressionEvent = { event ->
                    onUiEvent(HomesFilterUiEvent.OnImpressionEvent(event))
                },
                onRadioButtonUpdate = { event ->
                    onUiEvent(HomesFilterUiEvent.OnFilterUpdated(event))
                })
        } ?: run {
            ExcludeSeniorLivingFilter(
                state = state,
                provider = provider,
                onFirstImpression = {
                    onUiEvent(HomesFilterUiEvent.OnImpressionEvent(it))
                },
                onToggle = {
                    onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it))
                }
            )
        }
    }
}

/**
 * Renders the views filter only through the provider, always with isEnabled set to true; with a
 * null provider it draws nothing.
 */
@Composable
fun SurroundingViews(
    state: ViewFiltersState = ViewFiltersState(),
    provider: CommonFilterProvider? = null,
    onToggle: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit = {}
) {
    provider?.BuildViewsFilter(
        modifier = Modifier,
        state = state,
        isEnabled = true,
        onToggleUpdate = onToggle
    )
}

/**
 * Renders the 55+ checkbox used when no senior living radio filter is shown, and reports its
 * impression.
 */
@Composable
private fun ExcludeSeniorLivingFilter(
    state: MoreFiltersState = MoreFiltersState(),
    provider: CommonFilterProvider? = null,
    onFirstImpression: (HomesFilterImpressionEvent) -> Unit = {},
    onToggle: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit = {},
) {
    // Holds a single item whose checked value comes from state.isHide55PlusChecked, so the box
    // changes only after the parent handles the Hide55PlusCommunities event and passes back new
    // state.
    val checkboxData = listOf<CheckboxFilterItem>(
        CheckboxFilterItem(
            text = stringResource(R.string.home_filter_expandable_switch_hide_55_communities),
            checked = state.isHide55PlusChecked,
            onCheckboxToggled = {
                onToggle(Hide55PlusCommunities(it))
            }
        )
    )
    provider?.BuildCheckboxFilterList(
        title = stringResource(R.string.homes_filter_senior_living_text),
        items = checkboxData,
        Modifier,
        false,
        false,
        true
    )

    // Keying the effect on Unit runs it once each time this fallback enters composition, not on
    // every recomposition. It fires even when the provider is null and no checkbox is drawn.
    LaunchedEffect(Unit) {
        onFirstImpression(HomesFilterImpressionEvent.FILTER_55_IMPRESSION)
    }
}
