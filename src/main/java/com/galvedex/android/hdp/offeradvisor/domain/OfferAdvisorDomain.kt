/*
 * Wraps OfferAdvisorInfo so it can be handled as a DomainPart.
 */
package com.galvedex.android.hdp.offeradvisor.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class OfferAdvisorDomain(
    val info: OfferAdvisorInfo
) : DomainPart
