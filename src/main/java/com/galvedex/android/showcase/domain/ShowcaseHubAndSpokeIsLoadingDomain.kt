/*
 * Domain part holding a private loading flag, visible outside only through equals, hashCode and
 * toString.
 */
package com.galvedex.android.showcase.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class ShowcaseHubAndSpokeIsLoadingDomain(
    private val isLoading: Boolean
) : DomainPart
