/*
 * Declares how a floor-plan GraphQL fragment becomes a FloorPlan, or null when it cannot.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import com.galvedex.android.hdp.mediastream.domain.FloorPlan
import com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment

interface FloorPlanDomainBuilder {
    fun convertToDomain(fragment: FloorPlanFragment): FloorPlan?
}
