package com.galvedex.android.hdp.marketingtreatment.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The marketing treatments a listing carries, as a part of its property domain.
 */
data class MarketingTreatmentDomain(
    val marketingTreatments: List<MarketingTreatmentType>,
) : DomainPart
