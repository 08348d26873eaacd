/*
 * Adapts a KeyFeaturesState into an HdpModuleType, so the host screen can draw the key features
 * section through the same GetComposable entry point it uses for every other module.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeaturesState

class KeyFeaturesModule(private val state: KeyFeaturesState) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onRangeChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // What is drawn depends only on the state fixed at construction and the passed modifier.
        KeyFeatures(state = state, modifier = modifier)
    }
}
