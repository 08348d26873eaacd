package com.galvedex.android.map.options

import javax.inject.Inject

/**
 * Hands out the map options sheet's provider.
 */
class MapOptionsProviderFactory @Inject constructor() {
    fun createMapOptionsProvider(): MapOptionsProvider = MapOptionsProviderImpl()
}
