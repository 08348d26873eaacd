/*
 * Draws a full-width horizontal rule between other page modules, using the design system's default
 * border thickness. It ignores the expansion state and every callback it receives, so it holds no
 * state and sends no events.
 */
package com.galvedex.android.off.market.hdp.view.impl.modules

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * A module that renders a horizontal divider line
 * to visually separate content sections.
 */
class DividerModule : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onStateChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // This builds a fresh Modifier instead of extending the one passed in, so the divider
        // spans the full width whatever modifier the caller supplies.
        HorizontalLineDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = Constellation.size.border.default,
        )
    }
}
