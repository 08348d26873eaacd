/*
 * Turns each event request into an HdpViewModelEventState and pushes it through
 * HdpEventSharedDataFlows, so every method ends in addViewModelEventState. User messages carry
 * either literal text or a string resource. Snackbar and navigation states pass through unchanged,
 * and spoke launches are wrapped in LaunchHdpSpoke. The item-based navigation methods read the
 * current item from MappableItemRepository; when it is null they show the unhandled-event message
 * instead of navigating. The binding is contributed to the HDP Compose view-model scope.
 */
package com.galvedex.android.hdp.eventhandler.impl

import androidx.annotation.StringRes
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.eventhandler.R
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.HdpUserMessageState
import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState
import com.galvedex.android.hdp.framework.ui.LaunchHdpSpoke
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarEventState
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class HdpViewModelEventUseCaseImpl @Inject constructor(
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
    private val mappableItemRepository: MappableItemRepository,
) : HdpViewModelEventUseCase {

    override fun showUserMessage(message: String) {
        addViewModelEventState(
            HdpUserMessageState(message = message),
        )
    }

    /**
     * This overload is not part of the interface; showUnhandledEvent uses it to send a resource id
     * rather than text.
     */
    fun showUserMessage(@StringRes messageResId: Int) {
        addViewModelEventState(
            HdpUserMessageState(messageResId = messageResId),
        )
    }

    override fun addSnackbarEventState(hdpSnackbarEventState: HdpSnackbarEventState) {
        addViewModelEventState(hdpSnackbarEventState)
    }

    override fun addNavigationState(hdpNavigationState: HdpNavigationState) {
        addViewModelEventState(hdpNavigationState)
    }

    override fun addSpokeNavigationEvent(
        destination: String,
        startModuleName: String,
        extraParams: Map<String, Any?>?,
    ) {
        addViewModelEventState(LaunchHdpSpoke(destination, startModuleName, extraParams))
    }

    override fun addViewModelEventState(viewModelEventState: HdpViewModelEventState) {
        hdpEventSharedDataFlows.addHdpViewModelEventState(viewModelEventState)
    }

    override fun addNavigationOnValidMappableItem(onValidMappableItem: (MappableItem) -> HdpNavigationState) {
        // If getMappableItem returns null, the lambda is never called and the elvis branch shows
        // the unhandled message. The let block returns Unit, never null, so that branch runs only
        // for a missing item.
        mappableItemRepository.mappableItem?.let { mappableItem ->
            addNavigationState(onValidMappableItem.invoke(mappableItem))
        } ?: showUnhandledEvent()
    }

    override fun addNavigationOnValidHomeMapItem(onValidHomeMapItem: (HomeMapItem) -> HdpNavigationState) {
        // Follows the same pattern for the home item, falling back to the unhandled message when
        // getHomeMapItem returns null.
        mappableItemRepository.homeMapItem?.let { homeMapItem ->
            addNavigationState(onValidHomeMapItem.invoke(homeMapItem))
        } ?: showUnhandledEvent()
    }

    override fun showUnhandledEvent() {
        showUserMessage(R.string.hdp_unhandled_event)
    }
}
