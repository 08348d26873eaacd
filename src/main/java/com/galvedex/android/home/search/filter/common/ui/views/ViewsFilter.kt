/*
 * Renders the views filter section as an optional collapsible header row above an animated list of
 * four selectable cards. Each card reads its checked flag from ViewFiltersState and, when toggled,
 * sends the matching HomesFilterToggleUpdate (CityView, MountainView, ParkView or WaterView)
 * through onFilterToggled. Beyond whether the list is expanded, the component keeps no filter
 * state of its own. When state.showInBottomSheet is true, the header is left out and the list is
 * always visible.
 */
package com.galvedex.android.home.search.filter.common.ui.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.impl.R as ImplR
import com.galvedex.android.home.search.filter.common.state.SelectableCardFilterItem
import com.galvedex.android.home.search.filter.common.state.ViewFiltersState
import com.galvedex.android.home.search.filter.common.ui.card.SelectableCardList
import com.galvedex.android.ui.base.R as BaseR

/**
 * The expanded flag is remembered without keys, so it is seeded only once, from the first
 * showInBottomSheet and isChecked values. For example, if the first composition has isChecked
 * false outside a bottom sheet, the list starts collapsed and stays collapsed even if the caller
 * later passes true, until the header is tapped.
 */
@Composable
fun ViewsFilter(
    modifier: Modifier = Modifier,
    state: ViewFiltersState = ViewFiltersState(),
    isChecked: Boolean = true,
    onFilterToggled: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit,
) {
    // In a bottom sheet there is no toggle header, so the list always starts expanded
    val expanded = remember { mutableStateOf(state.showInBottomSheet || isChecked) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header is the only thing that can flip expanded, so inside a bottom sheet the list
        // can never be collapsed.
        if (!state.showInBottomSheet) {
            // The whole row, not just the chevron, is the tap target that toggles expanded.
            Row(
                modifier = Modifier
                    .clickable { expanded.value = !expanded.value }
                    .padding(
                        horizontal = Constellation.size.spacing.deviceMarginMobile,
                        vertical = Constellation.size.spacing.default,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Weight 1f lets the title take the remaining width, which pushes the chevron to
                // the end of the row.
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(ImplR.string.homes_filter_views),
                    style = Constellation.textStyle.bodyBold
                )
                // The icon and its content description both follow expanded: an up chevron with
                // the collapse description when open, and a down chevron with the expand
                // description when closed.
                Icon(
                    painter = painterResource(if (expanded.value) R.drawable.ic_cn_chevron_up_filled else R.drawable.ic_cn_chevron_down_filled),
                    contentDescription = stringResource(if (expanded.value) ImplR.string.homes_filter_views_collapse_content_description else ImplR.string.homes_filter_views_expand_content_description),
                    tint = Constellation.color.icon.neutral,
                    modifier = Modifier.size(Constellation.size.dimension.icon.sm)
                )
            }
        }

        // The card list animates in and out, and its content leaves composition while hidden.
        AnimatedVisibility(visible = expanded.value) {
            // The item list is rebuilt on each recomposition of this content, so the checked flags
            // always reflect the current state.
            SelectableCardList(
                items = getSelectableCardListViewItems(
                    state = state,
                    onFilterToggled = onFilterToggled
                ),
            )
        }
    }
}

/**
 * Composable because it calls stringResource and remember. Each onToggle lambda is remembered
 * with onFilterToggled as its key, so the same instance is reused until the caller passes a new
 * callback. The list always holds the same four cards in the same order, which keeps these
 * remember calls at stable positions.
 */
@Composable
private fun getSelectableCardListViewItems(
    state: ViewFiltersState,
    onFilterToggled: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit
): List<SelectableCardFilterItem> = listOf(
    SelectableCardFilterItem(
        title = stringResource(BaseR.string.master_city),
        icon = R.drawable.ic_cn_buildings_filled,
        selected = state.isCityChecked,
        onToggle = remember(onFilterToggled) {
            { isChecked ->
                onFilterToggled(HomesFilterUpdate.HomesFilterToggleUpdate.CityView(isChecked))
            }
        },
    ),
    SelectableCardFilterItem(
        title = stringResource(BaseR.string.master_mountain),
        icon = R.drawable.ic_cn_trees_filled,
        selected = state.isMountainChecked,
        onToggle = remember(onFilterToggled) {
            { isChecked ->
                onFilterToggled(HomesFilterUpdate.HomesFilterToggleUpdate.MountainView(isChecked))
            }
        },
    ),
    SelectableCardFilterItem(
        title = stringResource(BaseR.string.master_park),
        icon = R.drawable.ic_cn_tree_bench_filled,
        selected = state.isParkChecked,
        onToggle = remember(onFilterToggled) {
            { isChecked ->
                onFilterToggled(HomesFilterUpdate.HomesFilterToggleUpdate.ParkView(isChecked))
            }
        },
    ),
    SelectableCardFilterItem(
        title = stringResource(BaseR.string.master_water),
        icon = R.drawable.ic_cn_beach_filled,
        selected = state.isWaterChecked,
        onToggle = remember(onFilterToggled) {
            { isChecked ->
                onFilterToggled(HomesFilterUpdate.HomesFilterToggleUpdate.WaterView(isChecked))
            }
        },
    ),
)
