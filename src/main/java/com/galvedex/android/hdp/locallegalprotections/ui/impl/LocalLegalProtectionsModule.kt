/*
 * Wraps a LocalLegalProtectionsState as an HdpModuleType, so the module renders through the
 * LocalLegalProtections composable.
 */
package com.galvedex.android.hdp.locallegalprotections.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.locallegalprotections.ui.LocalLegalProtectionsState

internal class LocalLegalProtectionsModule(private val state: LocalLegalProtectionsState): HdpModuleType {
    /**
     * Forwards just the captured state, eventHandler and modifier; the expansion state,
     * onModuleAction and onModuleExpanded arguments do not reach LocalLegalProtections.
     */
    @Composable
    override fun GetComposable(expansionState: BottomSheetExpansionBehavior, eventHandler: (HdpUserEvent) -> Unit, modifier: Modifier, onModuleAction: ((Int, Int) -> Unit)?, onModuleExpanded: (Int) -> Unit) = LocalLegalProtections(state = state, eventHandler = eventHandler, modifier = modifier)
}
