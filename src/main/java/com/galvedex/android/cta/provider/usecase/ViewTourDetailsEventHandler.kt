/*
 * Handles HDP user events in the compose view-model scope. It turns OnViewDetails into a
 * navigation state that carries the tour details URL and the appointment hash. If either value is
 * null, it logs an error and adds no navigation state.
 */
package com.galvedex.android.cta.provider.usecase

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.util.ZLog
import javax.inject.Inject

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class ViewTourDetailsEventHandler @Inject constructor(
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase
) : DefaultHdpUserEventHandler {

    override suspend fun handle(event: HdpUserEvent) {
        // Used as a statement, so any event other than OnViewDetails passes through with no
        // effect.
        when (event) {
            is OnViewDetails -> onViewDetails(event)
        }
    }

    private fun onViewDetails(event: OnViewDetails) {
        ZLog.info("onViewDetails")
        
        val tourDetailsUrl = event.tourDetailsUrl
        // The checks run in order, so when both fields are null only the URL error is logged.
        if (tourDetailsUrl == null) {
            ZLog.error("Unable to handle OnViewDetails; tourDetailsUrl is null")
            return
        }
        
        val appointmentHash = event.appointmentHash
        if (appointmentHash == null) {
            ZLog.error("Unable to handle OnViewDetails; appointmentHash is null")
            return
        }

        hdpViewModelEventUseCase.addNavigationState(LaunchTourManagementHdpNavigationState(tourDetailsUrl, appointmentHash))
    }

}
