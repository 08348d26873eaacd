/*
 * Turns the gallery CTA metadata for a home into the props the photo viewer needs for its
 * call-to-action button. getGalleryCtaFormData is the entry point. It picks a telemetry ingress
 * from the button type and checks for contact form render data, which only the auction-details
 * button may lack. It then sets the ingress on the tour telemetry contract and hands off to a
 * builder for that button type. The builders read the property domain from the assisted
 * HdpRepository and the mappable item from MappableItemRepository each time they are called, so
 * the props reflect whatever those repositories hold at that moment.
 */
package com.galvedex.android.hdp.cta.ui.usecase

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.contactform.PaidBuilderContactFormCacheBuilder
import com.galvedex.android.contactform.PaidBuilderContactFormEligibilityUseCase
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.CtaButton.MessageContactButton
import com.galvedex.android.ctaprovider.CtaButton.OtherContactButton
import com.galvedex.android.ctaprovider.CtaButton.TourContactButton
import com.galvedex.android.ctaprovider.CtaButton.TourDetailsButton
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
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourFormAnalyticsUseCase
import com.galvedex.android.hdp.touring.contactform.usecase.ContactFormEligibilityUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.FormLeadImpressionUseCase
import com.galvedex.android.hdp.touring.navigation.HdpZgTourLibNavigationUseCase
import com.galvedex.android.hdp.touring.telemetry.TourNavigationTelemetryUtil
import com.galvedex.android.touring.analytics.TourClickstreamTriggerLocation
import com.galvedex.android.touring.analytics.TourClickstreamTriggerObject
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.galvedex.android.touring.webview.TourWebViewData
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.isPaidNewConstruction
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi
import com.callano.android.touring.NativeTourFormEligibilityUseCase
import com.callano.android.touring.ZgTour
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The HdpRepository is supplied per instance through Factory, while every other dependency comes
 * from the injection graph.
 */
