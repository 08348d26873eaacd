/*
 * Turns property card clicks into navigation. Anvil adds this handler to the multibound set of
 * default HDP user event handlers, and it records a LaunchHdp navigation state for the clicked
 * card's id through the shared view-model event use case.
 */
package com.galvedex.android.hdp.nearbyproperties.ui.impl.event

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.ui.LaunchHdp
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.nearbyproperties.ui.event.OnPropertyCardClick
import com.galvedex.android.hdp.eventhandler.HdpUserEventKey
import javax.inject.Inject

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
@HdpUserEventKey(OnPropertyCardClick::class)
class DefaultOnPropertyCardClickHandler @Inject constructor(private val hdpViewModelEventUseCase: HdpViewModelEventUseCase) : DefaultHdpUserEventHandler {

    override suspend fun handle(event: HdpUserEvent) {
        (event as? OnPropertyCardClick)?.let {
            hdpViewModelEventUseCase.addNavigationState(LaunchHdp(it.id))
        }
    }

}
