/*
 * Routes home-details user events for community listings. A toolbar share action is handled here
 * by queuing a share-sheet navigation state built from the repository's current property. Every
 * other user event or toolbar action is passed to the default handler. All collaborators come in
 * through the constructor, and the class keeps no state of its own.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.DefaultHdpEventHandler
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnShare
import com.galvedex.android.hdp.framework.ui.event.OnToolbarEvent
import com.galvedex.android.re.ui.compose.hdp.state.navigation.ShowShareSheet
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community.LegacyCommunityHomeInfoBuilder
import javax.inject.Inject

class CommunityHdpEventHandler @Inject constructor(
    private val defaultHdpEventHandler: DefaultHdpEventHandler,
    private val hdpRepository: HdpRepository,
    private val homeInfoBuilder: LegacyCommunityHomeInfoBuilder,
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase
) {

    /**
     * Only toolbar events are unwrapped here, and their fragment activity goes with them so that
     * non-share toolbar actions can be forwarded intact.
     */
    suspend fun onHdpUserEvent(event: HdpUserEvent) {
        when (event) {
            is OnToolbarEvent -> onToolbarEvent(event.toolbarEvent, event.fragmentActivity)
            else -> defaultHdpEventHandler.onHdpUserEvent(event)
        }
    }
    private suspend fun onToolbarEvent(
        toolbarEvent: HdpToolbarEvent,
        fragmentActivity: FragmentActivity
    ) {
        // Share is the only toolbar action handled locally. It does not use the activity, because
        // the share sheet is requested through a navigation state.
        when (toolbarEvent) {
            is OnShare -> showShareSheet()
            else -> defaultHdpEventHandler.onToolbarEvent(toolbarEvent, fragmentActivity)
        }
    }

    private fun showShareSheet() {
        // If no property has been loaded yet, sharing does nothing: no state is queued, and the
        // default handler is not called as a fallback.
        val propertyDomain = hdpRepository.propertyDomain ?: return
        val homeInfo = homeInfoBuilder.build(propertyDomain)
        // A community is always shared as a multi-unit home, so the share sheet uses the
        // community's text and link.
        val navState = ShowShareSheet(homeInfo, isMultiUnit = true)
        hdpViewModelEventUseCase.addNavigationState(navState)
    }
}
