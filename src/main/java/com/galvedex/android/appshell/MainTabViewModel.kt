package com.galvedex.android.appshell

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.appshell.gleam.SavedHomesGleamProvider
import com.galvedex.android.appshell.gleam.TabGleamData
import com.galvedex.android.appshell.notifications.NotificationsModel
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

/**
 * The selected tab of the main tab screen and the badges of its tabs. Selecting a tab requests
 * the navigation to that tab's destination.
 */
class MainTabViewModel @VMInject constructor(
    private val navigationManager: NavigationManager,
    private val mainTabNavigationCommandFactory: MainTabNavigationCommandFactory,
    private val notificationsModel: NotificationsModel,
    val savedHomesGleamProvider: SavedHomesGleamProvider,
) : ViewModel() {

    private val mutableSelectedTab = MutableStateFlow(MainTabItem.Type.MAIN_MAP)

    val selectedTab: StateFlow<MainTabItem.Type> = mutableSelectedTab.asStateFlow()

    /**
     * The badge data of every tab, each time a tab's notification count changes.
     */
    val gleamChanges: Flow<Map<MainTabItem.Type, TabGleamData>> = flow {
        notificationsModel.allNotifications.collect(MainTabViewModelMapCollector(this, this@MainTabViewModel))
    }

    fun selectTab(type: MainTabItem.Type) {
        mutableSelectedTab.value = type
        viewModelScope.launch {
            navigationManager.navigate(mainTabNavigationCommandFactory.createNavigationCommand(type))
        }
    }
}
