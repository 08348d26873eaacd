package com.galvedex.android.re.ui.externallinkparam

import androidx.fragment.app.Fragment
import com.galvedex.android.external.links.UriAction
import com.galvedex.android.re.ui.homesearch.SearchTabContainerFragment
import com.galvedex.android.re.ui.homesmapscreen.HomeInfoRetriever
import com.galvedex.android.re.ui.homesmapscreen.MapDisplayOptionsForHomeData
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapFragment
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.building.EncodedLotBuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import java.io.Serializable

/**
 * An [UriAction] that shows a deep-linked home or building on the map: the item's data is fetched
 * through [HomeInfoRetriever] and handed to the map fragment with [mapDisplayDataOptions].
 */
class MapDisplayDataAction(
    val targetHomeMapItemId: MappableItemID,
    val mapDisplayDataOptions: MapDisplayOptionsForHomeData?,
) : Serializable,
    UriAction {
    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * A null fragment does nothing. Any fragment that is not a SearchTabContainerFragment must be
     * a RealEstateMapFragment, or the cast throws ClassCastException.
     */
    override fun performAction(mapFragment: Fragment?) {
        if (mapFragment == null) return
        val mapFrag = if (mapFragment is SearchTabContainerFragment) {
            mapFragment.mapFragment
        } else {
            mapFragment as RealEstateMapFragment
        }
        val retriever = HomeInfoRetriever.instance
        when (val itemId = targetHomeMapItemId) {
            is HomeMapItemId -> retriever.getHomeData(itemId.zpid, mapDisplayDataOptions, mapFrag)
            is EncodedLotBuildingMapItemId ->
                retriever.getBuildingDataForEncodedLotId(itemId.encodedLotId, mapDisplayDataOptions, mapFrag)
            is BuildingMapItemId -> if (itemId.lotId != BuildingMapItemId.INVALID_LOT_ID.toLong()) {
                retriever.getBuildingDataForLotId(itemId.lotId, mapDisplayDataOptions, mapFrag)
            } else {
                retriever.getBuildingDataForLatLong(
                    itemId.lotId,
                    itemId.latitude,
                    itemId.longitude,
                    mapDisplayDataOptions,
                    mapFrag,
                )
            }
        }
    }
}
