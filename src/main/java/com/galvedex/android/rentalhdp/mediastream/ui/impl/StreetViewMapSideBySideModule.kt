/*
 * Wraps a StreetViewMapSideBySideState as an HDP module that draws a street view and a map side by
 * side. GetComposable builds its own fixed-ratio modifier instead of using the caller's, and sends
 * an OnMapViewEvent or OnStreetView event through eventHandler depending on which of the two tap
 * callbacks fires.
 */
package com.galvedex.android.rentalhdp.mediastream.ui.impl

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.mapcard.telemetry.OnMapViewEvent
import com.galvedex.android.hdp.mediastream.ui.event.OnStreetView
import com.galvedex.android.rentalhdp.mediastream.ui.StreetViewMapSideBySideState
import com.galvedex.android.rentalhdp.mediastream.ui.impl.compose.StreetViewMapSideBySide

/**
 * As a data class, two modules compare equal when their states are equal.
 */
data class StreetViewMapSideBySideModule(
    private val sideBySideState: StreetViewMapSideBySideState
) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onRangeChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (moduleId: Int) -> Unit
    ) {
        // The two lambdas are passed by position, so the map handler must stay first and the
        // street view handler second. The 2.72 ratio sets width to height, so a 360 dp wide row is
        // about 132 dp tall.
        StreetViewMapSideBySide(
            sideBySideState,
            Modifier
                .aspectRatio(ratio = 2.72f)
                .fillMaxWidth(),
            { eventHandler(OnMapViewEvent()) },
            { eventHandler(OnStreetView) }
        )
    }
}
