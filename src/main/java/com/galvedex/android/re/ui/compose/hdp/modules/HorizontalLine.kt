/*
 * Draws a divider as a module by resolving two dimension resource IDs to Dp during composition.
 * Those values pad HorizontalLineDivider on each side. As a data class, two instances with the
 * same resource IDs compare equal. Every module parameter except the modifier is ignored.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * An [HdpModuleType] implementation that draws a divider.
 *
 * Displays a Constellation divider using [HorizontalLineDivider],
 * padded on top of the forwarded HDP module modifier.
 *
 * @property horizontalMargin Resource ID for HorizontalLine start and end margin.
 * @property verticalMargin Resource ID for HorizontalLine top and bottom margin.
 */
data class HorizontalLine(
    private val horizontalMargin: Int = R.dimen.default_divider_padding,
    private val verticalMargin: Int = R.dimen.spacing_small,
) : HdpModuleType {
    /**
     * Overrides the module margin with Dp.Hairline, a zero-size value. All spacing around the
     * divider then comes from its own resource-based padding.
     */
    @Composable
    override fun getHdpUiModuleMargin(): Dp = Dp.Hairline

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((height: Int, width: Int) -> Unit)?,
        onModuleExpanded: (height: Int) -> Unit,
    ) {
        // dimensionResource only works inside composition, so the margins are kept as resource IDs
        // and resolved here on every recomposition. An ID that is not a dimension fails at this
        // call.
        val verticalMarginDp = dimensionResource(verticalMargin)
        // The padding is chained after the caller's modifier, so it applies inside any size or
        // offset the caller already set.
        HorizontalLineDivider(
            modifier = modifier.padding(horizontal = dimensionResource(horizontalMargin), vertical = verticalMarginDp),
        )
    }
}
