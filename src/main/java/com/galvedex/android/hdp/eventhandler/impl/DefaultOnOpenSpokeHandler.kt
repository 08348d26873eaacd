package com.galvedex.android.hdp.eventhandler.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.eventhandler.HdpUserEventKey
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnOpenSpoke
import javax.inject.Inject

/**
 * Opens the spoke a hub's link or a module names: the page's spoke navigation goes to its
 * destination, starting at the named module, with the event's extras.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
@HdpUserEventKey(OnOpenSpoke::class)
class DefaultOnOpenSpokeHandler @Inject constructor(
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
) : DefaultHdpUserEventHandler {

    override suspend fun handle(event: HdpUserEvent) {
        (event as? OnOpenSpoke)?.let {
            hdpViewModelEventUseCase.addSpokeNavigationEvent(it.destination, it.startModuleIdentifier, it.extraParams)
        }
    }
}
