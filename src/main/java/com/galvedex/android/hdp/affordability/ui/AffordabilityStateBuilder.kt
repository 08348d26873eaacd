package com.galvedex.android.hdp.affordability.ui

import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Turns the affordability domain part into the section's UI state. Callers that omit the flag get
 * false, so BuyAbility inline enrollment stays off.
 */
interface AffordabilityStateBuilder {
    /**
     * This function builds the affordability state for the given [AffordabilityDomain].
     *
     * @param domainPartResult The [AffordabilityDomain] part result.
     * @param propertyType The property type of the home.
     * @param isBuyAbilityInlineEnrollmentEnabled Whether buy ability inline enrollment is enabled.
     * @return The affordability state.
     */
    suspend fun build(
        domainPartResult: DomainPartResult<AffordabilityDomain>,
        propertyType: String,
        isBuyAbilityInlineEnrollmentEnabled: Boolean = false,
    ): HdpUiStateResult<AffordabilityState>
}
