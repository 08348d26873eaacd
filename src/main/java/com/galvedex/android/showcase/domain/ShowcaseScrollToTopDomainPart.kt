package com.galvedex.android.showcase.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * Whether the showcase page should scroll back to its top; reset once the scroll is done.
 */
data class ShowcaseScrollToTopDomainPart(
    val shouldScrollToTop: Boolean,
) : DomainPart
