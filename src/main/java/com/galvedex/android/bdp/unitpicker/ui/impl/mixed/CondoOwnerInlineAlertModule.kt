/*
 * Wraps a fixed message string in an HDP module that draws it as an info-styled inline alert,
 * stretched to the available width with default spacing below it.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl.mixed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * HDP module that displays a condo owner message as an info inline alert.
 */
class CondoOwnerInlineAlertModule(
    private val message: String,
) : HdpModuleType {
    /**
     * Only the constructor message and the incoming modifier shape the output. The expansion
     * state, the event handler and the visibility and expansion callbacks are part of the
     * HdpModuleType signature, but none is called here, so this module sends no user events.
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleVisibleOnScreen: ((moduleHeightPx: Int, moduleYPosition: Int) -> Unit)?,
        onModuleExpanded: (moduleYPosition: Int) -> Unit,
    ) {
        // The caller's modifier comes first in the chain, so its settings apply before the
        // full-width sizing and the default-spacing gap beneath the alert.
        InlineAlert(
            message = message,
            inlineAlertType = InlineAlertType.Info,
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = Constellation.size.spacing.default),
        )
    }
}
