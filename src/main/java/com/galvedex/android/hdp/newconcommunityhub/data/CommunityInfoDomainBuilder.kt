package com.galvedex.android.hdp.newconcommunityhub.data

import com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment
import com.galvedex.android.hdp.newconcommunityhub.domain.CommunityInfoDomain

/**
 * Builds a new-construction community's info domain from its fragment.
 */
interface CommunityInfoDomainBuilder {
    fun build(communityInfoFragment: PnchdpCommunityInfoFragment?): CommunityInfoDomain
}
