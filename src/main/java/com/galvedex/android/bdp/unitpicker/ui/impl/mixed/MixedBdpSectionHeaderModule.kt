/*
 * Adapts a plain header string into an HDP module that draws it with the MixedBdpSectionHeader
 * composable, leaving the spacing.tighter gap below it.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl.mixed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.bdp.unitpicker.ui.impl.compose.mixed.MixedBdpSectionHeader
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * HDP module that renders a [MixedBdpSectionHeader] with the given header text.
 */
internal class MixedBdpSectionHeaderModule(
    private val headerText: String,
) : HdpModuleType {
    /**
     * Only headerText and the incoming modifier reach the output. The event handler is never
     * passed on, so HdpUserEvents cannot be raised through this module, and the visibility and
     * expansion callbacks also go uncalled.
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleVisibleOnScreen: ((moduleHeightPx: Int, moduleYPosition: Int) -> Unit)?,
        onModuleExpanded: (moduleYPosition: Int) -> Unit,
    ) {
        // The bottom padding is added after the caller's modifier, so whatever the host passes in
        // is kept and this spacing adds to it rather than replacing it.
        MixedBdpSectionHeader(
            text = headerText,
            modifier = modifier.padding(bottom = Constellation.size.spacing.tighter),
        )
    }
}
