/*
 * Turns the primary CTA button from the gallery metadata into PhotoViewerCtaProps for the photo
 * viewer. getGalleryCtaFormData picks a telemetry ingress from the button type. It requires form
 * render data except for the auction-details button, stores the ingress on the shared zgTour
 * telemetry contract, and then hands off to one builder per button kind. The builders read the
 * current property domain and mappable item from the two repositories, build the web URL from the
 * button path, and set analytics property data before returning props. An unsupported button is
 * logged as a client error and yields null.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.touring

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.CtaProviderUrlUseCase
import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.ctaprovider.domain.CtaProviderPropertyDomain
import com.galvedex.android.ctaprovider.enum_.CtaProviderPropertyStatus
import com.galvedex.android.ctaprovider.isOtherButtonForGetAuctionDetails
import com.galvedex.android.ctaprovider.monitoring.toMonitoringButtonAction
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.cta.ui.GalleryCtaMetadata
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.touring.contactform.usecase.ContactFormEligibilityUseCase
import com.galvedex.android.hdp.touring.navigation.HdpZgTourLibNavigationUseCase
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.galvedex.android.touring.webview.TourWebViewData
import com.galvedex.android.ui.base.mappable.isPaidNewConstruction
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi
import com.callano.android.touring.NativeTourFormEligibilityUseCase
import com.callano.android.touring.ZgTour
import javax.inject.Inject

class PhotoViewerGalleryCTAUseCase @Inject constructor(
    private val hdpZgTourLibNavigationUseCase: HdpZgTourLibNavigationUseCase,
    private val formLeadImpressionUseCase: FormLeadImpressionUseCase,
    private val contactFormEligibilityUseCase: ContactFormEligibilityUseCase,
    private val ctaProviderUrlUseCase: CtaProviderUrlUseCase,
    private val nativeTourFormEligibilityUseCase: NativeTourFormEligibilityUseCase,
    private val tourFormAnalyticsUseCase: TourFormAnalyticsUseCase,
    private val zgTour: ZgTour,
    private val zgTelemetry: ZGTelemetry,
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
) {

    /**
     * Builds an instance bound to the given HdpRepository, whose property domain every builder
     * reads.
     */
    interface Factory {
        fun create(
            hdpRepository: HdpRepository,
        ): PhotoViewerGalleryCTAUseCase
    }

    /**
     * Builds the photo gallery CTA props for the primary button of the given metadata,
     * or returns null when the form render data is missing or the button is not supported.
     */
    suspend fun getGalleryCtaFormData(
        galleryCtaMetadata: GalleryCtaMetadata
    ): PhotoViewerCtaProps? {
        val zpid = galleryCtaMetadata.zpid
        val ctaButton = galleryCtaMetadata.primaryCtaButton
        // Tour and message buttons get their own gallery ingress. Every other button, including
        // tour details and auction details, is tagged HDP_WEB_VIEW.
        val ingress = when {
            ctaButton is CtaButton.TourContactButton -> TourTelemetryIngress.PHOTO_GALLERY_TOUR
            ctaButton is CtaButton.MessageContactButton -> TourTelemetryIngress.PHOTO_GALLERY_CONTACT_AGENT
            else -> TourTelemetryIngress.HDP_WEB_VIEW
        }

        // Missing render data ends the call with null after a telemetry error, except for the
        // auction-details button, which continues because its builder never uses render data.
        val tourContactFormRenderData =
            galleryCtaMetadata.tourContactFormRenderData
                ?: if (!isOtherButtonForGetAuctionDetails(ctaButton)) {
                    TourNavigationTelemetryUtil.logCfrdMissingError(
                        zgTelemetry,
                        zpid,
                        ingress
                    )
                    return null
                } else {
                    galleryCtaMetadata.tourContactFormRenderData
                }

        // Set before dispatch, so telemetry logged later through zgTour's contract carries this
        // ingress.
        zgTour.telemetryContract.ingress = ingress
        return when {
            // requireNotNull holds for tour and message buttons, because missing render data has
            // already returned null for them above.
            ctaButton is CtaButton.TourContactButton ->
                createRequestTourCtaProps(
                    ctaButton,
                    zpid,
                    requireNotNull(tourContactFormRenderData)
                )
            ctaButton is CtaButton.MessageContactButton ->
                createContactAgentCtaProps(
                    ctaButton,
                    zpid,
                    requireNotNull(tourContactFormRenderData)
                )
            ctaButton is CtaButton.TourDetailsButton ->
                createTourDetailsButton(ctaButton, zpid)

            // The cast assumes a button matching isOtherButtonForGetAuctionDetails is an
            // OtherContactButton; any other type would throw ClassCastException here.
            isOtherButtonForGetAuctionDetails(ctaButton) ->
                createGetAuctionDetailsProps(zpid, ctaButton as CtaButton.OtherContactButton)
            else -> {
                logCtaUnsupported(zpid, ctaButton)
                null
            }
        }
    }

    /**
     * Reports a button the gallery cannot render as a client-sourced CtaProvider.Error event
     * carrying the gallery context, the zpid and the button action.
     */
    private fun logCtaUnsupported(zpid: Int, ctaButton: CtaButton?) {
        zgTelemetry.logEvent(
            "CtaProvider.Error",
            hashMapOf(
                "CtaProvider.Context" to CtaProviderApi.CtaProviderContext.FSHDP_PHOTO_GALLERY.value,
                "CtaProvider.Zpid" to zpid,
                "CtaProvider.ButtonAction" to ctaButton.toMonitoringButtonAction(),
                "CtaProvider.ErrorBody" to "Invalid CTA button that is not compatible with the Photo Gallery",
                "CtaProvider.ErrorSource" to "client",
            )
        )
    }

    /**
     * The native tour form is attached only when the render data passes the schedule eligibility
     * check, while the web URL, tour type and property domain are always set.
     */
    private fun createRequestTourCtaProps(
        ctaButton: CtaButton.TourContactButton,
        zpid: Int,
        tourContactFormRenderData: TourContactFormRenderData
    ): PhotoViewerCtaProps {
        val fullUrl = ctaProviderUrlUseCase.buildUrlFromPath(ctaButton.url)
        // The eligibility check is always given FOR_SALE here, whatever the listing's actual
        // status.
        val saleStatus = SaleStatus.FOR_SALE

        val tourWebViewData = TourWebViewData(
            url = fullUrl,
            requestTourButtonText = ctaButton.title
        )

        val eligibleForSchedule =
            nativeTourFormEligibilityUseCase.isEligible(
                tourContactFormRenderData,
                saleStatus,
                getMappableItem().isPaidNewConstruction
            )

        // Reads the ZgFormEligibilityData part from the property domain; a part that is loading,
        // failed, absent or of another type gives null.
        val tourData = getPropertyDomain()?.let { propertyDomain ->
            when (val result = propertyDomain.domainPartResults[defaultIdentifier(ZgFormEligibilityData::class)]) {
                is DomainPartResult.Success -> result.domainPart as? ZgFormEligibilityData
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        }
        // The tour type comes from the eligibility data first and from the button's tourType
        // string otherwise; a null tourType is passed to find as an empty string.
        var propertyTourType = tourData?.propertyTourType

        if (propertyTourType == null) {
            propertyTourType = ZgFormPropertyTourType.find(ctaButton.tourType.orEmpty())
        }
        // A missing tour type is reported only for listings that are not paid new construction,
        // and the props are built with a null tour type either way.
        if (propertyTourType == null && getMappableItem().isPaidNewConstruction.not()) {
            TourNavigationTelemetryUtil.logTourTypeMissingError(
                zgTour.telemetryContract,
                zpid,
                TourTelemetryIngress.PHOTO_GALLERY_TOUR
            )
        }
        // Analytics property data is set only when the native form will be attached, using the
        // render data's variant.
        if (eligibleForSchedule) {
            tourFormAnalyticsUseCase.setPropertyData(
                getMappableItem(),
                getPropertyDomain(),
                tourContactFormRenderData.variant
            )
        }

        return PhotoViewerCtaProps(
            zpid = zpid,
            button = ctaButton,
            tourFormData = tourContactFormRenderData.takeIf { eligibleForSchedule }?.let {
                // The final argument is true only when the property domain's variant is
                // ForSaleShowcaseHDP; a null domain gives false.
                hdpZgTourLibNavigationUseCase.createTourFormData(
                    zpid,
                    it,
                    ContactFormLocation.PHOTO_GALLERY_CTA,
                    tourWebViewData,
                    null,
                    getPropertyDomain()?.hdpVariant == HdpVariant.ForSaleShowcaseHDP
                )
            },
            propertyTourType = propertyTourType,
            tourWebUrl = fullUrl,
            ctaPropertyDomain = getCtaPropertyDomain()
        )
    }

    /**
     * Combines the HDP variant, the mappable item's sale status and the statuses derived from the
     * HomeDomain part's listingSubType. When that part or subtype is missing, the status list is
     * empty.
     */
    private fun getCtaPropertyDomain(): CtaProviderPropertyDomain {
        val hdpVariant = getPropertyDomain()?.hdpVariant
        val zillowStatus = getMappableItem()?.saleStatus
        val homeDomain = getPropertyDomain()?.let { propertyDomain ->
            when (val result = propertyDomain.domainPartResults[defaultIdentifier(HomeDomain::class)]) {
                is DomainPartResult.Success -> result.domainPart as? HomeDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        }
        return CtaProviderPropertyDomain(
            hdpVariant = hdpVariant,
            zillowStatus = zillowStatus,
            propertyStatus = homeDomain?.listingSubType
                ?.let { CtaProviderPropertyStatus.fromListingSubType(it) } ?: emptyList(),
        )
    }

    /**
     * Returns null for the seller-agent variant. Otherwise the native form is attached when either
     * the seller contact form check or the general contact form check passes. If neither passes,
     * the props carry only the web URL and no property domain.
     */
    private suspend fun createContactAgentCtaProps(
        ctaButton: CtaButton.MessageContactButton,
        zpid: Int,
        tourData: TourContactFormRenderData
    ): PhotoViewerCtaProps? {
        if (tourData.variant == ContactFormVariant.SELLER_AGENT.value) return null
        val url = ctaProviderUrlUseCase.buildUrlFromPath(ctaButton.url)
        val nativeSialP2 =
            contactFormEligibilityUseCase.shouldShowNativeSellerContactForm(getPropertyDomain())
        val shouldShowNativeFormExceptSial =
            contactFormEligibilityUseCase.shouldShowNativeContactForm(
                getPropertyDomain(),
                tourData
            )
        if (nativeSialP2 || shouldShowNativeFormExceptSial) {
            // When the seller check passed, the form is built as a seller agent contact form even
            // if the general check also passed.
            val isHSRV1 = nativeSialP2
            val formData = hdpZgTourLibNavigationUseCase.createContactAgentFormData(
                zpid,
                tourData,
                ContactFormLocation.PHOTO_GALLERY_CTA,
                isSellerAgentContactForm = isHSRV1,
                formExperience = formLeadImpressionUseCase.formLeadImpressionExperienceName,
                propertyDomain = getPropertyDomain(),
                mappableItem = getMappableItem()
            )
            // Uses the variant of the built form data rather than the render data, and tags the
            // source as contact_form_lightbox.
            tourFormAnalyticsUseCase.setPropertyData(
                getMappableItem(),
                getPropertyDomain(),
                formData.variant.value,
                "contact_form_lightbox"
            )
            return PhotoViewerCtaProps(
                zpid = zpid,
                button = ctaButton,
                contactAgentFormData = formData,
                tourWebUrl = url,
                ctaPropertyDomain = getCtaPropertyDomain()
            )
        }
        return PhotoViewerCtaProps(
            zpid = zpid,
            button = ctaButton,
            tourWebUrl = url
        )
    }

    /**
     * Auction details carry no native form data: the props hold only the button URL and the
     * property domain, and analytics is tagged with the traffic-optimized variant.
     */
    private fun createGetAuctionDetailsProps(
        zpid: Int,
        ctaButton: CtaButton.OtherContactButton,
    ): PhotoViewerCtaProps {
        val url = ctaProviderUrlUseCase.buildUrlFromPath(ctaButton.url)
        tourFormAnalyticsUseCase.setPropertyData(
            getMappableItem(),
            getPropertyDomain(),
            ContactFormVariant.TRAFFIC_OPTIMIZED.value
        )
        // The auction details url goes in the slot after the tour web url
        return PhotoViewerCtaProps(
            zpid,
            ctaButton,
            null,
            null,
            null,
            null,
            url,
            getCtaPropertyDomain()
        )
    }

    /**
     * Tour details props hold just the zpid and the button; no URL, form data or property domain
     * is built.
     */
    private fun createTourDetailsButton(ctaButton: CtaButton.TourDetailsButton, zpid: Int) =
        PhotoViewerCtaProps(zpid = zpid, button = ctaButton)

    /**
     * Not cached here; each call asks the repository again, so a builder may read it several times
     * in one pass.
     */
    private fun getPropertyDomain() =
        hdpRepository.propertyDomain

    private fun getMappableItem() =
        mappableItemRepository.getMappableItem()
}
