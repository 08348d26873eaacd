/*
 * Defines the contract for queuing one-off HDP view-model events, such as user messages,
 * snackbars, navigation states and spoke launches, plus navigation built from the current mappable
 * or home item.
 */
package com.galvedex.android.hdp.eventhandler

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarEventState
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

interface HdpViewModelEventUseCase {
    fun showUserMessage(message: String)
    fun addSnackbarEventState(hdpSnackbarEventState: HdpSnackbarEventState)
    fun addNavigationState(hdpNavigationState: HdpNavigationState)
    fun addSpokeNavigationEvent(
        destination: String,
        startModuleName: String,
        extraParams: Map<String, Any?>? = null,
    )
    fun addViewModelEventState(viewModelEventState: HdpViewModelEventState)
    /**
     * In HdpViewModelEventUseCaseImpl the lambda runs only when an item is present; otherwise the
     * unhandled-event message is shown instead.
     */
    fun addNavigationOnValidMappableItem(onValidMappableItem: (MappableItem) -> HdpNavigationState)
    fun addNavigationOnValidHomeMapItem(onValidHomeMapItem: (HomeMapItem) -> HdpNavigationState)
    fun showUnhandledEvent()
}
