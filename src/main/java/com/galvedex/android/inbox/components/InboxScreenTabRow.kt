/*
 * Draws the inbox's primary-level tab row from a SubTabsState, with one tab for each sub-tab. It
 * uses the same rule as the messaging chip row: the row is shown only when there are several
 * sub-tabs. Selection stays with the caller, and clicks only report the index and the list's basic
 * form.
 */
package com.galvedex.android.inbox.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.tabs.PrimaryLevelTab
import com.galvedex.android.constellation.lib.compose.m3.tabs.PrimaryLevelTabRow
import com.galvedex.android.inbox.model.SubTabsState
import com.galvedex.android.inbox.model.VisibleSubTabs
import com.galvedex.android.inbox.model.asBasic

@Composable
fun InboxScreenTabRow(
    modifier: Modifier = Modifier,
    subTabsState: SubTabsState,
    onTabSelected: (Int, VisibleSubTabs.Basic) -> Unit
) {
    // Only show the tab row if there are more than 1 sub tab.
    val subTabs = subTabsState.subTabs
    if (subTabs.size > 1) {
        // The selected index goes to the row as well as to each tab's selected flag.
        PrimaryLevelTabRow(
            selectedTabIndex = subTabsState.selectedTabIndex,
            modifier = modifier
                .testTag("InboxScreenTabRow.BASE_TEST_TAG.TAB_ROW")
                .fillMaxWidth()
        ) {
            subTabs.forEachIndexed { index, configuration ->
                PrimaryLevelTab(
                    modifier = Modifier.testTag(InboxScreenTabRowTestTag.getTabTestTag(index)),
                    selected = index == subTabsState.selectedTabIndex,
                    onClick = {
                        onTabSelected(index, subTabsState.subTabs.asBasic())
                    },
                    text = configuration.tabTitle
                )
            }
        }
    }
}
