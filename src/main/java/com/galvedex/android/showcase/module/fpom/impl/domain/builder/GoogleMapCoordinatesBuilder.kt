/*
 * Copies the floor-plan-on-map GraphQL fragment's coordinates into the domain
 * GoogleMapCoordinates, field by field, keeping nulls as they are.
 */
package com.galvedex.android.showcase.module.fpom.impl.domain.builder

import com.galvedex.android.showcase.module.fpom.impl.domain.GoogleMapCoordinates
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment
import javax.inject.Inject

/**
 * Holds no state and has no dependencies, so one instance can serve any number of conversions.
 */
class GoogleMapCoordinatesBuilder @Inject constructor() {

    /**
     * A null fragment gives null; a missing bounding box leaves the box null.
     */
    fun convertToGoogleMapCoordinates(
        googleMapCoordinates: ShowcaseFloorPlanOnMapFragment.GoogleMapCoordinates?
    ): GoogleMapCoordinates? {
        // lat and lng become latitude and longitude. maxLat, maxLng, minLat and minLng become the
        // box edges with the matching names. No value is checked or converted, so a null edge
        // inside a present box stays null.
        return googleMapCoordinates?.let { coordinates ->
            GoogleMapCoordinates(
                latitude = coordinates.lat,
                longitude = coordinates.lng,
                boundingBox = coordinates.boundingBox?.let { box ->
                    GoogleMapCoordinates.BoundingBox(
                        maxLatitude = box.maxLat,
                        maxLongitude = box.maxLng,
                        minLatitude = box.minLat,
                        minLongitude = box.minLng,
                    )
                },
            )
        }
    }
}
