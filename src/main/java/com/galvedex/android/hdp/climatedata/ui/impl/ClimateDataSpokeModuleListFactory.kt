/*
 * Flattens a hub state into the spoke's ordered module list: a title, one tile per risk state in
 * list order, an optional missing-data note, and the source attribution always last.
 */
package com.galvedex.android.hdp.climatedata.ui.impl

import javax.inject.Inject
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataHubState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

class ClimateDataSpokeModuleListFactory @Inject constructor() {
    internal fun create(state: ClimateDataHubState): List<HdpModuleType> {
        val moduleList = mutableListOf<HdpModuleType>()
        moduleList.add(ClimateDataSpokeTitleModule(state))

        // Only a full hub state has risk tiles and a missing-data note.
        val fullState = state as? ClimateDataHubState.ClimateDataHubStateFull
        fullState?.riskStates?.forEach {
            moduleList.add(
                ClimateDataSpokeTileModule(it)
            )
        }

        // With a null note this step adds nothing, so three risk states give five modules.
        fullState?.missingDataSpokeText?.let {
            moduleList.add(
                MissingDataSpokeTextModule(it)
            )
        }

        // Add the source attribution at the end of the spoke
        moduleList.add(
            ClimateDataAttributionTextModule()
        )

        return moduleList.toList()
    }
}
