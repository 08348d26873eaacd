/*
 * Draws a plain horizontal line as an HDP module, inset on both sides by the Constellation default
 * spacing. It holds no state.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Constellation divider module.
 */
class HorizontalDividerModule : HdpModuleType {

    /**
     * Ignores the expansion state and every callback, so the divider never reports its size or
     * sends events.
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onContentMeasured: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // The padding is chained after the caller's modifier, so it adds to any padding that
        // modifier already carries.
        HorizontalLineDivider(
            modifier.padding(horizontal = Constellation.size.spacing.default)
        )
    }
}
