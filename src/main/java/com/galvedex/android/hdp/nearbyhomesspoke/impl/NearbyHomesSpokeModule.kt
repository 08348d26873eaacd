/*
 * Wraps the nearby-homes spoke as an HDP module. The constructor captures the two optional
 * providers and the compare-button flag, and GetComposable forwards them, together with the event
 * handler and modifier, to NearbyHomesSpoke.
 */
package com.galvedex.android.hdp.nearbyhomesspoke.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapProvider
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesProvider

class NearbyHomesSpokeModule(
    private val mapProvider: ElevatedGoogleMapProvider?,
    private val nearbyHomesProvider: NearbyPropertiesProvider?,
    private val showCompareButton: Boolean,
) : HdpModuleType {
    override val triggerObject: String = "nearby_homes_module"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // expansionState, onSizeChanged and onModuleExpanded are accepted to satisfy the interface
        // but are not passed on, so this module does not react to sheet expansion or report its
        // size.
        return NearbyHomesSpoke(
            mapProvider,
            nearbyHomesProvider,
            showCompareButton,
            eventHandler,
            modifier
        )
    }

    /**
     * Zero margin; NearbyHomesSpoke pads the header and the map itself and lets the list run full
     * width.
     */
    @Composable
    override fun getHdpUiModuleMargin(): Dp = 0.dp
}
