package com.galvedex.android.zmv.impl.launcher.tabs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.Tab as TabItem

/**
 * A row of the state's tabs above the content of the current one. Selecting a tab reports its
 * index through onTabChange; the caller owns currentTab.
 */
@Composable
fun TabContainer(
    modifier: Modifier = Modifier,
    state: TabContainerState,
    currentTab: Int,
    onTabChange: (Int) -> Unit,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier) {
        TabRow(selectedTabIndex = currentTab, modifier = Modifier.fillMaxWidth()) {
            state.tabs.forEachIndexed { index, tab ->
                TabItem(
                    selected = index == currentTab,
                    onClick = { onTabChange(index) },
                    text = { Text(tab.text) },
                )
            }
        }
        Box(modifier = Modifier.weight(1f)) {
            content()
        }
    }
}