class PhotoViewerGalleryCTAUseCase @AssistedInject constructor(
    private val hdpZgTourLibNavigationUseCase: HdpZgTourLibNavigationUseCase,
    private val formLeadImpressionUseCase: FormLeadImpressionUseCase,
    private val contactFormEligibilityUseCase: ContactFormEligibilityUseCase,
    private val ctaProviderUrlUseCase: CtaProviderUrlUseCase,
    private val nativeTourFormEligibilityUseCase: NativeTourFormEligibilityUseCase,
    private val tourFormAnalyticsUseCase: TourFormAnalyticsUseCase,
    private val zgTour: ZgTour,
    private val zgTelemetry: ZGTelemetry,
    @Assisted private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val paidBuilderContactFormCacheBuilder: PaidBuilderContactFormCacheBuilder,
    private val paidBuilderContactFormEligibilityUseCase: PaidBuilderContactFormEligibilityUseCase
) {

    /**
     * Callers must create instances through this factory, because the HdpRepository has no
     * injected binding here.
     */
    @AssistedFactory
    interface Factory {
        fun create(hdpRepository: HdpRepository): PhotoViewerGalleryCTAUseCase
    }

    /**
     * Builds the web tour URL, decides whether the native tour form is shown, and resolves a tour
     * type. tourFormData is filled only when the form is eligible; otherwise the props carry just
     * the URL.
     */
    private suspend fun createRequestTourCtaProps(
        primaryCtaButton: TourContactButton,
        zpid: Int,
        tourContactFormRenderData: TourContactFormRenderData
    ): PhotoViewerCtaProps {
        val clickstreamLocation = TourClickstreamTriggerLocation.HOME_DETAILS_PHOTO.value
        val clickstreamObject = TourClickstreamTriggerObject.SUMMARY.value

        // The photo-gallery location and summary object are passed as named pairs, so the
        // resulting URL carries the same clickstream context as the contact-agent path.
        val tourUrl = ctaProviderUrlUseCase.buildUrlFromPath(
            primaryCtaButton.url,
            "clickstreamLocation" to clickstreamLocation,
            "clickstreamObject" to clickstreamObject
        )

        val tourWebViewData = TourWebViewData(tourUrl, primaryCtaButton.title)
        // Sale status is passed as FOR_SALE whatever the listing's actual status, so eligibility
        // here varies only with the form variant and the paid new construction flag.
        val showContactForm = nativeTourFormEligibilityUseCase.isEligibleWithMarGating(
            primaryCtaButton.ctaMetadata.contactFormVariant,
            SaleStatus.FOR_SALE,
            getMappableItem().isPaidNewConstruction()
        )

        // Prefers propertyTourType from the ZgFormEligibilityData domain part, but only when its
        // result is Success and the cast holds. Loading, Error, a missing part or a null domain
        // fall back to find on the button's tourType, with null sent as an empty string. For
        // example, if the part is still Loading and the button's tourType is null, the result
        // comes from find("").
        val fallbackTourType: ZgFormPropertyTourType? = getPropertyDomain()
            ?.domainPartResults?.get(ZgFormEligibilityData::class.defaultIdentifier())
            .let { result ->
                when (result) {
                    is DomainPartResult.Success -> result.domainPart as? ZgFormEligibilityData
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }
            }
            ?.let { it.propertyTourType }
            ?: ZgFormPropertyTourType.find(primaryCtaButton.tourType ?: "")

        // Report as an error if we have not been able to determine tour type
        if (fallbackTourType == null && !getMappableItem().isPaidNewConstruction()) {
            // Logged only when no tour type was found and the listing is not paid new
            // construction. The props are still built afterwards with a null tourType.
            TourNavigationTelemetryUtil.logTourTypeMissingError(
                this.zgTour.telemetryContract,
                zpid,
                TourTelemetryIngress.PHOTO_GALLERY_TOUR
            )
        }

        // Analytics property data is set only when the native form will actually be shown.
        if (showContactForm) {
            tourFormAnalyticsUseCase.setPropertyData(getMappableItem(), getPropertyDomain())
        }

        return PhotoViewerCtaProps(
            zpid = zpid,
            button = primaryCtaButton,
            tourFormData = tourContactFormRenderData.takeIf { showContactForm }
                ?.let { cfrd ->
                    val isForSaleShowCase = getPropertyDomain()?.hdpVariant == HdpVariant.ForSaleShowcaseHDP
                    hdpZgTourLibNavigationUseCase.createTourFormData(
                        zpid = zpid,
                        tourContactFormRenderData = cfrd,
                        contactFormLocation = ContactFormLocation.PHOTO_GALLERY_CTA,
                        tourWebViewData = tourWebViewData,
                        null,
                        isShowcaseListing = isForSaleShowCase
                    )
                },
            webUrl = tourUrl,
            tourType = fallbackTourType,
            ctaPropertyDomain = getCtaPropertyDomain()
        )
    }

    /**
     * Reads both repositories on every call. propertyStatus comes from the HomeDomain
     * listingSubType when that part is a Success; in any other case it is an empty list.
     */
    private fun getCtaPropertyDomain() =
        CtaProviderPropertyDomain(
            hdpVariant = getPropertyDomain()?.hdpVariant,
            saleStatus = getMappableItem()?.saleStatus,
            propertyStatus = getPropertyDomain()
                ?.domainPartResults?.get(HomeDomain::class.defaultIdentifier())
                .let { result ->
                    when (result) {
                        is DomainPartResult.Success -> result.domainPart as? HomeDomain
                        is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                    }
                }
                ?.listingSubType?.let { CtaProviderPropertyStatus.fromListingSubType(it) }
                ?: listOf()
        )

    /**
     * Null until the repository holds a domain, and every caller copes with null through safe
     * calls.
     */
    private fun getPropertyDomain(): PropertyDomain? = hdpRepository.propertyDomain

    private fun getMappableItem() = mappableItemRepository.mappableItem

    /**
     * Returns null in three cases: render data is missing for a button other than auction-details,
     * the button type is unsupported, or the contact-agent builder rejects a seller agent form.
     */
    suspend fun getGalleryCtaFormData(galleryCtaMetadata: GalleryCtaMetadata): PhotoViewerCtaProps? {
        val zpid = galleryCtaMetadata.zpid
        val primaryCtaButton = galleryCtaMetadata.primaryCtaButton
        // TourDetailsButton, the auction OtherContactButton and any other type all fall to
        // HDP_WEB_VIEW.
        val ingress = when (primaryCtaButton) {
            is TourContactButton -> TourTelemetryIngress.PHOTO_GALLERY_TOUR
            is MessageContactButton -> TourTelemetryIngress.PHOTO_GALLERY_CONTACT_AGENT
            else -> TourTelemetryIngress.HDP_WEB_VIEW
        }

        // Get the tour contact form render data, if not then log error
        val tourContactFormRenderData: TourContactFormRenderData? = galleryCtaMetadata.run {
            // Missing render data is tolerated only for the auction-details button. In that case
            // the else branch reads the same still-null property, so the value is null. Any other
            // button logs the error, and the return inside run exits getGalleryCtaFormData with
            // null.
            tourContactFormRenderData ?: if (!primaryCtaButton.isOtherButtonForGetAuctionDetails()) {
                TourNavigationTelemetryUtil.logCfrdMissingError(
                    zgTelemetry,
                    zpid,
                    ingress
                )
                return null
            } else galleryCtaMetadata.run { tourContactFormRenderData }
        }

        // Set only after the render data check, so an early null return leaves the contract's
        // ingress unchanged.
        this.zgTour.telemetryContract.setIngress(ingress)

        // requireNotNull throws IllegalArgumentException if render data is null when a tour or
        // message button reaches this branch.
        return when (primaryCtaButton) {
            is TourContactButton -> createRequestTourCtaProps(primaryCtaButton, zpid, requireNotNull(tourContactFormRenderData))
            is MessageContactButton -> createContactAgentCtaProps(primaryCtaButton, zpid, requireNotNull(tourContactFormRenderData))
            is TourDetailsButton -> createTourDetailsButton(primaryCtaButton, zpid)
            else -> {
                when {
                    // The cast relies on isOtherButtonForGetAuctionDetails holding only for
                    // OtherContactButton instances. Any other type would throw ClassCastException
                    // here.
                    primaryCtaButton.isOtherButtonForGetAuctionDetails() ->
                        createGetAuctionDetailsProps(zpid, primaryCtaButton as OtherContactButton)
                    else -> {
                        // Buttons the gallery cannot handle are reported to telemetry, and the
                        // caller gets null.
                        logCtaUnsupported(zpid, primaryCtaButton)
                        null
                    }
                }
            }
        }
    }

    /**
     * Tries three outcomes in order: a cached paid builder form that opens as a web URL, a plain
     * web URL when no native form is eligible, and finally the native contact-agent form. The
     * seller agent variant short-circuits to null before any of these.
     */
    private suspend fun createContactAgentCtaProps(
        primaryCtaButton: MessageContactButton,
        zpid: Int,
        tourData: TourContactFormRenderData
    ): PhotoViewerCtaProps? {
        // Compares the render data's variant string against the SELLER_AGENT enum's value.
        if (tourData.variant == ContactFormVariant.SELLER_AGENT.value) {
            // Do not show Seller Agent form for the CTA button on Photo Viewer
            return null
        }

        val clickstreamLocation = TourClickstreamTriggerLocation.HOME_DETAILS_PHOTO.value
        val clickstreamObject = TourClickstreamTriggerObject.SUMMARY.value

        val url = ctaProviderUrlUseCase.buildUrlFromPath(
            primaryCtaButton.url,
            "clickstreamLocation" to clickstreamLocation,
            "clickstreamObject" to clickstreamObject
        )

        // First check if Paid Builder Contact Form is eligible to show
        val showNativePaidBuilderContactForm =
            paidBuilderContactFormEligibilityUseCase.shouldShowNativePaidBuilderContactForm(
                mappableItem = getMappableItem(),
                propertyDomain = getPropertyDomain()
            )

        // If paid builder contact form is supported, attempt to build it
        val paidBuilderContactFormCached = if (showNativePaidBuilderContactForm) {
            // A null property domain makes this null, and null fails the == true check below, so
            // the code moves on to the native contact form check.
            getPropertyDomain()?.let { propertyDomain ->
                paidBuilderContactFormCacheBuilder.prepareAndCacheContactForm(
                    propertyDomain,
                    TourFormPlacement.INLINE_HUB_AND_SPOKE,
                    getMappableItem()
                )
            }
        } else false

        // If paid builder contact form is supported and build successfully, taking the URL to the webview
        if (paidBuilderContactFormCached == true) {
            // Only the web URL is returned here, without form data or ctaPropertyDomain.
            return PhotoViewerCtaProps(zpid, primaryCtaButton, webUrl = url)
        }

        // If not, check if ZgFormContactAgentForm is supported on the domain variant and if
        // contact form is supported on the contact form variant
        // Open the URL to the webview if contact form is not supported
        val showNativeContactForm = contactFormEligibilityUseCase.shouldShowNativeContactForm(
            primaryCtaButton.ctaMetadata.contactFormVariant, getMappableItem() as? HomeMapItem)
        // Not eligible means web-only props, again without ctaPropertyDomain.
        if (!showNativeContactForm) {
            return PhotoViewerCtaProps(zpid, primaryCtaButton, webUrl = url)
        }

        // Otherwise, show the ZgFormContactAgentForm instead of opening the webview
        val data = hdpZgTourLibNavigationUseCase.createContactAgentFormData(
            zpid = zpid,
            tourContactFormRenderData = tourData,
            contactFormLocation = ContactFormLocation.PHOTO_GALLERY_CTA,
            formLeadImpressionExperienceName = formLeadImpressionUseCase.getFormLeadImpressionExperienceName(),
            propertyDomain = getPropertyDomain(),
            mappableItem = getMappableItem()
        )
        // Analytics data is set only on the native form path, after the form data has been
        // created.
        tourFormAnalyticsUseCase.setPropertyData(getMappableItem(), getPropertyDomain())

        // data is the third positional argument, the form data slot that takes the native
        // contact-agent form.
        return PhotoViewerCtaProps(zpid, primaryCtaButton, data, webUrl = url, ctaPropertyDomain = getCtaPropertyDomain())
    }

    private fun createGetAuctionDetailsProps(
        zpid: Int,
        primaryCtaButton: OtherContactButton
    ): PhotoViewerCtaProps {
        // Built from the button path alone, with no clickstream parameters, and returned as
        // externalWebUrl instead of webUrl.
        val getAuctionDetailsUrl = ctaProviderUrlUseCase.buildUrlFromPath(primaryCtaButton.url)
        tourFormAnalyticsUseCase.setPropertyData(getMappableItem(), getPropertyDomain())
        return PhotoViewerCtaProps(zpid, primaryCtaButton, externalWebUrl = getAuctionDetailsUrl, ctaPropertyDomain = getCtaPropertyDomain())
    }

    /**
     * Carries only the zpid and the button, with no URL, form data or ctaPropertyDomain.
     */
    private fun createTourDetailsButton(ctaButton: TourDetailsButton, zpid: Int): PhotoViewerCtaProps {
        return PhotoViewerCtaProps(
            zpid = zpid,
            button = ctaButton
        )
    }

    private fun logCtaUnsupported(zpid: Int, ctaButton: CtaButton) {
        // Tags the error with the photo gallery context, the zpid, the button's monitoring action
        // and a client error source, so unsupported buttons can be told apart from server-side CTA
        // provider errors.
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
}
