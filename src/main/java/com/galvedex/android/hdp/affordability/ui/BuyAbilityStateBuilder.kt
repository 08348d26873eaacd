package com.galvedex.android.hdp.affordability.ui

import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain

/**
 * The interface defining the method to build BuyAbilityState based on AffordabilityDomain
 */
fun interface BuyAbilityStateBuilder {
    /**
     * Map domain object to a view state object.
     *
     * @param affordabilityDomain Main domain object used to create a valid view state.
     */
    fun build(
        affordabilityDomain: AffordabilityDomain,
        isBuyAbilityCore2Enabled: Boolean,
        propertyType: String?,
        isBuyAbilityInlineEnrollmentEnabled: Boolean,
    ): BuyAbilityState?
}
