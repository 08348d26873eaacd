package com.galvedex.android.newcon.builderpromotion.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * A builder's promotion on a new-construction listing: its text and the source it is credited
 * to (shown after the "source" prefix).
 */
data class BuilderPromotionDomain(
    val promotionText: String? = null,
    val source: String? = null,
) : DomainPart
