/*
 * Shows the tab navigation row as an HDP module for the tab type it was built with. A tab click
 * does not change this instance's state. It passes the chosen type to
 * factory.tabNavigationStateHolder, which is shared through the factory.
 */
package com.galvedex.android.bdp.tabnavigation.ui.impl.module

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.tabnavigation.ui.impl.compose.TabNavigationRow
import com.galvedex.android.bdp.tabnavigation.ui.tab.BdpTabNavigationType
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

class TabNavigationModule(
    private val state: BdpTabNavigationType,
    private val factory: BdpTabNavigationModuleFactoryImpl,
) : HdpModuleType {
    override val triggerObject: String = "tab_navigation"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        setHideCandyBar: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // Of the GetComposable parameters, only modifier is used, widened to full width. The event
        // handler and the expansion and candy bar callbacks are ignored.
        TabNavigationRow(
            state = state,
            onTabClicked = { newTabType ->
                factory.tabNavigationStateHolder.updateTabNavigationType(newTabType)
            },
            modifier = modifier.fillMaxWidth(),
        )
    }
}
