package com.galvedex.android.hdp.marketvalue.ui

import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesCollectionState

/**
 * The market value module's state: its hub, the spoke's title, the spoke's Zestimate section and
 * the comparable homes carousel, which is null when the listing has no comparable homes.
 */
data class MarketValueState(
    val hubState: MarketValueHubState,
    val spokeTitle: String,
    val zestimateState: ZestimateState,
    val comparableHomes: NearbyPropertiesCollectionState?,
)
