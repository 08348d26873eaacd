package com.galvedex.android.newconhdp.educationbanner.domain

import com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment
import com.galvedex.android.newconhdp.core.zggraph.fragment.NewConstructionPropertyInfoFragment

interface EducationBannerDomainBuilder {

    /**
     * propertyData may be null, yet a full domain must still be returned.
     */
    fun build(
        communityData: PnchdpCommunityInfoFragment,
        propertyData: NewConstructionPropertyInfoFragment?
    ): EducationBannerDomain
}
