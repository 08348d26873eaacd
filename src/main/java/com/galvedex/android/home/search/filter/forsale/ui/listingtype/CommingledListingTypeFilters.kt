/*
 * Renders the listing-type section of the for-sale homes filter as checkbox rows: five rows that
 * are always shown and two more inside a show/hide region. Two private composables turn
 * ListingTypeFiltersState into CheckboxFilterItem lists. Each item's toggle wraps the new checked
 * value in its own HomesFilterToggleUpdate event and passes it to onHomesFilterUpdate. The public
 * composable draws the label, both lists and the show/hide control through the optional provider.
 * The checked values come from the caller's state, and the only local state is whether the extra
 * rows are collapsed.
 */
package com.galvedex.android.home.search.filter.forsale.ui.listingtype

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.galvedex.android.home.search.filter.forsale.event.NewConstruction
import com.galvedex.android.home.search.filter.forsale.event.OwnerPosted
import com.galvedex.android.home.search.filter.forsale.event.Preforeclosure
import com.galvedex.android.home.search.filter.forsale.ui.listingtype.state.ListingTypeFiltersState

/**
 * Every parameter has a default, so it can be called bare. With no provider, though, only the
 * spacer is drawn, and with the default callback every toggle is dropped.
 */
@Composable
public fun CommingledListingTypeFilters(
    modifier: Modifier = Modifier,
    state: ListingTypeFiltersState = ListingTypeFiltersState(),
    provider: CommonFilterProvider? = null,
    onHomesFilterUpdate: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit = {},
) {
    // Both lists are rebuilt on each recomposition, so rows follow the latest checked flags in
    // state. They are built here in composable scope because the builders call stringResource.
    val nonCollapsable = getNonCollapsableListingTypes(state, onHomesFilterUpdate)
    val collapsable = getCollapsableListingTypes(state, onHomesFilterUpdate)

    Column(modifier) {
        val defaultSpacing = Constellation.size.spacing.default
        // Keyless remember reads isInitiallyCollapsed only on first composition. Later changes to
        // that flag are ignored while this call stays composed, and the value is not kept across
        // activity recreation.
        val isCollapsed = remember {
            mutableStateOf(state.isInitiallyCollapsed)
        }

        // Each Build call runs with provider as its receiver. When provider is null, the label,
        // both lists and the toggle control are all skipped, leaving an empty column apart from
        // the spacer.
        provider?.run {
            BuildFilterLabel(
                stringResource(id = com.galvedex.android.home.search.filter.forsale.pub.R.string.homes_filter_listing_type),
                Modifier.padding(horizontal = defaultSpacing),
                null
            )
        }

        Spacer(
            modifier = Modifier.height(Constellation.size.spacing.layout.tightest)
        )

        provider?.run {
            BuildCheckboxFilterListContent(
                nonCollapsable,
                Modifier
            )
        }

        provider?.run {
            // The first callback expands the region by setting collapsed to false, and the second
            // collapses it again. Whether the trailing content is drawn for a given isCollapsed
            // value is decided inside BuildShowHideFilterContent.
            BuildShowHideFilterContent(
                isCollapsed.value,
                { isCollapsed.value = false },
                { isCollapsed.value = true },
                null,
                null,
                defaultSpacing,
                "ListingTypeFilters - ShowMoreText"
            ) {
                // The trailing content holds only the collapsable rows: Foreclosed and
                // Pre-foreclosure.
                BuildCheckboxFilterListContent(
                    collapsable,
                    Modifier
                )
            }
        }
    }
}

/**
 * Order here is display order: agent listed, owner posted, new construction, foreclosure,
 * auctions. Only the foreclosure row sets showMoreInfoIcon. For example, ticking Auctions sends
 * onHomesFilterUpdate(Auctions(true)), and unticking it sends Auctions(false).
 */
@Composable
private fun getNonCollapsableListingTypes(
    state: ListingTypeFiltersState,
    onHomesFilterUpdate: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit
): List<CheckboxFilterItem> {
    return listOf(
        CheckboxFilterItem(
            text = stringResource(id = R.string.master_agent_listed),
            checked = state.isByAgentChecked,
            onCheckboxToggled = { isChecked ->
                onHomesFilterUpdate(AgentListed(isChecked))
            }
        ),
        CheckboxFilterItem(
            text = stringResource(id = R.string.master_owner_posted),
            checked = state.isOwnerPostedSelected,
            onCheckboxToggled = { isChecked ->
                onHomesFilterUpdate(OwnerPosted(isChecked))
            }
        ),
        CheckboxFilterItem(
            text = stringResource(id = R.string.homes_filter_new_construction),
            checked = state.isNewConstructionChecked,
            onCheckboxToggled = { isChecked ->
                onHomesFilterUpdate(NewConstruction(isChecked))
            }
        ),
        CheckboxFilterItem(
            text = stringResource(id = com.galvedex.android.ui.base.resources.R.string.master_foreclosure),
            checked = state.isForeclosureChecked,
            onCheckboxToggled = { isChecked ->
                onHomesFilterUpdate(Foreclosure(isChecked))
            },
            showMoreInfoIcon = true,
            moreInfoTitle = stringResource(id = R.string.master_foreclosures),
            moreInfoMessage = stringResource(id = R.string.home_filter_more_info_foreclosures),
        ),
        CheckboxFilterItem(
            text = stringResource(id = com.galvedex.android.ui.base.resources.R.string.master_auctions_title_case),
            checked = state.isAuctionsChecked,
            onCheckboxToggled = { isChecked ->
                onHomesFilterUpdate(Auctions(isChecked))
            }
        )
    )
}

/**
 * Both rows set showMoreInfoIcon, so each carries a title and message. Foreclosed uses the same
 * string resource for its row text and its info title.
 */
@Composable
private fun getCollapsableListingTypes(
    state: ListingTypeFiltersState,
    onHomesFilterUpdate: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit
): List<CheckboxFilterItem> {
    return listOf(
        CheckboxFilterItem(
            text = stringResource(id = com.galvedex.android.ui.base.resources.R.string.master_foreclosed),
            checked = state.isForeclosedChecked,
            onCheckboxToggled = { isChecked ->
                onHomesFilterUpdate(Foreclosed(isChecked))
            },
            showMoreInfoIcon = true,
            moreInfoTitle = stringResource(id = com.galvedex.android.ui.base.resources.R.string.master_foreclosed),
            moreInfoMessage = stringResource(id = R.string.home_filter_more_info_foreclosed),
        ),
        CheckboxFilterItem(
            text = stringResource(id = R.string.homes_filter_pre_foreclosure),
            checked = state.isPreForeclosureChecked,
            onCheckboxToggled = { isChecked ->
                onHomesFilterUpdate(Preforeclosure(isChecked))
            },
            showMoreInfoIcon = true,
            moreInfoTitle = stringResource(id = com.galvedex.android.ui.R.string.master_pre_foreclosure_title_case),
            moreInfoMessage = stringResource(id = R.string.home_filter_more_info_pre_foreclosure),
        )
    )
}
