/*
 * Turns a ready ZestimateState into a module by passing it, along with the modifier and event
 * handler, to the ZestimateSpoke composable. There is no loading or error branch, so the state is
 * drawn on every call, and the expansion state and callbacks go unused.
 */
package com.galvedex.android.hdp.marketvalue.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.marketvalue.ui.ZestimateState
import com.galvedex.android.hdp.marketvalue.ui.impl.compose.ZestimateSpoke

internal class ZestimateSpokeModule(private val state: ZestimateState) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onValueChange: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        ZestimateSpoke(state = state, modifier = modifier, eventHandler = eventHandler)
    }
}
