/*
 * Pairs each climate risk with the title and description strings of its explanation dialog, and
 * maps a ClimateRiskType onto its dialog by matching constants one to one.
 */
package com.galvedex.android.climatedata.impl

import androidx.annotation.StringRes
import com.galvedex.android.climatedata.ClimateRiskType

/**
 * The description dialog of each climate risk: its title and description strings.
 */
enum class ClimateDataDialogType(
    @StringRes val title: Int,
    @StringRes val description: Int,
) {
    Flood(R.string.climate_data_dialog_flood_title, R.string.climate_data_dialog_flood_description),
    Fire(R.string.climate_data_dialog_fire_title, R.string.climate_data_dialog_fire_description),
    Wind(R.string.climate_data_dialog_wind_title, R.string.climate_data_dialog_wind_description),
    Air(R.string.climate_data_dialog_air_title, R.string.climate_data_dialog_air_description),
    MaxTemp(R.string.climate_data_dialog_max_temp_title, R.string.climate_data_dialog_max_temp_description);

    companion object {
        /**
         * The when is an expression over the whole enum, so a new ClimateRiskType stops compiling
         * until it gets a branch here; for example ClimateRiskType.MaxTemp returns MaxTemp, which
         * carries the max-temperature title and description.
         */
        fun fromClimateRiskType(climateRiskType: ClimateRiskType): ClimateDataDialogType = when (climateRiskType) {
            ClimateRiskType.Flood -> Flood
            ClimateRiskType.Fire -> Fire
            ClimateRiskType.Wind -> Wind
            ClimateRiskType.Air -> Air
            ClimateRiskType.MaxTemp -> MaxTemp
        }
    }
}
