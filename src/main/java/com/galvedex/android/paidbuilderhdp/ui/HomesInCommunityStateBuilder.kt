package com.galvedex.android.paidbuilderhdp.ui

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.paidbuilderhdp.domain.HomesInCommunityDomain

/**
 * Builds the homes-in-community hub's cards, or none when the community has no other homes.
 */
interface HomesInCommunityStateBuilder {
    fun build(domainPartResult: DomainPartResult<HomesInCommunityDomain>): HomesInCommunityState?
}
