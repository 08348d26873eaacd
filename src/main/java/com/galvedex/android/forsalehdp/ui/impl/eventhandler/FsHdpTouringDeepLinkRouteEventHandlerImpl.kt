/*
 * Turns a property-details deep link that carries an openToForm query parameter into a navigation
 * request for either the tour form or the contact-agent form. onHdpTouringDeepLinkRoute reads the
 * parameter, declines while domain parts are loading, and dispatches to one of two handlers. Each
 * handler resolves the property id through extractZpid, builds a contact-form URL from the deep
 * link's scheme and host, pushes a navigation state through hdpViewModelEventUseCase, and logs a
 * success event. No state is kept: the repository's mappable item and the PropertyDomain's
 * domainPartResults are read at call time, and every failure path returns false, some after
 * logging an error event.
 */
package com.galvedex.android.forsalehdp.ui.impl.eventhandler

import android.net.Uri
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.forsalehdp.ui.eventhandler.FsHdpTouringDeepLinkRouteEventHandler
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.contactform.domain.ContactFormRenderDataDomain
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.touring.tourform.TourFormEntryState
import com.galvedex.android.hdp.touring.tourform.navigation.LaunchTourForm
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.re.ui.compose.hdp.forms.ContactFormEntryState
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchContactAgentForm
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import java.util.HashMap
import javax.inject.Inject

