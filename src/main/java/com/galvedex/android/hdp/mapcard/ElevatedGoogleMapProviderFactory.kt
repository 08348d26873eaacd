package com.galvedex.android.hdp.mapcard

/**
 * Builds the inline map drawn inside other modules.
 */
interface ElevatedGoogleMapProviderFactory {
    fun create(state: ElevatedGoogleMapState): ElevatedGoogleMapProvider
}
