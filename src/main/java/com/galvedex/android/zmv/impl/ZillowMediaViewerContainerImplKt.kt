/*
 * Shows a tab strip over (viewer, data) pairs and renders only the selected pair's content at full
 * size. Tab titles come from each viewer, and the selected index is the only state remembered
 * across recompositions.
 */
package com.galvedex.android.zmv.impl

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.galvedex.android.zmv.TabData
import com.galvedex.android.zmv.ZillowMediaTab
import com.galvedex.android.zmv.impl.launcher.tabs.Tab
import com.galvedex.android.zmv.impl.launcher.tabs.TabContainer
import com.galvedex.android.zmv.impl.launcher.tabs.TabContainerState

@Composable
internal fun ZillowMediaTabView(
    list: List<Pair<ZillowMediaTab, TabData>>,
    modifier: Modifier = Modifier,
    initialIndex: Int = 0,
) {
    // Besides rendering nothing, this return keeps coerceIn below from getting an upper bound of
    // -1, which would throw.
    if (list.isEmpty()) return

    val tabs = list.map { Tab(text = it.first.title) }
    val tabState = TabContainerState(tabs)
    // The start index is clamped, so initialIndex 5 with three tabs starts on index 2. Later
    // changes to initialIndex are ignored because remember has no key.
    var currentTab by remember { mutableIntStateOf(initialIndex.coerceIn(0, list.lastIndex)) }

    TabContainer(
        modifier,
        state = tabState,
        currentTab,
        onTabChange = { currentTab = it },
    ) {
        val (tabViewer, data) = list[currentTab]
        tabViewer.Content(Modifier.fillMaxSize(), data)
    }
}
