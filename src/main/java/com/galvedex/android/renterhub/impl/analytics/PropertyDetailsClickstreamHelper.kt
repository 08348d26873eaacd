/*
 * Turns a contacted rental's map item id into a PropertyDetails record, then into a clickstream
 * new-lane event that carries either a home block or a building block. createPropertyDetails picks
 * the id type from the class of the id, and createNewLaneEventWithPropertyDetails switches on that
 * type to choose which block to build. The two methods must therefore agree on PropertyIdType
 * values.
 */
package com.galvedex.android.renterhub.impl.analytics

import com.galvedex.android.renterhub.impl.model.PropertyDetails
import com.galvedex.android.renterhub.impl.model.PropertyIdType
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.BuildingClickstreamInfo
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import com.galvedex.android.zganalytics.schema.v2.Semantic
import javax.inject.Inject

class PropertyDetailsClickstreamHelper @Inject constructor() {

    /**
     * A home id yields its zpid with type ZP_ID. A building id yields its lotId with type LOT_ID,
     * and the state's zpid becomes floorPlanId. Any other id leaves all three fields null.
     */
    fun createPropertyDetails(state: ContactedRentalState) = PropertyDetails(
        propertyId = when (state.id) {
            is HomeMapItemId -> state.id.zpid.toString()
            is BuildingMapItemId -> state.id.lotId.toString()
            else -> null
        },
        propertyIdType = when (state.id) {
            is HomeMapItemId -> PropertyIdType.ZP_ID
            is BuildingMapItemId -> PropertyIdType.LOT_ID
            else -> null
        },
        floorPlanId = when (state.id) {
            is BuildingMapItemId -> state.zpid.toString()
            else -> null
        }
    )

    fun createNewLaneEventWithPropertyDetails(
        envelope: Envelope,
        trigger: ClickstreamTrigger,
        semantic: Semantic,
        propertyDetails: PropertyDetails?
    ): Clickstream {
        // A null propertyDetails, or the null type produced for unrecognised ids, falls through to
        // the else branch.
        when (propertyDetails?.propertyIdType) {
            PropertyIdType.ZP_ID -> {
                // Use home block
                val home = PropertyInformation.Builder().apply {
                    // toIntOrNull turns an id that is not numeric, or one beyond Int range such as
                    // "3000000000", into a null zpid instead of throwing.
                    zpid(propertyDetails?.propertyId?.toIntOrNull())
                }.build()

                return ClickstreamUtil.getNewLane(
                    envelope,
                    trigger,
                    semantic,
                    propertyInformation = home
                )
            }

            PropertyIdType.LOT_ID -> {
                // Use building block
                val building = BuildingClickstreamInfo.getBlock(
                    lotId = propertyDetails?.propertyId?.toLongOrNull()
                )

                return ClickstreamUtil.getNewLane(
                    envelope,
                    trigger,
                    semantic,
                    buildingInfo = building
                )
            }

            // Any other property ID is sent as the provider listing ID
            else -> {
                // Here propertyId is passed on as a raw string, so it is null whenever
                // propertyDetails or its id is null.
                val home = PropertyInformation.Builder().apply {
                    providerListingId(propertyDetails?.propertyId)
                }.build()

                return ClickstreamUtil.getNewLane(
                    envelope,
                    trigger,
                    semantic,
                    propertyInformation = home
                )
            }
        }
    }
}
