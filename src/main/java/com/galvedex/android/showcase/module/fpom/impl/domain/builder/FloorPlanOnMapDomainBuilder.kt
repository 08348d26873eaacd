/*
 * Maps the floor-plan-on-map fragment of the showcase query into a FloorPlanOnMapDomain. It hands
 * the floor and map-coordinate conversion to the two injected builders and passes rotateDeg
 * through unchanged. The multibinding registers it among the primary domain part builders in
 * AppScope.
 */
package com.galvedex.android.showcase.module.fpom.impl.domain.builder

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.showcase.domain.builder.ShowcasePrimaryDomainPartBuilder
import com.galvedex.android.showcase.module.fpom.impl.domain.FloorPlanOnMapDomain
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class FloorPlanOnMapDomainBuilder @Inject constructor(
    private val googleMapCoordinatesBuilder: GoogleMapCoordinatesBuilder,
    private val floorPlanOnMapFloorInfoBuilder: FloorPlanOnMapFloorInfoBuilder
) : ShowcasePrimaryDomainPartBuilder {
    override suspend fun build(data: ShowcaseHDPQuery.Data?): DomainPart? {
        // A null data, showcase, fragment or floorPlanOnMap at any step ends the build with null,
        // so no partial domain is produced.
        val floorPlanOnMap =
            data?.showcase?.showcaseFloorPlanOnMapFragment?.floorPlanOnMap ?: return null

        return FloorPlanOnMapDomain(
            floor = floorPlanOnMapFloorInfoBuilder.convertToFloorInfo(floorPlanOnMap.floor),
            googleMapCoordinates =
                googleMapCoordinatesBuilder.convertToGoogleMapCoordinates(
                    floorPlanOnMap.googleMapCoordinates,
                ),
            rotateDeg = floorPlanOnMap.rotateDeg,
        )
    }
}
