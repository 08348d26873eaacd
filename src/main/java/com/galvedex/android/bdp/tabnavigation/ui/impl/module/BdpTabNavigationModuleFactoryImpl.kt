package com.galvedex.android.bdp.tabnavigation.ui.impl.module

import com.galvedex.android.bdp.tabnavigation.ui.tab.BdpTabNavigationType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The factory of the building page's tab row module: [tabNavigationStateHolder] keeps the
 * selected tab, and a tap on a tab of the module writes the new selection back to it.
 */
class BdpTabNavigationModuleFactoryImpl(
    val tabNavigationStateHolder: BdpTabNavigationStateHolder = BdpTabNavigationStateHolder(),
)

/** The selected tab of the building page, the overview at first. */
class BdpTabNavigationStateHolder {
    private val _tabNavigationType = MutableStateFlow(BdpTabNavigationType.OVERVIEW)
    val tabNavigationType: StateFlow<BdpTabNavigationType> = _tabNavigationType.asStateFlow()

    fun updateTabNavigationType(tabNavigationType: BdpTabNavigationType) {
        _tabNavigationType.value = tabNavigationType
    }
}
