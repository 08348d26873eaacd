/*
 * Builds the listing-type section of the for-sale home search filters in Compose.
 * ListingTypeFilters stacks a label, the MLS tabs and a collapsible checkbox list, with the label
 * and the list drawn through the optional CommonFilterProvider. getListingTypes turns
 * ListingTypeFiltersState into CheckboxFilterItem rows whose toggles send typed
 * HomesFilterToggleUpdate events to onFilterToggled. Tab clicks go to onTabUpdate and also expand
 * the list. The only local state is a collapsed flag, seeded from the state on first composition
 * and shared by the tabs and the show/hide content.
 */
package com.galvedex.android.home.search.filter.forsale.ui.listingtype

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.CheckboxFilterItem
import com.galvedex.android.home.search.filter.forsale.R
import com.galvedex.android.home.search.filter.forsale.event.AgentListed
import com.galvedex.android.home.search.filter.forsale.event.Auctions
import com.galvedex.android.home.search.filter.forsale.event.Foreclosed
import com.galvedex.android.home.search.filter.forsale.event.Foreclosure
import com.galvedex.android.home.search.filter.forsale.event.HomesFilterTabUpdate
import com.galvedex.android.home.search.filter.forsale.event.NewConstruction
import com.galvedex.android.home.search.filter.forsale.event.OwnerPosted
import com.galvedex.android.home.search.filter.forsale.event.Preforeclosure
import com.galvedex.android.home.search.filter.forsale.pub.R as PubR
import com.galvedex.android.home.search.filter.forsale.ui.listingtype.state.ListingTypeFiltersState
import com.galvedex.android.home.search.filter.forsale.ui.tabs.MlsTabs

/**
 * Every parameter has a default, so a bare call composes with a fresh ListingTypeFiltersState and
 * no provider. In that case only the MLS tabs render, because the label and the checkbox list both
 * need the provider.
 */
@Composable
fun ListingTypeFilters(
    modifier: Modifier = Modifier,
    state: ListingTypeFiltersState = ListingTypeFiltersState(),
    provider: CommonFilterProvider? = null,
    onTabUpdate: (HomesFilterTabUpdate) -> Unit = {},
    onFilterToggled: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The remember call has no key, so the flag takes state.isInitiallyCollapsed only once. A
        // later state with a different value does not reset it while this composable stays in
        // composition; only the tab click and the show/hide lambdas change it.
        val isInitiallyCollapsed = remember { mutableStateOf(state.isInitiallyCollapsed) }

        // The safe call skips the label entirely when provider is null, and no empty space is left
        // for it.
        provider?.BuildFilterLabel(
            stringResource(PubR.string.homes_filter_listing_type),
            Modifier.padding(
                horizontal = Constellation.size.spacing.deviceMarginMobile,
            ),
            null,
        )

        // A tab click first forwards the event and then expands the list, so the options for the
        // chosen tab are visible without a second tap.
        MlsTabs(mlsTabsState = state.mlsTabs, onTabClick = { tab ->
            onTabUpdate(tab)
            isInitiallyCollapsed.value = false
        })

        if (provider != null) {
            // The expand and collapse lambdas are remembered without keys, so the provider gets
            // the same two instances on every recomposition. Both lambdas write the one shared
            // flag.
            provider.BuildShowHideFilterContent(
                isInitiallyCollapsed.value,
                remember { { isInitiallyCollapsed.value = false } },
                remember { { isInitiallyCollapsed.value = true } },
                null,
                null,
                Constellation.size.spacing.deviceMarginMobile,
                "ListingTypeFilters - ShowMoreText",
            ) {
                // Owner-posted listings are only offered outside the MLS tab
                provider.BuildCheckboxFilterListContent(
                    getListingTypes(
                        state = state,
                        showOwnerPosted = !state.mlsTabs.isMlsTabSelected,
                        onFilterToggled = onFilterToggled
                    ),
                    Modifier
                )
            }
        }
    }
}

/**
 * This function calls remember and stringResource, so it must run inside composition. It returns
 * the options in a fixed order: owner-posted (optional), agent listed, new construction,
 * foreclosure, auctions, foreclosed and pre-foreclosure. For example, with showOwnerPosted false
 * the list has six items and starts with agent listed.
 */
