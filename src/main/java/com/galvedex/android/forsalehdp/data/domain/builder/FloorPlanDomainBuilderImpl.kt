/*
 * Builds a FloorPlan from the first floor-plan entry in a fragment's rich media, using its hero
 * image as the thumbnail and its viewer URL as the full-screen link.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.mediastream.domain.FloorPlan
import com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class FloorPlanDomainBuilderImpl @Inject constructor() : FloorPlanDomainBuilder {

    override fun convertToDomain(fragment: FloorPlanFragment): FloorPlan? {
        val thumbnailUrl = fragment.richMedia?.floorPlan?.firstOrNull()?.heroImageUrl
        val fullScreenUrl = fragment.richMedia?.floorPlan?.firstOrNull()?.viewerUrl
        // Null when the list is null or empty or the first entry lacks either URL; later entries
        // are never looked at.
        return if (thumbnailUrl != null && fullScreenUrl != null) {
            FloorPlan(thumbnailUrl, fullScreenUrl)
        } else {
            null
        }
    }
}
