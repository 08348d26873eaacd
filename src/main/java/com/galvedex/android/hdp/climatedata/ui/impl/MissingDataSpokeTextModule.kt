/*
 * Wraps one styled text value as a bottom-sheet module that draws it in the missing-spoke tile. It
 * ignores the expansion state, event handler and click callbacks it receives.
 */
package com.galvedex.android.hdp.climatedata.ui.impl

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.climatedata.ui.impl.compose.ClimateDataMissingSpokeTile
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

data class MissingDataSpokeTextModule(private val missingDataSpokeText: AnnotatedString) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onItemClick: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // The caller's modifier is extended rather than replaced, so its layout settings stay and
        // default spacing is added below the tile.
        ClimateDataMissingSpokeTile(
            missingDataSpokeText = missingDataSpokeText,
            modifier = modifier.padding(bottom = Constellation.size.spacing.default),
        )
    }
}
