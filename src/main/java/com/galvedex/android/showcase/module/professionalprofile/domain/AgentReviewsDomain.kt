package com.galvedex.android.showcase.module.professionalprofile.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The showcase agent's reviews: the reviews line and the average rating, when known.
 */
data class AgentReviewsDomain(
    val reviewsText: String?,
    val reviewsAverage: Float?,
) : DomainPart
