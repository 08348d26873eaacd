package com.galvedex.android.climatedata.ui

/**
 * Hands the map screens a [ClimateDataScreenProvider].
 */
interface ClimateDataScreenProviderFactory {
    fun createClimateDataScreenProvider(): ClimateDataScreenProvider
}
