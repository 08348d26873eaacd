/*
 * Lays out the home comparison selection screen as a vertical stack: a top app bar with a close
 * icon, a scrollable tab row, a list of property cards, and a footer with thumbnails and a compare
 * button. All data comes from one HomeComparisonSelectionScreenState, and each user action goes
 * out through a callback. Nothing here holds state, so a tab change, removal, toggle or compare
 * shows only after the caller supplies a new state. In inspection mode the footer texts fall back
 * to fixed strings so previews can render.
 */
package com.galvedex.android.homecomparison.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.getTopAppBarColors
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.tabs.PrimaryLevelScrollableTabRow
import com.galvedex.android.constellation.lib.compose.m3.tabs.PrimaryLevelTab
import com.galvedex.android.constellation.lib.compose.m3.tabs.primaryLevelTabColors
import com.galvedex.android.homecomparison.ui.impl.R as HomeR

/**
 * Every parameter has a default, with previewState() and no-op callbacks, so the screen can be
 * called with no arguments.
 */
@Composable
fun HomeComparisonSelectionScreen(
    state: HomeComparisonSelectionScreenState =
        HomeComparisonSelectionScreenState.previewState(),
    onBackClick: () -> Unit = {},
    onTabSelected: (Int) -> Unit = {},
    onPropertyRemove: (Long) -> Unit = {},
    onPropertyToggle: (Long, Boolean) -> Unit = { _, _ -> },
    onFooterItemClick: (String) -> Unit = {},
    onCompareClick: () -> Unit = {},
) {
    // Children are placed top to bottom in this order, and only the list is weighted, so the bar,
    // tabs and footer keep their natural heights.
    Column(modifier = Modifier.fillMaxSize()) {
        HomeComparisonSelectionTopAppBar(
            title = state.title,
            onNavigationClick = onBackClick,
        )
        HomeComparisonSelectionTabs(
            tabs = state.tabs,
            selectedTabIndex = state.selectedTabIndex,
            onTabSelected = onTabSelected,
        )
        // weight(1f) gives the list all height left over after the bar, tabs and footer are
        // measured, which keeps the footer pinned at the bottom while cards scroll.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(
                horizontal = Constellation.size.spacing.tight,
                vertical = Constellation.size.spacing.tight,
            ),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
        ) {
            // Items are keyed by property id, so each card keeps its slot when the list changes;
            // ids must be unique, because lazy lists reject duplicate keys.
            items(
                count = state.properties.size,
                key = { index -> state.properties[index].id },
            ) { index ->
                val property = state.properties[index]
                // The remove and toggle callbacks are passed through unchanged, and the image slot
                // is filled with the cropped property photo.
                PropertyCard(
                    property = property,
                    onRemove = onPropertyRemove,
                    onToggle = onPropertyToggle,
                    image = { PropertyImage(property = property) },
                )
            }
        }
        // The footer sits after the weighted list, so it is always drawn below it and stays
        // visible.
        HomeComparisonSelectionFooter(
            footerItems = state.footerItems,
            selectedCount = state.selectedCount,
            onFooterItemClick = onFooterItemClick,
            onCompareClick = onCompareClick,
        )
    }
}

/**
 * Shows the instruction text, a horizontal row of selected-home thumbnails and the compare button
 * on an elevated surface.
 */
@Composable
private fun HomeComparisonSelectionFooter(
    footerItems: List<HomeComparisonSelectionFooterItem>,
    selectedCount: Int,
    onFooterItemClick: (String) -> Unit,
    onCompareClick: () -> Unit,
) {
    // Every thumbnail uses the large avatar dimension, so all footer items share one size.
    val itemSize = dimensionResource(id = AvatarSize.L.avatarSizeRes)
    // Both texts are resolved once, up front, through helpers that switch to fixed strings in
    // previews.
    val footerInstructionText = footerInstructionText()
    val compareButtonText = compareHomesButtonText()
    Surface(
        shadowElevation = Constellation.size.elevation.md,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = Constellation.size.spacing.tighter),
        ) {
            Text(
                text = footerInstructionText,
                modifier = Modifier.padding(start = Constellation.size.spacing.tight),
                color = Constellation.color.text.neutral,
                style = Constellation.textStyle.bodySmallBold,
            )
            LazyRow(
                contentPadding = PaddingValues(
                    horizontal = Constellation.size.spacing.tight,
                    vertical = Constellation.size.spacing.tight,
                ),
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
            ) {
                // Thumbnails are keyed by item id, so ids must be unique within footerItems.
                items(
                    count = footerItems.size,
                    key = { index -> footerItems[index].id },
                ) { index ->
                    val item = footerItems[index]
                    HomeComparisonSelectionFooterItemView(
                        item = item,
                        itemSize = itemSize,
                        onClick = onFooterItemClick,
                        image = { FooterItemImage(item = item) },
                    )
                }
            }
            // Enabling depends only on selectedCount, not on how many footer items exist: counts
            // 2, 3, 4 and 5 enable the button, while 0, 1 or 6 disable it.
            StyledFilledButton(
                state = ButtonState(
                    text = compareButtonText,
                    enabled = selectedCount in 2..5,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Constellation.size.spacing.tight),
                onClick = onCompareClick,
            )
        }
    }
}

@Composable
private fun HomeComparisonSelectionTopAppBar(
    title: String,
    onNavigationClick: () -> Unit,
) {
    Column {
        // The title string also serves as the close icon's content description.
        StyledTopAppBar(
            navigationIconRes = R.drawable.ic_cn_close_native_outline,
            navigationIconDescription = title,
            onNavigationClick = onNavigationClick,
            colors = getTopAppBarColors(
                containerColor = Constellation.color.bg.neutral,
                navigationIconContentColor = Constellation.color.icon.neutral,
            ),
            title = {
                Text(
                    text = title,
                    style = Constellation.textStyle.bodyBold,
                )
            },
        )
        // A thin muted line separates the bar from the tabs below.
        HorizontalLineDivider(
            thickness = Constellation.size.border.default,
            color = Constellation.color.border.muted,
        )
    }
}

@Composable
private fun HomeComparisonSelectionTabs(
    tabs: List<String>,
    selectedTabIndex: Int,
    onTabSelected: (Int) -> Unit,
) {
    // The row only shows the index it is given; a tapped tab stays unselected until the caller
    // passes a new selectedTabIndex.
    PrimaryLevelScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        colors = primaryLevelTabColors(
            bg = Constellation.color.bg.neutral,
        ),
    ) {
        // Each tab is marked selected by comparing its position with selectedTabIndex and reports
        // that position when clicked. An index outside the list leaves no tab marked.
        tabs.forEachIndexed { index, tabTitle ->
            PrimaryLevelTab(
                selected = index == selectedTabIndex,
                onClick = { onTabSelected(index) },
                text = tabTitle,
                textStyle = Constellation.textStyle.bodyBold,
            )
        }
    }
}

// Previews have no string resources, so a fixed text is shown there.
@Composable
private fun footerInstructionText(): String =
    if (LocalInspectionMode.current) {
        "Select 2–5 Homes to compare"
    } else {
        stringResource(id = HomeR.string.home_comparison_selection_footer_instruction_sh)
    }

/**
 * Uses the same inspection-mode fallback as the footer instruction text, returning a fixed label
 * in previews and the module's string resource at runtime.
 */
@Composable
private fun compareHomesButtonText(): String =
    if (LocalInspectionMode.current) {
        "Compare homes"
    } else {
        stringResource(id = HomeR.string.home_comparison_selection_footer_compare_homes_sh)
    }
