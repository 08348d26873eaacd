/*
 * Checks the order of the modules the climate spoke factory builds from a hub state. A title
 * module comes first, then one tile per risk in list order, then a missing-data note when a full
 * hub has one, and the attribution module is always last.
 */
package com.galvedex.android.hdp.climatedata.ui.impl

import androidx.compose.ui.text.AnnotatedString
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataHubState
import com.galvedex.android.hdp.climatedata.ui.state.HeatDataState
import com.galvedex.android.hdp.climatedata.ui.state.RiskTitle
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ClimateDataSpokeModuleListFactoryTest {

    private val factory = ClimateDataSpokeModuleListFactory()

    /** The spoke's modules before the source attribution, which always closes the list. */
    private fun modulesOf(state: ClimateDataHubState): List<HdpModuleType> {
        val modules = factory.create(state)
        // last() throws on an empty list, so the factory must return at least the attribution
        // module.
        assertTrue(modules.last() is ClimateDataAttributionTextModule)
        // Dropping the attribution lets each case compare only the modules that vary.
        return modules.dropLast(1)
    }

    @Test
    fun spokeListsTitleThenOneTilePerRiskThenTheMissingDataNoteOnlyForAFullHub() {
        val heat = HeatDataState(RiskTitle("Heat", 0), isClimateRiskV3Enabled = false)
        val wind = HeatDataState(RiskTitle("Wind", 0), isClimateRiskV3Enabled = false)
        val note = AnnotatedString("No air data")
        val full = ClimateDataHubState.ClimateDataHubStateFull(listOf(heat, wind), missingDataSpokeText = note)
        // Modules compare by equality, so each must wrap the same state, risk or note it was built
        // from.
        assertEquals(
            listOf(
                ClimateDataSpokeTitleModule(full),
                ClimateDataSpokeTileModule(heat),
                ClimateDataSpokeTileModule(wind),
                MissingDataSpokeTextModule(note),
            ),
            modulesOf(full),
        )

        val noNote = ClimateDataHubState.ClimateDataHubStateFull(listOf(heat))
        // Without a note, the list ends at the last tile.
        assertEquals(listOf(ClimateDataSpokeTitleModule(noNote), ClimateDataSpokeTileModule(heat)), modulesOf(noNote))

        // A suppressed hub (scores hidden) has neither tiles nor a note.
        val suppressed = ClimateDataHubState.ClimateDataHubStateSuppressed("Flood zone", null, "https://help.example")
        assertEquals(listOf(ClimateDataSpokeTitleModule(suppressed)), modulesOf(suppressed))
    }
}
