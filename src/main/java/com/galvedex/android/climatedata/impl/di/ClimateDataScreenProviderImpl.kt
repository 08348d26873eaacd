/*
 * Connects the climate data screen provider interface to the Compose legend screen, passing the
 * legend state and event callback through unchanged.
 */
package com.galvedex.android.climatedata.impl.di

import androidx.compose.runtime.Composable
import com.galvedex.android.climatedata.ClimateLegendDataState
import com.galvedex.android.climatedata.ClimateLegendEvent
import com.galvedex.android.climatedata.impl.ui.ClimateDataLegendScreen
import com.galvedex.android.climatedata.ui.ClimateDataScreenProvider

internal class ClimateDataScreenProviderImpl : ClimateDataScreenProvider {

    @Composable
    override fun BuildClimateDataScreen(climateLegendDataState: ClimateLegendDataState, climateLegendEvent: (ClimateLegendEvent) -> Unit) {
        // Events raised by the screen go straight to the caller's callback.
        ClimateDataLegendScreen(climateLegendDataState, climateLegendEvent)
    }
}
