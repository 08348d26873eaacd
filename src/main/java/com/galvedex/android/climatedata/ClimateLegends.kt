package com.galvedex.android.climatedata

/**
 * The legends of every climate risk layer, with the opacity the layers are drawn at.
 */
data class ClimateLegends(
    val opacity: Double,
    val flood: List<ClimateLegend>,
    val fire: List<ClimateLegend>,
    val wind: List<ClimateLegend>,
    val air: List<ClimateLegend>,
    val heatMaxTemp: List<ClimateLegend>,
) {
    fun climateLegendsFromRiskType(climateRiskType: ClimateRiskType): List<ClimateLegend> =
        when (climateRiskType) {
            ClimateRiskType.Flood -> flood
            ClimateRiskType.Fire -> fire
            ClimateRiskType.Wind -> wind
            ClimateRiskType.Air -> air
            ClimateRiskType.MaxTemp -> heatMaxTemp
        }
}
