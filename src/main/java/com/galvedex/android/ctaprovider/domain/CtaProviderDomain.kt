package com.galvedex.android.ctaprovider.domain

import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * Domain contains CTA buttons as a list
 */
data class CtaProviderDomain(
    val ctas: List<CtaButton>? = null
) : DomainPart
