/*
 * Handles taps on for-sale page call-to-action buttons. Each tap is first reported to the default
 * handler as a click event, labeled from the button. The tap is then handed to the navigation use
 * case, which calls back with the button and a URL. The callback turns tour-contact,
 * message-contact and tour-details buttons into a tour form, a contact-agent form or a
 * tour-management navigation state, each queued on the view-model event use case. Other buttons
 * add nothing. The Boolean result comes straight from the navigation use case.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.cta.provider.usecase.LaunchTourManagementHdpNavigationState
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.monitoring.toMonitoringLabel
import com.galvedex.android.forsalehdp.ui.eventhandler.ForSaleCtaEventHandler
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.cta.ui.event.OnCtaButtonClicked
import com.galvedex.android.hdp.cta.ui.event.OnCtapButtonTapped
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.ui.event.DefaultHdpEventHandler
import com.galvedex.android.re.ui.compose.hdp.forms.ContactFormEntryState
import com.galvedex.android.re.ui.compose.hdp.forms.TourFormEntryState
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchContactAgentForm
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchTourForm
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FshdpCtaNavigationUseCase
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import javax.inject.Inject

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class ForSaleCtaEventHandlerImpl @Inject constructor(
    private val fshdpCtaNavigationUseCase: FshdpCtaNavigationUseCase,
    private val defaultHdpEventHandler: DefaultHdpEventHandler,
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase
) : ForSaleCtaEventHandler {
    override suspend fun onCtapButtonTapped(event: OnCtapButtonTapped): Boolean {
        // The click is reported before navigation, so it is recorded even when the callback later
        // returns early or ignores the button.
        defaultHdpEventHandler.onHdpUserEvent(OnCtaButtonClicked(event.button.toMonitoringLabel()))
        // The lambda runs only when the use case invokes it, and this method does not check the
        // button type before that call.
        return fshdpCtaNavigationUseCase.handleCtaNavigationEvent(
            event.activity,
            event.button,
            event.zpid
        ) { button, url ->
            when (button) {
                is CtaButton.TourContactButton -> {
                    // The form URL is the one passed to the callback, not one read from the
                    // button. The zpid, render data and sale status come from the tap event; the
                    // title and tour type come from the button.
                    val state = TourFormEntryState(
                        zpid = event.zpid,
                        tourContactFormRenderData = event.tourContactFormRenderData,
                        formUrl = url,
                        buttonTitle = button.title,
                        saleStatus = event.saleStatus,
                        tourType = button.tourType
                    )
                    // Location and ingress are fixed, so every tour form opened from here is
                    // attributed to the main page CTA and to a tour request.
                    hdpViewModelEventUseCase.addNavigationState(
                        LaunchTourForm(
                            state = state,
                            location = ContactFormLocation.HDP_MAIN_CTA,
                            ingress = TourTelemetryIngress.CTA_REQUEST_TOUR
                        )
                    )
                }
                is CtaButton.MessageContactButton -> {
                    // The message form uses the same fixed location as the tour form, but it
                    // receives no sale status, title or tour type.
                    val state = ContactFormEntryState(
                        location = ContactFormLocation.HDP_MAIN_CTA,
                        formUrl = url,
                        tourContactFormRenderData = event.tourContactFormRenderData,
                        zpid = event.zpid
                    )
                    // Only the contact-entry state is passed; this navigation state carries no
                    // ingress value.
                    hdpViewModelEventUseCase.addNavigationState(LaunchContactAgentForm(state))
                }
                is CtaButton.TourDetailsButton -> {
                    // This branch needs both the button's own URL and its appointment hash, and it
                    // ignores the callback's url argument. If either value is null, the lambda
                    // returns without queuing a state.
                    val tourUrl = button.url ?: return@handleCtaNavigationEvent
                    val appointmentHash = button.appointmentHash ?: return@handleCtaNavigationEvent
                    hdpViewModelEventUseCase.addNavigationState(
                        LaunchTourManagementHdpNavigationState(
                            url = tourUrl,
                            appointmentHash = appointmentHash
                        )
                    )
                }
                else -> {
                    // do nothing
                }
            }
        }
    }
}
