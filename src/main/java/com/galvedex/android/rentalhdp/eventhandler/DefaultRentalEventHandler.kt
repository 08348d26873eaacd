package com.galvedex.android.rentalhdp.eventhandler

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState
import com.galvedex.android.hdp.framework.ui.event.DefaultHdpEventHandler

/**
 * Handles the events every rental page shares, passing the rest to the shared HDP handler, and
 * lets rental handlers post navigation and view model event states.
 */
interface DefaultRentalEventHandler : DefaultHdpEventHandler {
    fun addNavigationState(hdpNavigationState: HdpNavigationState)

    fun addViewModelEventState(viewModelEventState: HdpViewModelEventState)

    fun showUnhandledEvent()
}
