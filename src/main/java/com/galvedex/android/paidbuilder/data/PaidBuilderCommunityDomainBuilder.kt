/*
 * Contract for turning a map home item, plus the above-the-fold community fragment when present,
 * into a PaidBuilderCommunityDomain; the fragment may be null.
 */
package com.galvedex.android.paidbuilder.data

import com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpAboveTheFoldQuery
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

interface PaidBuilderCommunityDomainBuilder {
    fun convertToDomain(
        homeMapItem: HomeMapItem,
        ncCommunityFragment: PaidBuilderHdpAboveTheFoldQuery.NcCommunity?
    ): PaidBuilderCommunityDomain
}
