/*
 * Fits media stream modules into the common module contract by routing the general GetComposable
 * to a variant that also takes a bottom padding in Dp.
 */
package com.galvedex.android.hdp.framework.ui.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Implementing types only have to provide the padded variant, since the base entry point is filled
 * in by default.
 */
interface HdpMediaStreamModuleType : HdpModuleType {
    /**
     * Delegates to the media stream variant with no bottom padding.
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onStateChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // Passing 0.dp means a caller using the base contract gets no extra space below the
        // stream.
        GetComposable(
            expansionState,
            eventHandler,
            modifier,
            0.dp,
            onStateChanged,
            onModuleExpanded,
        )
    }

    /**
     * bottomPadding sits between modifier and onStateChanged, and the positional call above
     * depends on that order.
     */
    @Composable
    fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        bottomPadding: Dp,
        onStateChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    )
}
