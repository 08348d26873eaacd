package com.galvedex.android.bdp.tabnavigation.ui.impl.module

import com.galvedex.android.bdp.tabnavigation.ui.tab.BdpTabNavigationType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Builds the building page's tab row module from the selected tab that [tabNavigationStateHolder]
 * keeps; a tap on a tab writes the new selection back to it.
 */
class BdpTabNavigationModuleFactoryImpl(
    val tabNavigationStateHolder: BdpTabNavigationStateHolder = BdpTabNavigationStateHolder(),
) {
    fun create(): TabNavigationModule =
        TabNavigationModule(tabNavigationStateHolder.tabNavigationType.value, this)
}

/** The selected tab of the building page, the overview at first. */
class BdpTabNavigationStateHolder {
    private val _tabNavigationType = MutableStateFlow(BdpTabNavigationType.OVERVIEW)
    val tabNavigationType: StateFlow<BdpTabNavigationType> = _tabNavigationType.asStateFlow()

    fun updateTabNavigationType(tabNavigationType: BdpTabNavigationType) {
        _tabNavigationType.value = tabNavigationType
    }
}
