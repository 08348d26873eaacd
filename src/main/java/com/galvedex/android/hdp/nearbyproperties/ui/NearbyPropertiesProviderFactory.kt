package com.galvedex.android.hdp.nearbyproperties.ui

/**
 * Makes a NearbyPropertiesProvider for a nearby-properties collection.
 */
interface NearbyPropertiesProviderFactory {
    fun create(state: NearbyPropertiesCollectionState): NearbyPropertiesProvider
}
