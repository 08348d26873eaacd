/*
 * Wraps a ClimateDataState as a module that draws ClimateDataSpokeTile at full width with the
 * default bottom spacing below it, and reports its trigger object and type name straight from that
 * state.
 */
package com.galvedex.android.hdp.climatedata.ui.impl

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.climatedata.ui.impl.compose.ClimateDataSpokeTile
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * As a data class, equality and hashing depend on state alone, so modules over equal states
 * compare equal.
 */
data class ClimateDataSpokeTileModule(val state: ClimateDataState) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onIndexEvent: ((subModuleIndex: Int, filteredIndex: Int) -> Unit)?,
        onModuleExpanded: (propertyIndex: Int) -> Unit,
    ) {
        ClimateDataSpokeTile(
            state,
            eventHandler,
            modifier
                .fillMaxWidth()
                .padding(bottom = Constellation.size.spacing.default),
        )
    }

    override val triggerObject: String
        get() = state.triggerObject
    override val moduleTypeName: String
        get() = state.riskTitle.title
}
