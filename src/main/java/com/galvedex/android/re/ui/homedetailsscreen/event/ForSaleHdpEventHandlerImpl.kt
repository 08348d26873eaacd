/*
 * Passes for-sale page user events to the default handler. Toolbar events are unwrapped and sent
 * to its toolbar entry point together with their activity. All other events, including media,
 * floor-plan and virtual-tour clicks, go to its generic entry point unchanged.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event

import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.forsalehdp.ui.eventhandler.ForSaleHdpEventHandler
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.event.DefaultHdpEventHandler
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnMediaImageClick
import com.galvedex.android.hdp.framework.ui.event.OnToolbarEvent
import com.galvedex.android.hdp.mediastream.ui.event.OnFloorPlanImageClicked
import com.galvedex.android.hdp.mediastream.ui.event.OnVirtualTourClicked
import javax.inject.Inject

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class ForSaleHdpEventHandlerImpl @Inject constructor(
    private val defaultHdpEventHandler: DefaultHdpEventHandler,
) : ForSaleHdpEventHandler {

    /**
     * Toolbar events are matched first and leave through the toolbar path. Media events and the
     * else branch make the same call, so both reach the default handler in the same way.
     */
    override suspend fun onHdpUserEvent(event: HdpUserEvent) {
        when (event) {
            is OnToolbarEvent -> onToolbarEvent(event.toolbarEvent, event.fragmentActivity)
            is OnMediaImageClick,
            is OnFloorPlanImageClicked,
            is OnVirtualTourClicked -> {
                // Media events are forwarded to the default handler
                defaultHdpEventHandler.onHdpUserEvent(event)
            }
            else -> {
                defaultHdpEventHandler.onHdpUserEvent(event)
            }
        }
    }
    private suspend fun onToolbarEvent(
        toolbarEvent: HdpToolbarEvent,
        fragmentActivity: FragmentActivity
    ) {
        // Toolbar events are forwarded without change, so toolbar behavior here is exactly that of
        // the default handler.
        defaultHdpEventHandler.onToolbarEvent(toolbarEvent, fragmentActivity)
    }
}
