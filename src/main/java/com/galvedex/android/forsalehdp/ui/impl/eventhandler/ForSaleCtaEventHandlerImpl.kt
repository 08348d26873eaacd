/*
 * Handles taps on call-to-action buttons on the for-sale home details screen. Each tap is first
 * reported to the default event handler as a click with a monitoring label. Navigation is then
 * handed to the navigation use case, together with a continuation that the use case may call with
 * a button and a URL. The continuation turns tour, message and tour-details buttons into
 * navigation states queued on the view-model event use case, and ignores any other button type.
 */
package com.galvedex.android.forsalehdp.ui.impl.eventhandler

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
import com.galvedex.android.hdp.touring.tourform.TourFormEntryState
import com.galvedex.android.hdp.touring.tourform.navigation.LaunchTourForm
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FshdpCtaNavigationUseCase
import com.galvedex.android.re.ui.compose.hdp.forms.ContactFormEntryState
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchContactAgentForm
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import javax.inject.Inject

/**
 * Anvil binds this class as the ForSaleCtaEventHandler implementation within the compose
 * view-model scope for home details.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class ForSaleCtaEventHandlerImpl @Inject constructor(
    private val fshdpCtaNavigationUseCase: FshdpCtaNavigationUseCase,
    private val defaultHdpEventHandler: DefaultHdpEventHandler,
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
) : ForSaleCtaEventHandler {
    /**
     * The Boolean result is whatever the navigation use case returns; this method adds no logic of
     * its own to it.
     */
    override suspend fun onCtapButtonTapped(event: OnCtapButtonTapped): Boolean {
        // The click is logged before navigation is attempted, so it is recorded even when no
        // navigation state is queued afterwards.
        defaultHdpEventHandler.onHdpUserEvent(OnCtaButtonClicked(event.button.toMonitoringLabel()))

        return fshdpCtaNavigationUseCase.handleCtaNavigationEvent(
            activity = event.activity,
            ctaButton = event.button,
            zpid = event.zpid,
            continuation = { ctaButton, mapUrl ->
                when (ctaButton) {
                    is CtaButton.TourContactButton -> {
                        // A tour button opens the tour form, using the URL handed to the
                        // continuation as the web form address and the button title as the web
                        // form title.
                        hdpViewModelEventUseCase.addNavigationState(
                            LaunchTourForm(
                                tourFormEntryState = TourFormEntryState(
                                    zpid = event.zpid,
                                    tourContactFormRenderData = event.tourContactFormRenderData,
                                    webTourFormUrl = mapUrl,
                                    webTourFormTitle = ctaButton.title,
                                    saleStatus = event.saleStatus,
                                    tourType = ctaButton.tourType,
                                ),
                                contactFormLocation = ContactFormLocation.HDP_MAIN_CTA,
                                ingress = if (event.tourContactFormRenderData?.isMyAgentVariant == true) {
                                    // This ingress is chosen only when render data is present and
                                    // its my-agent flag is true; null render data falls through to
                                    // the request-tour ingress.
                                    TourTelemetryIngress.CTA_MY_AGENT_TOUR
                                } else {
                                    TourTelemetryIngress.CTA_REQUEST_TOUR
                                },
                            ),
                        )
                    }

                    is CtaButton.MessageContactButton -> {
                        // A message button opens the contact-agent form with the same main-CTA
                        // location, using the continuation URL as the form address.
                        hdpViewModelEventUseCase.addNavigationState(
                            LaunchContactAgentForm(
                                contactFormEntryState = ContactFormEntryState(
                                    contactFormLocation = ContactFormLocation.HDP_MAIN_CTA,
                                    contactFormUrl = mapUrl,
                                    tourContactFormRenderData = event.tourContactFormRenderData,
                                    zpid = event.zpid,
                                ),
                            ),
                        )
                    }

                    is CtaButton.TourDetailsButton -> {
                        // Nothing to open without both the tour URL and the appointment hash
                        hdpViewModelEventUseCase.addNavigationState(
                            LaunchTourManagementHdpNavigationState(
                                ctaButton.url ?: return@handleCtaNavigationEvent,
                                ctaButton.appointmentHash ?: return@handleCtaNavigationEvent,
                            ),
                        )
                    }

                    else -> Unit
                }
            },
        )
    }
}
