/*
 * Decides whether the showcase seller-agent contact form may be used for a property, reading only
 * domain parts already held in the PropertyDomain. A successfully loaded BuilderInfoDto makes the
 * answer false, whatever else is present. Otherwise the contact form variant from the tour render
 * data decides. Loading, Error, missing and wrongly typed parts are all treated as absent.
 */
package com.galvedex.android.showcase.module.eventing.impl

import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.showcasenewcon.core.BuilderInfoDto
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi
import javax.inject.Inject

/**
 * The eligibility checker for the showcase contact form.
 */
public class ShowcaseContactFormEligibilityChecker @Inject constructor(private var tourContactFormRenderDataApi: TourContactFormRenderDataApi) {
    public fun isEligible(propertyDomain: PropertyDomain): Boolean {
        val builderInfoDto = when (val result = propertyDomain.domainPartResults[defaultIdentifier(BuilderInfoDto::class)]) {
            is DomainPartResult.Success -> result.domainPart as? BuilderInfoDto
            is DomainPartResult.Loading,
            is DomainPartResult.Error,
            null -> null
        }

        // Without builder info, only the opaque and seller agent contact form variants are eligible.
        if (builderInfoDto == null) {
            // Render data is unwrapped like the builder info: any non-Success result, or a part of
            // another type, gives null, and that null carries through the safe calls below to a
            // null variant.
            val renderInternalData = when (val result = propertyDomain.domainPartResults[defaultIdentifier(ContactFormRenderInternalData::class)]) {
                is DomainPartResult.Success -> result.domainPart as? ContactFormRenderInternalData
                is DomainPartResult.Loading,
                is DomainPartResult.Error,
                null -> null
            }
            val tourContactFormRenderData = renderInternalData
                ?.let { with(tourContactFormRenderDataApi) { it.getTourContactFormRenderData() } }
            val contactFormVariant = tourContactFormRenderData?.let { ContactFormVariant.fromString(it.variant) }
            val isContactFormOpaque = contactFormVariant == ContactFormVariant.OPAQUE
            val isSellerAgentContactForm = contactFormVariant == ContactFormVariant.SELLER_AGENT
            // Example: a variant parsed as OPAQUE or SELLER_AGENT returns true here; any other
            // variant, or a null one, leaves both flags false and falls through.
            if (isContactFormOpaque || isSellerAgentContactForm) {
                return true
            }
        }
        // Reached when builder info is present or the variant matched neither allowed value.
        return false
    }
}
