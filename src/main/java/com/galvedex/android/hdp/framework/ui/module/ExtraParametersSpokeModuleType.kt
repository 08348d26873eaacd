/*
 * Describes a spoke module that draws itself inside a bottom sheet from its expansion behavior and
 * expanded flag, sends user events to a handler, and reports a column id together with its scroll
 * offset, or when it expands, through callbacks.
 */
package com.galvedex.android.hdp.framework.ui.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

public interface ExtraParametersSpokeModuleType : HdpModuleType {

    @Composable
    @Suppress("LongParameterList")
    public fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onOffsetChanged: ((requestColumnId: Int, scrollOffset: Int) -> Unit)?,
        onModuleExpanded: (requestColumnId: Int) -> Unit,
        label: String?,
    )

    // Same as the full variant, without a label.
    @Composable
    @Suppress("LongParameterList")
    public override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onOffsetChanged: ((requestColumnId: Int, scrollOffset: Int) -> Unit)?,
        onModuleExpanded: (requestColumnId: Int) -> Unit,
    ) {
        // Forwards every argument in the same order and passes null as the label, so an
        // implementer only has to write the full version.
        GetComposable(expansionState, eventHandler, modifier, onOffsetChanged, onModuleExpanded, null)
    }
}
