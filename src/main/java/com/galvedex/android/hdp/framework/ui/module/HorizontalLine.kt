/*
 * Draws a horizontal divider module whose horizontal and vertical padding come from two dimension
 * resource ids, which are resolved to dp only when composed; it also reports a hairline module
 * margin.
 */
package com.galvedex.android.hdp.framework.ui.module

import androidx.annotation.DimenRes
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

data class HorizontalLine(
    @DimenRes private val horizontalMargin: Int = R.dimen.default_divider_padding,
    @DimenRes private val verticalMargin: Int = R.dimen.spacing_small,
) : HdpModuleType {
    /**
     * Reports the hairline constant as this module's margin instead of any theme spacing.
     */
    @Composable
    override fun getHdpUiModuleMargin(): Dp {
        return Dp.Hairline
    }

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> (Unit),
        modifier: Modifier,
        onModuleAction: ((Int, Int) -> (Unit))?,
        onModuleExpanded: (Int) -> (Unit),
    ) {
        // Vertical padding applies above and below the line, so the module's height is the divider
        // plus twice this margin.
        val dpMargin = dimensionResource(verticalMargin)
        HorizontalLineDivider(
            modifier.padding(
                horizontal = dimensionResource(horizontalMargin),
                vertical = dpMargin,
            ),
        )
    }
}
