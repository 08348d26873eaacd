/*
 * Turns the contact-form data held in a PropertyDomain into one home-details module: a generic
 * contact form, a tour form, a my-agent contact or tour form, a my-agent post-submit confirmation,
 * or a ready-to-talk prompt. Each builder first pulls the ContactFormDomain part out of the
 * domain's result map and maps its raw render data through tourContactFormRenderDataApi.
 * MyAgentInlineFormsUseCase then decides which family of forms applies. When the my-agent contact
 * form is eligible, the generic contact and tour builders return null, so the competing forms do
 * not both appear. Missing ZgFormEligibilityData is passed on as null rather than stopping a
 * build.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms

import android.app.Application
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.hdp.contactform.domain.ContactFormDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.re.ui.compose.hdp.modules.ContactFormModule
import com.galvedex.android.hdp.touring.myagent.MyAgentContactAgentFormModule
import com.galvedex.android.hdp.touring.myagent.MyAgentPostSubmitConfirmationModule
import com.galvedex.android.re.ui.compose.hdp.modules.MyAgentTourFormModule
import com.galvedex.android.re.ui.compose.hdp.modules.ReadyToTalkModule
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourFormAnalyticsUseCase
import com.galvedex.android.touring.analytics.TourClickstreamTriggerLocation
import com.galvedex.android.touring.analytics.TourClickstreamTriggerObject
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi
import com.galvedex.android.touring.myagent.contactagentform.MyAgentContactAgentFormUi
import com.galvedex.android.touring.myagent.tourform.MyAgentTourFormUi
import com.galvedex.android.touring.myagent.usecase.MyAgentInlineFormsUseCase
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.ZuidProvider
import javax.inject.Inject

/**
 * Bound as the ContactFormModuleTypeBuilder in AppScope through Anvil. Every collaborator arrives
 * through the constructor.
 */
