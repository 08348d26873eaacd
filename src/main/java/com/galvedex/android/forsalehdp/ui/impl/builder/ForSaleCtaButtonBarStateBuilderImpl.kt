/*
 * Turns a property's loaded domain parts into the sticky-footer CTA button bar state for the
 * for-sale details screen. The two-argument create finds the CTA buttons part and takes the
 * listing sub type from the contact form part, or from the home part when that has none. It passes
 * these to getCtaProviderConfig, which fixes the context, the preferred two-button layout and the
 * contact form location. The override builds this base state and then copies in the bottom sheet
 * state. Nothing is built until the CTA buttons part has loaded successfully.
 */
package com.galvedex.android.forsalehdp.ui.impl.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData
import com.galvedex.android.ctaprovider.CtaProviderPreferredUiType
import com.galvedex.android.ctaprovider.analytics.CtaProviderAnalyticsOverride
import com.galvedex.android.ctaprovider.domain.CtaProviderPropertyDomain
import com.galvedex.android.ctaprovider.enum_.CtaProviderPropertyStatus
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.forsalehdp.ui.builder.ForSaleCtaButtonBarStateBuilder
import com.galvedex.android.hdp.contactform.domain.ContactFormRenderDataDomain
import com.galvedex.android.hdp.cta.domain.CtaButtonsDomain
import com.galvedex.android.hdp.cta.ui.CtaProviderConfig
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.state.cta.CtaBottomSheetState
import com.galvedex.android.hdp.framework.ui.state.cta.CtaButtonBarState
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class ForSaleCtaButtonBarStateBuilderImpl @Inject constructor(
    private var tourContactFormRenderDataApi: TourContactFormRenderDataApi
) : ForSaleCtaButtonBarStateBuilder {

    /**
     * This is not an override: it returns null unless propertyDomain is non-null and its CTA
     * buttons entry is a Success whose payload is a CtaButtonsDomain.
     */
    fun create(
        propertyDomain: PropertyDomain?,
        ctapAnalyticsOverride: CtaProviderAnalyticsOverride
    ): CtaButtonBarState? {
        if (propertyDomain == null) return null
        // Loading, Error, a missing entry and a Success holding another type all give null here,
        // and each leads to the early return.
        val ctaButtonsDomain = propertyDomain.domainPartResults[defaultIdentifier(CtaButtonsDomain::class)]?.let { result ->
            when (result) {
                is DomainPartResult.Success -> result.domainPart as? CtaButtonsDomain
                is DomainPartResult.Loading -> null
                is DomainPartResult.Error -> null
            }
        } ?: return null

        // Prefer the contact form's listing sub type, fall back to the home's
        val listingSubType = (propertyDomain.domainPartResults[defaultIdentifier(ContactFormRenderDataDomain::class)]?.let { result ->
            when (result) {
                is DomainPartResult.Success -> result.domainPart as? ContactFormRenderDataDomain
                is DomainPartResult.Loading -> null
                is DomainPartResult.Error -> null
            }
        }?.listingSubType ?: propertyDomain.domainPartResults[defaultIdentifier(HomeDomain::class)]?.let { result ->
            when (result) {
                is DomainPartResult.Success -> result.domainPart as? HomeDomain
                is DomainPartResult.Loading -> null
                is DomainPartResult.Error -> null
            }
        }?.listingSubType)

        // The CTA part's sale status feeds both the config and the provider property domain; with
        // no listing sub type, propertyStatus is an empty list, not null.
        val ctaProviderConfig = getCtaProviderConfig(
            zpid = ctaButtonsDomain.zpid,
            saleStatus = ctaButtonsDomain.saleStatus,
            propertyDomain = CtaProviderPropertyDomain(
                hdpVariant = propertyDomain.hdpVariant,
                saleStatus = ctaButtonsDomain.saleStatus,
                propertyStatus = listingSubType?.let { CtaProviderPropertyStatus.fromListingSubType(it) } ?: listOf()
            ),
            ctapAnalyticsOverride = ctapAnalyticsOverride,
            contactFormRenderInternalData = ctaButtonsDomain.contactFormRenderData
        )

        // The returned state has only its provider config set; the override adds the bottom sheet
        // state.
        return CtaButtonBarState(ctaProviderConfig = ctaProviderConfig)
    }

    /**
     * This is the interface entry point: it delegates to the two-argument create and, when that
     * returns a state, returns a copy carrying the given bottom sheet state; a null result passes
     * through unchanged.
     */
    override fun create(
        propertyDomain: PropertyDomain?,
        ctapAnalyticsOverride: CtaProviderAnalyticsOverride,
        ctaBottomSheetState: CtaBottomSheetState,
        ): CtaButtonBarState? {
        return create(propertyDomain, ctapAnalyticsOverride)?.copy(ctaBottomSheetState = ctaBottomSheetState)
    }

    /**
     * The zpid stays nullable and the contact form data may be null; both are passed on as they
     * are.
     */
    private fun getCtaProviderConfig(
        zpid: Int?,
        saleStatus: SaleStatus,
        propertyDomain: CtaProviderPropertyDomain,
        ctapAnalyticsOverride: CtaProviderAnalyticsOverride,
        contactFormRenderInternalData: ContactFormRenderInternalData?
    ): CtaProviderConfig {
        // Context, preferred UI type and contact form location are constants, so every bar built
        // here uses the sticky-footer context and the wide-primary two-button layout; the tour
        // data comes from an extension call on the possibly-null contact form data, run in the
        // scope of the injected API.
        return CtaProviderConfig(
            zpid = zpid,
            saleStatus = saleStatus,
            ctaProviderContext = CtaProviderApi.CtaProviderContext.FSHDP_STICKY_FOOTER,
            propertyDomain = propertyDomain,
            preferredUiType = CtaProviderPreferredUiType.TWO_BUTTONS_WITH_WIDE_PRIMARY,
            analyticsOverride = ctapAnalyticsOverride,
            contactFormLocation = ContactFormLocation.HDP_MAIN_CTA,
            tourContactFormRenderData = with(tourContactFormRenderDataApi) { contactFormRenderInternalData.getTourContactFormRenderData() }
        )
    }
}
