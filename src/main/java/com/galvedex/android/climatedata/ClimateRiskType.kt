package com.galvedex.android.climatedata

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvedex.android.constellation.lib.R as ConstellationR

/**
 * The climate risks the map can show, in the order their buttons are listed, with each one's button
 * label and icon and its legend title.
 */
enum class ClimateRiskType(
    @StringRes val buttonLabelResId: Int,
    @DrawableRes val buttonDrawableResId: Int,
    @StringRes val legendTitleResId: Int,
) {
    Flood(
        R.string.climate_data_risk_button_flood,
        ConstellationR.drawable.ic_cn_flood_outline,
        R.string.climate_data_legend_flood_title,
    ),
    Fire(
        R.string.climate_data_risk_button_fire,
        ConstellationR.drawable.ic_cn_fire_outline,
        R.string.climate_data_legend_fire_title,
    ),
    Wind(
        R.string.climate_data_risk_button_wind,
        ConstellationR.drawable.ic_cn_wind_outline,
        R.string.climate_data_legend_wind_title,
    ),
    Air(
        R.string.climate_data_risk_button_air,
        ConstellationR.drawable.ic_cn_air_quality_outline,
        R.string.climate_data_legend_air_title,
    ),
    MaxTemp(
        R.string.climate_data_risk_button_max_temperature,
        ConstellationR.drawable.ic_cn_heat_outline,
        R.string.climate_data_legend_max_temp_title,
    ),
}
