package com.galvedex.android.re.ui.util

import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi.BuildingInput
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi.Companion.DEFAULT_SATELLITE_VIEW_FILTER
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi.HomeLookupApiInput
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi.LocationInput
import com.galvedex.android.webservices.property.SatelliteViewFilters
import javax.inject.Inject

/**
 * Injectable holder of the V3 home lookup for one home or building; the lookup itself is static.
 */
class HomeLookupApiV3Util @Inject constructor() {
    companion object {
        /**
         * Call HomeLookupAPI v3 for the given home or building
         */
        @JvmStatic
        fun callHomeLookupApiV3(mMappableItemId: MappableItemID, callback: HomeLookupApi.IHomeLookupApiV3Callback) {
            callHomeLookupApiV3(mMappableItemId, DEFAULT_SATELLITE_VIEW_FILTER, false, callback)
        }

        /**
         * Call HomeLookupAPI v3 for the given home or building, with the given image sizes and with or
         * without restricted (VOW) listings.
         */
        @JvmStatic
        fun callHomeLookupApiV3(
            mMappableItemId: MappableItemID,
            satelliteViewFilters: SatelliteViewFilters,
            enableRestrictedListings: Boolean,
            callback: HomeLookupApi.IHomeLookupApiV3Callback,
        ) {
            // Any id that is not a HomeMapItemId is treated as a building, so the cast below throws
            // ClassCastException for any other MappableItemID type.
            val apiInput = if (mMappableItemId is HomeMapItemId) {
                val mZpids = arrayOf(mMappableItemId.zpid)

                // A home lookup sends only the single zpid, leaving the building array unset.
                val input = HomeLookupApiInput(
                    zpidList = mZpids,
                    sortOrder = SortOrderUtil.serverSortOrder,
                    satelliteViewFilters = satelliteViewFilters,
                    enableRestrictedListings = enableRestrictedListings,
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
                // of lot id plus coordinates.
                val input = HomeLookupApiInput(sortOrder = SortOrderUtil.serverSortOrder,
                    satelliteViewFilters = satelliteViewFilters, buildings = buildingInput,
                    enableRestrictedListings = enableRestrictedListings)

                input
            }

            HomeLookupApiController.callHomeLookupV3(apiInput, callback)
        }
    }
}
