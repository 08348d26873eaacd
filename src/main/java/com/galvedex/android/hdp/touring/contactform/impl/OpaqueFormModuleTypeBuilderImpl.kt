/*
 * Assembles the inline contact form module. getModule pulls the contact form domain and the
 * optional tour eligibility data out of the property's domain part results. It hands them, with
 * the render data, the home's sale status, the analytics property data, the placement and the
 * visual refresh flag, to ContactFormModuleStateBuilder, and wraps the built state in a
 * ContactFormModule. The class keeps no fields beyond its injected helpers, so each call asks for
 * the experiment flag and the analytics data again.
 */
package com.galvedex.android.hdp.touring.contactform.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.hdp.contactform.domain.ContactFormDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.touring.contactform.OpaqueFormModuleTypeBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourFormAnalyticsUseCase
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * Builds the [ContactFormModule] from the property's contact form domain, its (optional) tour
 * eligibility data, the listing's sale status and the tour analytics data.
 */
@ContributesBinding(AppScope::class)
class OpaqueFormModuleTypeBuilderImpl @Inject constructor(
    private val contactFormModuleStateBuilder: ContactFormModuleStateBuilder,
    private val tourFormAnalyticsUseCase: TourFormAnalyticsUseCase,
    private val forSaleHdpExperiments: ForSaleHdpExperiments,
) : OpaqueFormModuleTypeBuilder {

    /**
     * Returns null unless the contact form part has loaded as a ContactFormDomain; a missing
     * eligibility part or homeMapItem only leaves those inputs null.
     */
    override suspend fun getModule(
        tourContactFormRenderData: TourContactFormRenderData,
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem?,
        placement: TourFormPlacement,
    ): HdpModuleType? {
        // The part is looked up by ContactFormDomain's default identifier. Loading, Error, an
        // absent key, or a Success whose part fails the as? cast all give null and end the call
        // with no module.
        val contactFormDomain =
            when (val result = propertyDomain.domainPartResults[ContactFormDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? ContactFormDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            } ?: return null
        // Eligibility data is optional: without it the form data is built with none.
        val eligibilityData =
            when (val result = propertyDomain.domainPartResults[ZgFormEligibilityData::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? ZgFormEligibilityData
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        // The sale status comes from homeMapItem and is null without a map item; the analytics
        // property data is built from both the map item and the property domain.
        val state = contactFormModuleStateBuilder.create(
            contactFormDomain = contactFormDomain,
            tourContactFormRenderData = tourContactFormRenderData,
            tourEligibilityData = eligibilityData,
            saleStatus = homeMapItem?.saleStatusForHDP,
            analyticsPropertyData = tourFormAnalyticsUseCase.getPropertyData(homeMapItem, propertyDomain),
            placement = placement,
            isVisualRefreshEnabled = forSaleHdpExperiments.isVisualRefreshEnabled()
        )
        // Past the early return this path yields a module every time, though the declared return
        // type is nullable.
        return ContactFormModule(state)
    }
}
