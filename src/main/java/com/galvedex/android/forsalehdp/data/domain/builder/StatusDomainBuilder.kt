/*
 * Declares how a status fragment plus its HomeMapItem become the ResponsiveData shown as a
 * listing's status.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import com.galvedex.android.hdp.responsive.domain.ResponsiveData
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment

interface StatusDomainBuilder {
    fun convertToDomain(
        fragment: StatusFragment,
        homeMapItem: HomeMapItem,
    ): ResponsiveData
}
