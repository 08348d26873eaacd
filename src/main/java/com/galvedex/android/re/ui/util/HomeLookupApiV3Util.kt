@file:JvmName("HomeLookupApiV3Util")

package com.galvedex.android.re.ui.util

import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.webservices.api.homelookup.HomeLookupApi
import com.galvedex.android.webservices.api.homelookup.HomeLookupApi.BuildingInput
import com.galvedex.android.webservices.api.homelookup.HomeLookupApi.Companion.DEFAULT_SATELLITE_VIEW_FILTER
import com.galvedex.android.webservices.api.homelookup.HomeLookupApi.HomeLookupApiInput
import com.galvedex.android.webservices.api.homelookup.HomeLookupApi.LocationInput

/**
 * Call HomeLookupAPI v3 for the given home or building
 */
fun callHomeLookupApiV3(mMappableItemId: MappableItemID, callback: HomeLookupApi.IHomeLookupApiV3Callback) {
    // Any id that is not a HomeMapItemId is treated as a building, so the cast below throws
    // ClassCastException for any other MappableItemID type.
    val apiInput = if (mMappableItemId is HomeMapItemId) {
        val mZpids = arrayOf(mMappableItemId.zpid)

        // A home lookup sends only the single zpid, leaving the building array unset.
        val input = HomeLookupApiInput(
            mZpids,
            null,
            SortOrderUtil.getServerSortOrder()
        )
        input
    } else {
        val buildingMapItemId = mMappableItemId as BuildingMapItemId
        val mBuildingLotId = buildingMapItemId.lotId
        val latitude = buildingMapItemId.latitude
        val longitude = buildingMapItemId.longitude

        val buildingInputLocation = LocationInput(
            latitude = latitude,
            longitude = longitude
        )
        val singleBuildingInput = BuildingInput(
            mBuildingLotId,
            buildingInputLocation
        )
        val buildingInput = arrayOf(singleBuildingInput)

        // A building lookup sends no zpids; the building goes as a one-element BuildingInput array
        // of lot id plus coordinates, with the default satellite view filter.
        val input = HomeLookupApiInput(null, null, SortOrderUtil.getServerSortOrder(),
            null, DEFAULT_SATELLITE_VIEW_FILTER, null, false, buildingInput)

        input
    }

    HomeLookupApiController.callHomeLookupV3(apiInput, callback)
}
