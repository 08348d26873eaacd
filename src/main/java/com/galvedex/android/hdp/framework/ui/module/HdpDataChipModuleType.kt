/*
 * Fits data chip modules into the common module contract. The general GetComposable forwards to a
 * richer variant that also takes an extra padding modifier and an optional expansion progress
 * provider.
 */
package com.galvedex.android.hdp.framework.ui.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Implementers only need to supply the extended GetComposable, because the base one has a default
 * body here.
 */
interface HdpDataChipModuleType : HdpModuleType {
    /**
     * Delegates to the data chip variant with an empty extra modifier and no expansion progress.
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onStateChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // The bare Modifier companion adds no padding, and null tells the implementation there is
        // no expansion progress to follow.
        GetComposable(
            expansionState,
            eventHandler,
            modifier,
            Modifier,
            onStateChanged,
            onModuleExpanded,
            null,
        )
    }

    /**
     * expansionProgress is a lambda, so the Float is read each time it is invoked; implementations
     * must handle it being null.
     */
    @Composable
    fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        extraPadding: Modifier,
        onStateChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
        expansionProgress: (() -> Float)?,
    )
}
