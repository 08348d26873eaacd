/*
 * Declares how a refinance pre-approval link click is handled and logged, given refinance info and
 * flags naming the click's source.
 */
package com.galvedex.android.hdp.refiestimate.ui

import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate

interface RefiLinkPreApprovalClickedUseCase {
    /**
     * Only the refinance info is required; the rest default to false or null.
     */
    fun onLinkClicked(
        homeRefinanceInformation: HomeRefinanceInformation,
        isFromChipLink: Boolean = false,
        isFromBanner: Boolean = false,
        isPersonalizedPaymentEnabled: Boolean = false,
        linkText: String? = null,
        affordabilityEstimate: AffordabilityEstimate? = null,
        personalizedPaymentDomain: PersonalizedPaymentDomain? = null
    )

    /**
     * Same parameters as onLinkClicked but with no defaults, so callers must pass every value.
     */
    fun logClickstreamEvent(
        homeRefinanceInformation: HomeRefinanceInformation,
        isFromChipLink: Boolean,
        isFromBanner: Boolean,
        isPersonalizedPaymentEnabled: Boolean,
        linkText: String?,
        affordabilityEstimate: AffordabilityEstimate?,
        personalizedPaymentDomain: PersonalizedPaymentDomain?
    )
}
