package com.galvedex.android.climatedata

/**
 * What the climate legend shows. When the risk type is fixed by the caller (restrictClimateSelection),
 * the risk chips are left out.
 */
data class ClimateLegendDataState(
    val climateDataState: ClimateDataState,
    val restrictClimateSelection: Boolean = false,
) {
    val showPills: Boolean
        get() = !restrictClimateSelection
}
