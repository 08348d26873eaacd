/*
 * Holds the tab bar's visibility, disabled flag, selected tab and ordered tab list for observers.
 * The tab list is fixed at construction from the application's rentals flag, and the setters post
 * their values. The default parameter together with JvmOverloads gives a no-argument constructor,
 * while callers can still pass a different application.
 */
package com.galvedex.android.re.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.galvedex.android.re.ui.controller.TabLayoutController.Tab
import com.galvedex.android.ui.base.ZillowBaseApplication

class TabBarViewModel @JvmOverloads constructor(
    app: ZillowBaseApplication = ZillowBaseApplication.getInstance()
) : ViewModel() {
    /**
     * Has no initial value, so observers receive nothing until setShowTabBar is called.
     */
    private val _showTabBar = MutableLiveData<Boolean>()
    private val _tabBarDisabled = MutableLiveData(false)
    private val _selectedTab = MutableLiveData(Tab.MAIN_MAP)
    private val _tabs = MutableLiveData<List<Tab>>()

    val showTabBar: LiveData<Boolean>
        get() = _showTabBar

    val tabBarDisabled: LiveData<Boolean>
        get() = _tabBarDisabled

    val selectedTab: LiveData<Tab>
        get() = _selectedTab

    val tabs: LiveData<List<Tab>>
        get() = _tabs

    init {
        // The rentals app gets four tabs, without YOUR_HOME; otherwise there are five. Because
        // this assigns value directly, LiveData requires the view model to be constructed on the
        // main thread.
        _tabs.value = when (app.isRentalsApp) {
            true -> listOf(
                Tab.MAIN_MAP,
                Tab.SAVED_SEARCH,
                Tab.SAVED_HOME,
                Tab.MORE
            )
            else -> listOf(
                Tab.MAIN_MAP,
                Tab.SAVED_SEARCH,
                Tab.SAVED_HOME,
                Tab.YOUR_HOME,
                Tab.MORE
            )
        }
    }

    fun setShowTabBar(showTabBar: Boolean) {
        _showTabBar.postValue(showTabBar)
    }

    fun setTabBarDisabled(showTabBar: Boolean) {
        // The argument is posted as the disabled flag.
        _tabBarDisabled.postValue(showTabBar)
    }


    fun setSelectedTab(tab: Tab) {
        _selectedTab.postValue(tab)
    }
}
