package com.galvedex.android.paidbuilderhdp.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The builder's plan a spec home is built from, as far as the page's description needs it.
 */
data class PaidBuilderPlanForSpecDomain(
    val planDescription: String? = null,
) : DomainPart
