/*
 * Renders a row of filter chips, one for each entry in the sub-tab state, so the user can switch
 * between messaging sub-tabs. The composable keeps no state of its own. Both the list and the
 * selected index come from SubTabsState. A click only reports the chosen index and the list's
 * basic form through onTabSelected, so the caller must update the state before the highlight
 * moves.
 */
package com.galvedex.android.inbox.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledFilterChip
import com.galvedex.android.inbox.model.SubTabsState
import com.galvedex.android.inbox.model.VisibleSubTabs
import com.galvedex.android.inbox.model.asBasic

@Composable
fun InboxMessagingScreenTabRow(
    modifier: Modifier = Modifier,
    subTabsState: SubTabsState,
    onTabSelected: (Int, VisibleSubTabs.Basic) -> Unit
) {
    // Only show the tab row if there are more than 1 sub tab.
    val subTabs = subTabsState.subTabs
    if (subTabs.size > 1) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = Constellation.size.spacing.default)
                .padding(horizontal = Constellation.size.spacing.default)
                .testTag("messaging_sub_tab_row"),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter)
        ) {
            // A chip is highlighted only when its index equals selectedTabIndex. The click lambda
            // reads subTabsState.subTabs when it runs, not when it is built, and passes the index
            // to the caller together with the list.
            subTabs.forEachIndexed { index, configuration ->
                StyledFilterChip(
                    selected = index == subTabsState.selectedTabIndex,
                    onClick = {
                        onTabSelected(index, subTabsState.subTabs.asBasic())
                    },
                    label = configuration.tabTitle
                )
            }
        }
    }
}