@ContributesBinding(AppScope::class)
class ContactFormModuleTypeBuilderImpl @Inject constructor(
    private val contactFormModuleStateBuilder: ContactFormModuleStateBuilder,
    private val tourFormModuleTypeBuilder: TourFormModuleTypeBuilder,
    private val fshdpExperiments: ForSaleHdpExperiments,
    private val tourFormAnalyticsUseCase: TourFormAnalyticsUseCase,
    private val myAgentInlineFormsUseCase: MyAgentInlineFormsUseCase,
    private val application: Application,
    private val myAgentContactAgentFormUi: MyAgentContactAgentFormUi,
    private val myAgentTourFormUi: MyAgentTourFormUi,
    private val zillowCookieManager: ZillowCookieManager,
    private var tourContactFormRenderDataApi: TourContactFormRenderDataApi,
    private val zuidProvider: ZuidProvider,
) : ContactFormModuleTypeBuilder {

    /**
     * Returns null in any of four cases: there is no successful ContactFormDomain, the render data
     * maps to null, the my-agent contact form is eligible or its confirmation is pending, or the
     * state builder returns null. Otherwise it wraps the built state in a ContactFormModule.
     */
    override suspend fun buildContactFormModule(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
        placement: TourFormPlacement
    ): HdpModuleType? {
        // The map is keyed by the class's defaultIdentifier. Any entry that is not a Success, or a
        // Success holding another type, fails one of the safe casts and ends the build with null.
        val contactFormDomain =
            propertyDomain.domainPartResults[ContactFormDomain::class.defaultIdentifier()] as? DomainPartResult.Success
        val contactFormDomainPart =
            contactFormDomain?.domainPart as? ContactFormDomain ?: return null
        val contactFormRenderData: TourContactFormRenderData = tourContactFormRenderDataApi.getTourContactFormRenderData(
            contactFormDomainPart.contactFormRenderData
        ) ?: return null
        // These are exactly the cases in which buildMyAgentContactAgentFormModule produces a
        // module. Stepping aside here keeps the generic form from showing next to the my-agent
        // form or its confirmation.
        if (myAgentInlineFormsUseCase.isMyAgentContactFormEligible(contactFormRenderData) ||
            myAgentInlineFormsUseCase.shouldShowPostSubmitConfirmation
        ) {
            return null
        }

        val zgFormEligibilityData = propertyDomain.domainPartResults[ZgFormEligibilityData::class.defaultIdentifier()]
        // An absent or failed eligibility part leaves this null, and the null is handed to the
        // state builder rather than ending the build.
        val eligibilityData = (zgFormEligibilityData as? DomainPartResult.Success)?.domainPart as? ZgFormEligibilityData
        val tourFormPropertyData = tourFormAnalyticsUseCase.getPropertyData(homeMapItem, propertyDomain)
        val isVisualRefreshEnabled = fshdpExperiments.isVisualRefreshEnabled()

        val contactFormState = contactFormModuleStateBuilder.create(
            contactFormDomainPart,
            contactFormRenderData,
            eligibilityData,
            homeMapItem.saleStatusForHDP,
            tourFormPropertyData,
            placement,
            isVisualRefreshEnabled,
        ) ?: return null
        return ContactFormModule(contactFormState)
    }

    /**
     * Unlike the generic builder, this one lets the render data stay null and passes it to the
     * eligibility check as it is.
     */
    override suspend fun buildMyAgentContactAgentFormModule(propertyDomain: PropertyDomain): HdpModuleType? {
        val contactFormDomain =
            propertyDomain.domainPartResults[ContactFormDomain::class.defaultIdentifier()] as? DomainPartResult.Success
        val contactFormDomainPart =
            contactFormDomain?.domainPart as? ContactFormDomain ?: return null
        val contactFormRenderData: TourContactFormRenderData? = tourContactFormRenderDataApi.getTourContactFormRenderData(
            contactFormDomainPart.contactFormRenderData
        )
        // The confirmation check runs before the eligibility check. After a submission, the
        // confirmation therefore replaces the form even when the form would no longer be eligible.
        if (myAgentInlineFormsUseCase.shouldShowPostSubmitConfirmation) {
            return MyAgentPostSubmitConfirmationModule(myAgentContactAgentFormUi)
        }
        if (!myAgentInlineFormsUseCase.isMyAgentContactFormEligible(contactFormRenderData)) {
            return null
        }
        return MyAgentContactAgentFormModule(
            contactFormDomainPart,
            contactFormRenderData,
            application,
            myAgentContactAgentFormUi,
            myAgentInlineFormsUseCase,
            zillowCookieManager,
            zuidProvider,
        )
    }

    /**
     * Eligibility here depends on both the render data and the ZgFormEligibilityData, and either
     * may be null. The module receives only the zpid from the property info, not the whole domain
     * part.
     */
    override suspend fun buildMyAgentTourFormModule(propertyDomain: PropertyDomain): HdpModuleType? {
        val contactFormDomain =
            propertyDomain.domainPartResults[ContactFormDomain::class.defaultIdentifier()] as? DomainPartResult.Success
        val contactFormDomainPart =
            contactFormDomain?.domainPart as? ContactFormDomain ?: return null

        val zgFormEligibilityData = propertyDomain.domainPartResults[ZgFormEligibilityData::class.defaultIdentifier()]
        val eligibilityData = (zgFormEligibilityData as? DomainPartResult.Success)?.domainPart as? ZgFormEligibilityData
        val contactFormRenderData: TourContactFormRenderData? = tourContactFormRenderDataApi.getTourContactFormRenderData(
            contactFormDomainPart.contactFormRenderData
        )
        if (!myAgentInlineFormsUseCase.isMyAgentTourFormEligible(contactFormRenderData, eligibilityData)) {
            return null
        }
        return MyAgentTourFormModule(
            contactFormDomainPart.propertyInfoDomain.zpid,
            contactFormRenderData,
            application,
            myAgentTourFormUi,
            myAgentInlineFormsUseCase,
            eligibilityData,
            zillowCookieManager,
            zuidProvider,
        )
    }

    /**
     * Needs no property data and never returns null. Only the placement distinguishes one instance
     * from another.
     */
    override fun buildReadyToTalkModule(placement: TourFormPlacement): ReadyToTalkModule {
        return ReadyToTalkModule(placement = placement)
    }

    /**
     * Only my-agent contact-form eligibility blocks this builder. Unlike buildContactFormModule,
     * it still builds while a my-agent post-submit confirmation is pending.
     */
    override suspend fun buildTourFormModule(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
        placement: TourFormPlacement
    ): HdpModuleType? {
        val contactFormDomain =
            propertyDomain.domainPartResults[ContactFormDomain::class.defaultIdentifier()] as? DomainPartResult.Success
        val contactFormDomainPart =
            contactFormDomain?.domainPart as? ContactFormDomain ?: return null
        val contactFormRenderData: TourContactFormRenderData = tourContactFormRenderDataApi.getTourContactFormRenderData(
            contactFormDomainPart.contactFormRenderData
        ) ?: return null
        // The my-agent tour form is not consulted here. Deciding between this tour form and
        // buildMyAgentTourFormModule is left to the callers of these builders.
        if (myAgentInlineFormsUseCase.isMyAgentContactFormEligible(contactFormRenderData)) {
            return null
        }
        val tourFormPropertyData = tourFormAnalyticsUseCase.getPropertyData(homeMapItem, propertyDomain)
        val isVisualRefreshEnabled = fshdpExperiments.isVisualRefreshEnabled()
        val zgFormEligibilityData = propertyDomain.domainPartResults[ZgFormEligibilityData::class.defaultIdentifier()]
        val eligibilityData = (zgFormEligibilityData as? DomainPartResult.Success)?.domainPart as? ZgFormEligibilityData

        // The clickstream trigger location and object are always HOME_DETAILS and
        // INLINE_TOUR_COMPONENT on this path. Only the placement and the property data vary from
        // call to call.
        return tourFormModuleTypeBuilder.create(
            homeMapItem,
            contactFormDomainPart,
            contactFormRenderData,
            eligibilityData,
            homeMapItem.saleStatusForHDP,
            TourClickstreamTriggerLocation.HOME_DETAILS,
            TourClickstreamTriggerObject.INLINE_TOUR_COMPONENT,
            tourFormPropertyData,
            placement,
            isVisualRefreshEnabled
        )
    }
}
