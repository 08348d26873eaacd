package com.galvedex.android.showcasenewcon.core

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * A new-construction showcase listing's community: whether it runs a promotion (a special offer)
 * and whether it is age restricted (55+).
 */
data class ShowcaseNewConDomain(
    val isSpecialOffer: Boolean,
    val is55Plus: Boolean,
) : DomainPart
