package com.galvedex.android.newconhdp.educationbanner.domain

import com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment
import com.galvedex.android.newconhdp.core.zggraph.fragment.NewConstructionPropertyInfoFragment

interface EducationBannerDomainBuilder {

    /**
     * Either fragment may be null; the banner is then left out (null).
     */
    fun build(
        pnchdpCommunityInfoFragment: PnchdpCommunityInfoFragment?,
        newConstructionPropertyInfoFragment: NewConstructionPropertyInfoFragment?
    ): EducationBannerDomain?
}
