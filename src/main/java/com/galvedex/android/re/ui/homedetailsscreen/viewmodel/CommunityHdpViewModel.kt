/*
 * Turns the repository's property stream into layout state for a community details screen, and
 * passes user events to a handler. Both collectors start in init on viewModelScope, so they run
 * from construction until the view model is cleared. The UI reads communityHdpLayoutState, which
 * stays null until the first matching property arrives.
 */
package com.galvedex.android.re.ui.homedetailsscreen.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.re.ui.compose.hdp.community.state.CommunityHdpLayoutState
import com.galvedex.android.re.ui.homedetailsscreen.event.CommunityHdpEventHandler
import com.galvedex.android.cdp.ui.statebuilder.CommunityHdpStateBuilder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

public class CommunityHdpViewModel(
    private val hdpRepository: HdpRepository,
    internal val communityHdpStateBuilder: CommunityHdpStateBuilder,
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
    private val communityHdpEventHandler: CommunityHdpEventHandler,
    ) : ViewModel() {

    /**
     * Starts null, and the collector in init is the only writer shown here.
     */
    internal val mutableCommunityHdpLayoutState: MutableStateFlow<CommunityHdpLayoutState?> = MutableStateFlow(null)
    public val communityHdpLayoutState: StateFlow<CommunityHdpLayoutState?> =
        mutableCommunityHdpLayoutState.asStateFlow()

    init {
        viewModelScope.launch {
            hdpRepository.observePropertyDomain().collect { propDomain ->
                propDomain?.let {
                    // A null property or another variant is skipped rather than clearing the
                    // state, so the last built layout stays in place.
                    if (it.hdpVariant == HdpVariant.CommunityDetailsPage) {
                        mutableCommunityHdpLayoutState.value = communityHdpStateBuilder.build(it)
                    }
                }
            }
        }

        // Consumed event states are collected but not acted on
        viewModelScope.launch {
            hdpEventSharedDataFlows.consumedHdpViewModelEventStates.collect {
            }
        }
    }

    /**
     * Each event runs in its own coroutine, which is cancelled with the view model. The returned
     * Job lets a caller wait for it or cancel it.
     */
    public fun onHdpUserEvent(hdpUserEvent: HdpUserEvent): Job =  viewModelScope.launch {
        communityHdpEventHandler.onHdpUserEvent(hdpUserEvent)
    }
}
