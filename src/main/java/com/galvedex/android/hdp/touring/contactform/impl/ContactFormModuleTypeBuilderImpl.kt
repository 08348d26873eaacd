/*
 * Builds the home details modules for contact and tour forms from a property's loaded domain
 * parts. Each builder reads the ContactFormDomain result from propertyDomain.domainPartResults and
 * converts its render data through tourContactFormRenderDataApi. It returns null when that part is
 * missing, still loading or failed, or when an eligibility check rejects it. The My Agent forms
 * take priority over the generic ones: an eligible My Agent contact form, or its post-submit
 * confirmation, suppresses the generic contact form, and an eligible My Agent contact form also
 * suppresses the tour form. The tour paths also read ZgFormEligibilityData, and the generic paths
 * hand the final build to the injected builders.
 */
package com.galvedex.android.hdp.touring.contactform.impl

import android.app.Application

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.hdp.contactform.domain.ContactFormDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.getHdpDeepLinkUri
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.marketingtreatment.domain.MarketingTreatmentType
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourFormAnalyticsUseCase
import com.galvedex.android.hdp.touring.contactform.OpaqueFormModuleTypeBuilder
import com.galvedex.android.hdp.touring.contactform.usecase.ContactFormEligibilityUseCase
import com.galvedex.android.hdp.touring.myagent.MyAgentContactAgentFormModule
import com.galvedex.android.hdp.touring.myagent.MyAgentPostSubmitConfirmationModule
import com.galvedex.android.hdp.touring.myagent.MyAgentTourFormModule
import com.galvedex.android.hdp.touring.contactform.impl.readytotalk.ReadyToTalkModule
import com.galvedex.android.hdp.touring.contactform.impl.readytotalk.ReadyToTalkModuleState
import com.galvedex.android.hdp.touring.tourform.TourFormModuleTypeBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms.ContactFormModuleTypeBuilder
import com.galvedex.android.touring.analytics.TourClickstreamTriggerLocation
import com.galvedex.android.touring.analytics.TourClickstreamTriggerObject
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.models.leadsubmission.getProductType
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi
import com.galvedex.android.touring.myagent.inlinecontactform.MyAgentContactAgentFormUi
import com.galvedex.android.touring.myagent.tourform.MyAgentTourFormUi
import com.galvedex.android.touring.myagent.usecase.MyAgentInlineFormsUseCase
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.ZuidProvider
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.util.getNonDirectConnectTouringFeatureFlags
import com.callano.android.touring.util.getZgTourFormData
import javax.inject.Inject

/**
 * Anvil binds this class as the ContactFormModuleTypeBuilder in AppScope. It keeps no state of its
 * own beyond the injected collaborators, so each call depends only on its arguments and on what
 * those collaborators report at call time.
 */