/**
 * Bound into the HDP compose view-model scope as the FsHdpTouringDeepLinkRouteEventHandler
 * implementation; it holds no mutable fields.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
public class FsHdpTouringDeepLinkRouteEventHandlerImpl @Inject constructor(
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
    private val contactFormRenderDataApi: TourContactFormRenderDataApi,
    private val mappableItemRepository: MappableItemRepository,
    private val buildInfo: BuildInfo,
    private val tourTelemetry: ZgTourTelemetryContract
) : FsHdpTouringDeepLinkRouteEventHandler {

    /**
     * Returns true only when a navigation state has been added. False means nothing was launched,
     * whether from a missing parameter, loading data, an unknown form value or a failed extraction
     * downstream.
     */
    override fun onHdpTouringDeepLinkRoute(deepLinkRoute: Uri, propertyDomain: PropertyDomain): Boolean {
        // A deep link without openToForm is not a form link, so it is declined without any
        // telemetry.
        val openToForm = deepLinkRoute.getQueryParameter("openToForm") ?: return false

        // Check if domains are in loading state
        if ((propertyDomain.domainPartResults[defaultIdentifier(ZgFormEligibilityData::class)] as? DomainPartResult<*>) == DomainPartResult.Loading ||
            (propertyDomain.domainPartResults[defaultIdentifier(ContactFormRenderDataDomain::class)] as? DomainPartResult<*>) == DomainPartResult.Loading) {
            // Declines without logging while eligibility or render data is still loading. Nothing
            // is recorded, so a later call with the same link can still succeed once the parts
            // settle.
            return false
        }

        // Matching is exact and case-sensitive: only "tour" and "agent" route anywhere, and a
        // value such as "Tour" falls through to the error event below.
        when (openToForm) {
            "tour" -> return handleTourFlowDeepLink(deepLinkRoute, propertyDomain)
            "agent" -> return handleContactAgentFlowDeepLink(deepLinkRoute, propertyDomain)
        }

        // Reached only for an unrecognised openToForm value; the full source URL is attached so
        // the bad parameter shows in the log.
        tourTelemetry.logErrorEvent(
            "hdpDeepLinkingUriParamFailure",
            HashMap<String, Any>().apply { put("cfe-deeplink-source-url", deepLinkRoute.toString()) },
            ZgTourTelemetryErrorType.HDP_DEEP_LINK_ERROR,
            ZgTourTelemetryErrorReason.HDP_DEEP_LINK_FAILURE
        )
        return false
    }

    /**
     * This is the strictest path. It needs a zpid, a sale status that only a HomeMapItem supplies,
     * and a successful eligibility part with isTourEligible set. Zpid and sale status each log
     * their own failure, but an ineligible or missing eligibility part returns false silently.
     */
    private fun handleTourFlowDeepLink(deepLinkRoute: Uri, propertyDomain: PropertyDomain): Boolean {
        val propertyId = extractZpid(deepLinkRoute, propertyDomain) ?: return false
        val saleStatus = extractSaleStatus(deepLinkRoute) ?: return false

        // Loading, Error and an absent entry all collapse to null, as does a Success whose part is
        // not a ZgFormEligibilityData, so the next check treats them alike.
        val tourEligibilityData = when (val result = propertyDomain.domainPartResults[defaultIdentifier(ZgFormEligibilityData::class)]) {
            is DomainPartResult.Success -> result.domainPart as? ZgFormEligibilityData
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

        if (tourEligibilityData == null || !tourEligibilityData.isTourEligible) {
            return false
        }

        // Render data is optional here: a missing or failed part still launches the form. The null
        // flows into getTourContactFormRenderData without a safe call, so that extension takes a
        // nullable receiver.
        val contactFormRenderDataDomain = when (val result = propertyDomain.domainPartResults[defaultIdentifier(ContactFormRenderDataDomain::class)]) {
            is DomainPartResult.Success -> result.domainPart as? ContactFormRenderDataDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

        // The URL is built with isTourFlow true so it carries preferredVariant=tour, and
        // referralUrl keeps the original deep link.
        hdpViewModelEventUseCase.addNavigationState(
            LaunchTourForm(
                tourFormEntryState = TourFormEntryState(
                    propertyId,
                    with(contactFormRenderDataApi) {
                        contactFormRenderDataDomain?.contactFormRenderInternalData.getTourContactFormRenderData()
                    },
                    buildContactFormUrl(deepLinkRoute, propertyId, true),
                    null,
                    saleStatus,
                    propertyDomain.tourType
                ),
                contactFormLocation = ContactFormLocation.DIRECT_LINK,
                ingress = TourTelemetryIngress.HDP_DEEP_LINK,
                referralUrl = deepLinkRoute.toString()
            )
        )
        // Logged only after the navigation state has been queued, so the event marks a launched
        // form rather than an attempt.
        tourTelemetry.logEvent(
            "forSaleDeepLinkingTourNavigationSuccess",
            HashMap<String, Any>().apply { put("cfe-deeplink-source-url", deepLinkRoute.toString()) }
        )
        return true
    }

    /**
     * Unlike the tour flow, this needs only a zpid: eligibility and sale status are not checked.
     * Render data is passed as null when its part is loading, failed or absent.
     */
    private fun handleContactAgentFlowDeepLink(deepLinkRoute: Uri, propertyDomain: PropertyDomain): Boolean {
        val propertyId = extractZpid(deepLinkRoute, propertyDomain) ?: return false

        hdpViewModelEventUseCase.addNavigationState(
            LaunchContactAgentForm(
                contactFormEntryState = ContactFormEntryState(
                    contactFormLocation = ContactFormLocation.DIRECT_LINK,
                    contactFormUrl = buildContactFormUrl(deepLinkRoute, propertyId, false),
                    tourContactFormRenderData = with(contactFormRenderDataApi) {
                        when (val result = propertyDomain.domainPartResults[defaultIdentifier(ContactFormRenderDataDomain::class)]) {
                            is DomainPartResult.Success -> result.domainPart as? ContactFormRenderDataDomain
                            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                        }?.contactFormRenderInternalData.getTourContactFormRenderData()
                    },
                    zpid = propertyId
                )
            )
        )
        tourTelemetry.logEvent(
            "forSaleDeepLinkingContactAgentNavigationSuccess",
            HashMap<String, Any>().apply { put("cfe-deeplink-source-url", deepLinkRoute.toString()) }
        )
        return true
    }

    /**
     * Reuses the deep link's scheme and host, so the form path is requested from the same host the
     * link named. For zpid 123 in the tour flow, the query reads
     * fetchContactFormRenderDataPayload=true&zpid=123&preferredVariant=tour&p=android, followed by
     * the app, fromApp and clickstream fields. The agent flow leaves out only the preferredVariant
     * pair.
     */
    private fun buildContactFormUrl(deepLinkRoute: Uri, propertyId: Int, isTourFlow: Boolean): String =
        buildString {
            append("${deepLinkRoute.scheme}://${deepLinkRoute.host}/contact/NativeAppContactForm.htm")
            append("?fetchContactFormRenderDataPayload=true")
            append("&zpid=$propertyId")
            if (isTourFlow) {
                append("&preferredVariant=tour")
            }
            append("&p=android")
            append("&app=${buildInfo.packageName}")
            append("&fromApp=true")
            append("&clickstreamLocation=home_details")
            append("&clickstreamObject=property_details_component%7Csummary")
        }

    /**
     * Sources are tried in order and the first hit wins: the repository's HomeMapItem, then a
     * successful MediaStreamDomain, then a successful HomeDomain. When the mappable item is a
     * HomeMapItem, its zpid is returned directly and neither domain part is consulted.
     */
    private fun extractZpid(deepLinkRoute: Uri, propertyDomain: PropertyDomain): Int? {
        val mappableItem = mappableItemRepository.mappableItem
        return if (mappableItem is HomeMapItem) {
            mappableItem.zpid
        } else {
            when (val result = propertyDomain.domainPartResults[defaultIdentifier(MediaStreamDomain::class)]) {
                is DomainPartResult.Success -> result.domainPart as? MediaStreamDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }?.zpid
                ?: when (val result = propertyDomain.domainPartResults[defaultIdentifier(HomeDomain::class)]) {
                    is DomainPartResult.Success -> result.domainPart as? HomeDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }?.zpid
                ?:run {
                    // The error is logged only when both domain sources come up empty, once per
                    // call, before null is returned.
                    tourTelemetry.logErrorEvent(
                        "forSaleDeepLinkingZpidExtractionFailure",
                        HashMap<String, Any>().apply { put("cfe-deeplink-source-url", deepLinkRoute.toString()) },
                        ZgTourTelemetryErrorType.FOR_SALE_DEEP_LINK_ERROR,
                        ZgTourTelemetryErrorReason.FOR_SALE_DEEP_LINK_FAILURE
                    )
                    null
                }
        }
    }

    /**
     * Sale status has a single source, the HomeMapItem, with no domain-part fallback. Any other
     * mappable item type makes the tour flow fail with this error.
     */
    private fun extractSaleStatus(deepLinkRoute: Uri): SaleStatus? =
        (mappableItemRepository.mappableItem as? HomeMapItem)?.saleStatus ?: run {
            tourTelemetry.logErrorEvent(
                "forSaleDeepLinkingSaleStatusExtractionFailure",
                HashMap<String, Any>().apply { put("cfe-deeplink-source-url", deepLinkRoute.toString()) },
                ZgTourTelemetryErrorType.FOR_SALE_DEEP_LINK_ERROR,
                ZgTourTelemetryErrorReason.FOR_SALE_DEEP_LINK_FAILURE
            )
            null
        }

    public companion object
}
