/*
 * Holds BuyAbility data for one property, including chip label, hub, spoke, eligibility and state.
 */
package com.galvedex.android.hdp.affordability.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * Every field has a default, so BuyAbilityDomain() builds an empty, ineligible instance.
 */
data class BuyAbilityDomain(
    val chipLabel: String? = null,
    val hub: BuyAbilityHub? = null,
    val spoke: BuyAbilitySpoke? = null,
    val isPropertyEligible: Boolean = false,
    val state: String? = null,
) : DomainPart
