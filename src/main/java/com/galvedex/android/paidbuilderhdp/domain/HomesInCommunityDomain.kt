package com.galvedex.android.paidbuilderhdp.domain

import com.galvedex.android.cdp.domain.CommunityHome
import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The other homes of the community a paid builder home belongs to.
 */
data class HomesInCommunityDomain(
    val communityName: String? = null,
    val homes: List<CommunityHome> = emptyList(),
) : DomainPart
