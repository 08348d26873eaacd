/*
 * Keeps the bottom bar's state in LiveData backed by private mutable twins, so only this class
 * writes it. The screen sets the tabs, the selection and the visibility through the setters. The
 * init block also wires two outside sources: a login listener that posts a reset on logout, and
 * the bus whose full-screen events toggle the bar. onCleared removes the listener again.
 */
package com.galvedex.android.appshell

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.eventing.ZhlEvent
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.eventing.ZhlFullscreenEvent
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

/**
 * State of the bottom tab bar: its tabs, the selected tab and whether it shows. A full-screen
 * home loans event hides the bar; a logout resets the tab badges.
 */
class TabBarViewModel @VMInject constructor(
    private val loginManager: LoginManagerInterface,
    zhlEventBus: ZhlEventBus,
) : ViewModel() {

    /**
     * Starts true, so the bar shows until an event or a caller hides it; the tabs and the
     * selection stay unset until their setters run, so their observers get nothing before then.
     */
    private val mutableShowTabBar = MutableLiveData(true)
    private val mutableTabs = MutableLiveData<List<MainTabItem>>()
    private val mutableSelectedTab = MutableLiveData<MainTabItem.Type>()
    private val mutableResetTabs = MutableLiveData<Unit>()

    val showTabBar: LiveData<Boolean> = mutableShowTabBar
    val tabs: LiveData<List<MainTabItem>> = mutableTabs
    val selectedTab: LiveData<MainTabItem.Type> = mutableSelectedTab

    /** Emits once each time the user logs out. */
    val resetTabs: LiveData<Unit> = mutableResetTabs

    /**
     * Held in a field so that onCleared can remove the same instance that init added.
     */
    private val loginListener = object : LoginManagerInterface.LoginListener {
        override fun onLoginEnd(responseCode: Int, status: Int, activity: Activity?) = Unit

        override fun onLogoutEnd() {
            // postValue may run on any thread and delivers on the main thread; because LiveData
            // keeps its last value, an observer that starts after a logout still receives it.
            mutableResetTabs.postValue(Unit)
        }
    }

    /** Only the [ZhlFullscreenEvent]s of the bus. */
    private val fullscreenEvents: Flow<ZhlEvent> = flow {
        zhlEventBus.events.collect(TabBarViewModelFilterCollector(this))
    }

    init {
        loginManager.addListener(loginListener)
        viewModelScope.launch {
            // The cast holds only because the filter lets through full-screen events alone; an
            // event with fullscreen true hides the bar, and false shows it again.
            fullscreenEvents.collect { setShowTabBar(!(it as ZhlFullscreenEvent).fullscreen) }
        }
    }

    fun setTabs(tabs: List<MainTabItem>) {
        mutableTabs.value = tabs
    }

    fun setSelectedTab(tab: MainTabItem.Type) {
        mutableSelectedTab.value = tab
    }

    fun setShowTabBar(show: Boolean) {
        mutableShowTabBar.value = show
    }

    override fun onCleared() {
        loginManager.removeListener(loginListener)
    }
}