@StabilityInferred(parameters = 0)
@ContributesBinding(AppScope::class)
class ContactFormModuleTypeBuilderImpl @Inject constructor(
    private val contactFormEligibilityUseCase: ContactFormEligibilityUseCase,
    private val tourFormModuleTypeBuilder: TourFormModuleTypeBuilder,
    private val opaqueFormModuleTypeBuilder: OpaqueFormModuleTypeBuilder,
    private val tourFormAnalyticsUseCase: TourFormAnalyticsUseCase,
    private val myAgentInlineFormsUseCase: MyAgentInlineFormsUseCase,
    private val application: Application,
    private val myAgentContactAgentFormUi: MyAgentContactAgentFormUi,
    private val myAgentInlineTourFormUi: MyAgentTourFormUi,
    private val zillowCookieManager: ZillowCookieManager,
    private var tourContactFormRenderDataApi: TourContactFormRenderDataApi,
    private val zuidProvider: ZuidProvider,
    private val tourTelemetry: ZgTourTelemetryContract,
    private val activityProvider: ActivityProvider,
    private val forSaleHdpExperiments: ForSaleHdpExperiments
) : ContactFormModuleTypeBuilder {

    /**
     * Needs no property data and never returns null; the footer shows the default number.
     */
    override fun buildReadyToTalkModule(placement: TourFormPlacement): HdpModuleType? {
        return ReadyToTalkModule(ReadyToTalkModuleState(), placement)
    }

    /**
     * The confirmation check comes before any property data is read. Once the use case reports a
     * submission, the confirmation module is returned even if the contact form domain part is
     * missing or not yet loaded.
     */
    override suspend fun buildMyAgentContactAgentFormModule(propertyDomain: PropertyDomain): HdpModuleType? {
        if (myAgentInlineFormsUseCase.shouldShowPostSubmitConfirmation) {
            return MyAgentPostSubmitConfirmationModule(myAgentContactAgentFormUi)
        }
        // Only a Success whose part casts to ContactFormDomain yields a value. Loading, Error, an
        // absent map key, or a part of some other type all fall through to null, and the method
        // returns null.
        val contactFormDomain =
            when (val result = propertyDomain.domainPartResults[ContactFormDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? ContactFormDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            } ?: return null
        // The with block brings the API's getTourContactFormRenderData extension into scope. If
        // the conversion yields null, no module is built.
        val contactFormRenderData =
            with(tourContactFormRenderDataApi) { contactFormDomain.contactFormRenderData.getTourContactFormRenderData() }
                ?: return null

        // Eligibility is judged from the converted render data alone, so a property whose data
        // loaded fine can still get no My Agent form.
        if (!myAgentInlineFormsUseCase.isMyAgentContactFormEligible(contactFormRenderData)) {
            return null
        }

        // These inputs feed getZgTourFormData. The zpid, cookies, user id and feature flags are
        // read fresh on every call, and the location is always HDP_INLINE_CTA for this inline
        // form.
        val zpid = contactFormDomain.propertyInfoDomain.zpid
        val zgTourFeatureFlags = getNonDirectConnectTouringFeatureFlags(application)
        val contactFormLocation = ContactFormLocation.HDP_INLINE_CTA
        val zmCookies = zillowCookieManager.zmCookies
        val zuid = zuidProvider.zuid
        val zgTourFormData = getZgTourFormData(
            zpid = zpid,
            tourContactFormRenderData = contactFormRenderData,
            featureFlags = zgTourFeatureFlags,
            contactFormLocation = contactFormLocation,
            zmCookies = zmCookies,
            productType = getProductType(contactFormDomain.propertyInfoDomain.marketingTreatments),
            viewerEmail = contactFormDomain.viewerInfoDomain?.email,
            zuid = zuid
        )

        // A missing email is only reported and does not stop the build: the module is still
        // returned below with the same form data.
        if (zgTourFormData.email.isNullOrBlank()) {
            // Values may be null while the map is filled. For example, when myAgentData is null,
            // both agent entries are null, so at most three keys reach the event.
            val telemetryData = HashMap<String, Any?>()
            telemetryData["cfe-zpid"] = contactFormDomain.propertyInfoDomain.zpid
            telemetryData["cfe-myagent-level"] = contactFormRenderData.myAgentRelationshipLevel
            telemetryData["cfe-agent-encoded-zuid"] = contactFormRenderData.myAgentData?.encodedZuid
            telemetryData["cfe-agent-profile-url"] = contactFormRenderData.myAgentData?.profileUrl
            // The deep link is taken from whatever activity is in the foreground at the moment of
            // logging, not from the property being built.
            telemetryData["cfe-deep-link-uri"] =
                activityProvider.useForegroundActivity { activity -> activity.getHdpDeepLinkUri() }
            // Entries with no value are left out of the event's data.
            tourTelemetry.logEvent("inlineMyAgentEmailMissing", HashMap(telemetryData.filterValues { it != null }.mapValues { it.value!! }))
        }
        // The module gets the domain's property data plus the same form data that was checked for
        // an email above.
        val zGFormPropertyData = contactFormDomain.toZgFormPropertyData()
        return MyAgentContactAgentFormModule(
            zGFormPropertyData,
            myAgentContactAgentFormUi,
            myAgentInlineFormsUseCase,
            zgTourFormData
        )
    }

    /**
     * Unlike the contact agent form, this path does not look at the post-submit confirmation flag.
     * It depends only on the contact form domain and the optional eligibility data.
     */
    override suspend fun buildMyAgentTourFormModule(propertyDomain: PropertyDomain): HdpModuleType? {
        val contactFormDomain =
            when (val result = propertyDomain.domainPartResults[ContactFormDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? ContactFormDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            } ?: return null
        // This part is optional. Loading, Error or an absent key give null, which is passed on to
        // the eligibility check and the module rather than ending the method.
        val zgFormEligibilityData =
            when (val result = propertyDomain.domainPartResults[ZgFormEligibilityData::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? ZgFormEligibilityData
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        // contactFormDomain is already non-null here, so the let block always runs, and a null
        // result can come only from the render data conversion.
        val contactFormRenderData =
            contactFormDomain?.let {
                with(tourContactFormRenderDataApi) { it.contactFormRenderData.getTourContactFormRenderData() }
            }
                ?: return null
        // The tour form eligibility check takes both the render data and the possibly null
        // eligibility data.
        if (!myAgentInlineFormsUseCase.isMyAgentTourFormEligible(contactFormRenderData, zgFormEligibilityData)) {
            return null
        }
        // The form data is assembled the same way as for the contact agent form, with the
        // HDP_INLINE_CTA location.
        val zpid = contactFormDomain.propertyInfoDomain.zpid
        val zgTourFeatureFlags = getNonDirectConnectTouringFeatureFlags(application)
        val contactFormLocation = ContactFormLocation.HDP_INLINE_CTA
        val zmCookies = zillowCookieManager.zmCookies
        val zuid = zuidProvider.zuid
        val zgTourFormData = getZgTourFormData(
            zpid = zpid,
            tourContactFormRenderData = contactFormRenderData,
            featureFlags = zgTourFeatureFlags,
            contactFormLocation = contactFormLocation,
            zmCookies = zmCookies,
            productType = getProductType(contactFormDomain.propertyInfoDomain.marketingTreatments),
            viewerEmail = contactFormDomain.viewerInfoDomain?.email,
            zuid = zuid
        )
        // The module keeps the raw eligibility data, which may be null, alongside the form data.
        return MyAgentTourFormModule(
            ui = myAgentInlineTourFormUi,
            inlineFormEligibilityUseCase = myAgentInlineFormsUseCase,
            tourEligibilityData = zgFormEligibilityData,
            formData = zgTourFormData
        )
    }

    /**
     * The generic contact form is built only after both the My Agent checks and the native form
     * eligibility check pass. Otherwise the method returns null.
     */
    override suspend fun buildContactFormModule(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem?,
        placement: TourFormPlacement
    ): HdpModuleType? {
        val contactFormDomain =
            when (val result = propertyDomain.domainPartResults[ContactFormDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? ContactFormDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            } ?: return null
        val tourContactFormRenderData =
            with(tourContactFormRenderDataApi) { contactFormDomain.contactFormRenderData.getTourContactFormRenderData() }
                ?: return null
        // Either condition is enough. This mirrors buildMyAgentContactAgentFormModule, which
        // returns a module in exactly these cases once the render data exists.
        if (myAgentInlineFormsUseCase.isMyAgentContactFormEligible(tourContactFormRenderData) ||
            myAgentInlineFormsUseCase.shouldShowPostSubmitConfirmation
        ) {
            return null // My Agent inline contact form gets the priority.
        }
        // The variant string from the render data is parsed and judged together with homeMapItem,
        // which may be null when no map item is available.
        val contactFormVariant = ContactFormVariant.fromString(tourContactFormRenderData.variant)
        val eligibleForNativeForm = contactFormEligibilityUseCase.shouldShowNativeContactForm(
            contactFormVariant = contactFormVariant,
            homeMapItem = homeMapItem
        )
        if (!eligibleForNativeForm) return null // Native form not eligible.
        // Whatever the opaque builder returns, including null, is passed straight back to the
        // caller.
        return opaqueFormModuleTypeBuilder.getModule(
            tourContactFormRenderData,
            propertyDomain,
            homeMapItem,
            placement
        )
    }

    /**
     * The tour form is suppressed only when the My Agent contact form is eligible. The post-submit
     * confirmation flag and the My Agent tour form eligibility are not consulted on this path.
     */
    override suspend fun buildTourFormModule(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem?,
        placement: TourFormPlacement
    ): HdpModuleType? {
        val contactFormDomain =
            when (val result = propertyDomain.domainPartResults[ContactFormDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? ContactFormDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            } ?: return null
        val tourContactFormRenderData =
            with(tourContactFormRenderDataApi) { contactFormDomain.contactFormRenderData.getTourContactFormRenderData() }
                ?: return null
        if (myAgentInlineFormsUseCase.isMyAgentContactFormEligible(tourContactFormRenderData)) {
            return null
        }
        // homeMapItem may be null. It is passed on as it is, and the sale status given to create
        // below is then null too.
        val tourAnalyticsPropertyData =
            tourFormAnalyticsUseCase.getPropertyData(
                mappableItem = homeMapItem,
                propertyDomain = propertyDomain
            )
        // As in buildMyAgentTourFormModule, this eligibility part is optional and may reach the
        // builder as null.
        val zgFormEligibilityData =
            when (val result = propertyDomain.domainPartResults[ZgFormEligibilityData::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? ZgFormEligibilityData
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        // The trigger location and trigger object are fixed for the inline home details placement.
        return tourFormModuleTypeBuilder.create(
            mappableItem = homeMapItem,
            contactFormDomain = contactFormDomain,
            tourContactFormRenderData = tourContactFormRenderData,
            tourEligibilityData = zgFormEligibilityData,
            saleStatus = homeMapItem?.saleStatusForHDP,
            triggerLocation = TourClickstreamTriggerLocation.HOME_DETAILS,
            triggerObject = TourClickstreamTriggerObject.INLINE_TOUR_COMPONENT,
            analyticsPropertyData = tourAnalyticsPropertyData,
            placement = placement,
            isVisualRefreshEnabled = forSaleHdpExperiments.isVisualRefreshEnabled()
        )
    }
}
