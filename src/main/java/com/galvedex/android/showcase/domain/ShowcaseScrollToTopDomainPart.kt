/*
 * Domain part telling the showcase screen whether to scroll back to the top.
 */
package com.galvedex.android.showcase.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class ShowcaseScrollToTopDomainPart(
    val shouldScrollToTop: Boolean,
) : DomainPart