@Composable
fun getListingTypes(
    state: ListingTypeFiltersState,
    showOwnerPosted: Boolean,
    onFilterToggled: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit,
): List<CheckboxFilterItem> {
    // listOfNotNull drops the null from the hidden owner-posted branch and keeps the order of the
    // remaining items.
    val listingOptions = listOfNotNull(
        if (showOwnerPosted) {
            // Each toggle lambda is keyed on onFilterToggled. It is rebuilt only when the caller
            // passes a new callback, and otherwise stays the same instance across recompositions.
            val onOwnerPostedChecked = remember(onFilterToggled) {
                { checked: Boolean -> onFilterToggled(OwnerPosted(checked)) }
            }
            // The checked value is read from state on each composition. A toggle therefore shows
            // up here only after the caller feeds back a state that reflects the emitted event.
            CheckboxFilterItem(
                text = stringResource(id = R.string.master_owner_posted),
                checked = state.isOwnerPostedSelected,
                onCheckboxToggled = onOwnerPostedChecked,
            )
        } else {
            null
        },
        run {
            val onAgentListedChecked = remember(onFilterToggled) {
                { checked: Boolean -> onFilterToggled(AgentListed(checked)) }
            }
            CheckboxFilterItem(
                text = stringResource(id = R.string.master_agent_listed),
                checked = state.isByAgentChecked,
                onCheckboxToggled = onAgentListedChecked,
            )
        },
        run {
            val onNewConstructionChecked = remember(onFilterToggled) {
                { checked: Boolean -> onFilterToggled(NewConstruction(checked)) }
            }
            CheckboxFilterItem(
                text = stringResource(id = R.string.homes_filter_new_construction),
                checked = state.isNewConstructionChecked,
                onCheckboxToggled = onNewConstructionChecked,
            )
        },
        run {
            val onForeclosureChecked = remember(onFilterToggled) {
                { checked: Boolean -> onFilterToggled(Foreclosure(checked)) }
            }
            // Only foreclosure, foreclosed and pre-foreclosure set showMoreInfoIcon with a title
            // and a message. The labels come from three different R classes, so moving a string
            // means updating the matching import or qualified name.
            CheckboxFilterItem(
                text = stringResource(id = com.galvedex.android.ui.base.resources.R.string.master_foreclosure),
                checked = state.isForeclosureChecked,
                onCheckboxToggled = onForeclosureChecked,
                showMoreInfoIcon = true,
                moreInfoTitle = stringResource(id = R.string.master_foreclosures),
                moreInfoMessage = stringResource(id = R.string.home_filter_more_info_foreclosures)
            )
        },
        run {
            val onAuctionsChecked = remember(onFilterToggled) {
                { checked: Boolean -> onFilterToggled(Auctions(checked)) }
            }
            CheckboxFilterItem(
                text = stringResource(id = com.galvedex.android.ui.base.resources.R.string.master_auctions_title_case),
                checked = state.isAuctionsChecked,
                onCheckboxToggled = onAuctionsChecked,
            )
        },
        run {
            val onForeclosedChecked = remember(onFilterToggled) {
                { checked: Boolean -> onFilterToggled(Foreclosed(checked)) }
            }
            // The label and the info title use the same string resource.
            CheckboxFilterItem(
                text = stringResource(id = com.galvedex.android.ui.base.resources.R.string.master_foreclosed),
                checked = state.isForeclosedChecked,
                onCheckboxToggled = onForeclosedChecked,
                showMoreInfoIcon = true,
                moreInfoTitle = stringResource(id = com.galvedex.android.ui.base.resources.R.string.master_foreclosed),
                moreInfoMessage = stringResource(id = R.string.home_filter_more_info_foreclosed),
            )
        },
        run {
            val onPreForeclosureChecked = remember(onFilterToggled) {
                { checked: Boolean -> onFilterToggled(Preforeclosure(checked)) }
            }
            CheckboxFilterItem(
                text = stringResource(id = R.string.homes_filter_pre_foreclosure),
                checked = state.isPreForeclosureChecked,
                onCheckboxToggled = onPreForeclosureChecked,
                showMoreInfoIcon = true,
                moreInfoTitle = stringResource(id = com.galvedex.android.ui.R.string.master_pre_foreclosure_title_case),
                moreInfoMessage = stringResource(id = R.string.home_filter_more_info_pre_foreclosure),
            )
        }
    )

    // The list is built anew on every call. Only the toggle lambdas are kept between
    // recompositions.
    return listingOptions
}
