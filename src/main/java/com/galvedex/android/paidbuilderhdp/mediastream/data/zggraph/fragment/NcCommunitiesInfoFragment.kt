package com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment

import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.CommunityMarketingStatus

/**
 * The community fields of the paid-builder page's above-the-fold query (`fragment
 * NcCommunitiesInfoFragment on NcCommunity`): its photos (`responsivePhotos: images`), marketing
 * status, names and the plans available for the listing's lot.
 */
data class NcCommunitiesInfoFragment(
    val responsivePhotos: List<ResponsivePhoto?>?,
    val marketingStatus: CommunityMarketingStatus?,
    val name: String?,
    val builderName: String?,
    val properties: Properties?,
) : Fragment.Data {
    data class ResponsivePhoto(
        val mixedSources: MixedSources?,
    )

    data class MixedSources(
        val jpeg: List<Jpeg?>?,
    )

    data class Jpeg(
        val url: String?,
        val width: Int?,
    )

    data class Properties(
        val lotToPlansAvailability: LotToPlansAvailability?,
    )

    data class LotToPlansAvailability(
        val availablePlanCount: Int?,
    )
}
