/*
 * Declares how the nearby-homes spoke module is made from a map state and optional nearby homes;
 * create may return no module.
 */
package com.galvedex.android.hdp.nearbyhomesspoke

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapState
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesCollectionState

interface NearbyHomesSpokeModuleFactory {
    fun create(mapState: ElevatedGoogleMapState, nearbyHomesState: NearbyPropertiesCollectionState?): HdpModuleType?
}
