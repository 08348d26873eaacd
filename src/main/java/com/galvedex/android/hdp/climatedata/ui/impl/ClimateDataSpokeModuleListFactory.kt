/*
 * Flattens a hub state into the spoke's ordered module list: a title, one tile per risk state in
 * list order, an optional missing-data note, and the source attribution always last.
 */
package com.galvedex.android.hdp.climatedata.ui.impl

import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataHubState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

class ClimateDataSpokeModuleListFactory {
    internal fun create(state: ClimateDataHubState): List<HdpModuleType> {
        val moduleList = mutableListOf<HdpModuleType>()
        moduleList.add(ClimateDataSpokeTitleModule(state))

        state.riskStates.forEach {
            moduleList.add(
                ClimateDataSpokeTileModule(it)
            )
        }

        // With a null note this step adds nothing, so three risk states give five modules.
        state.missingDataSpokeText?.let {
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
