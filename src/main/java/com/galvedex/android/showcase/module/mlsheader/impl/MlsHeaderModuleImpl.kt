/*
 * Adapts an MlsHeaderState into an HdpModuleType that draws it with MlsHeader and asks the host
 * for a hairline margin.
 */
package com.galvedex.android.showcase.module.mlsheader.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

internal data class MlsHeaderModuleImpl(
    private val mlsHeaderState: MlsHeaderState,
) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        callback: ((heightDp: Int, heightPx: Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // Every parameter is ignored here, so no modifier, height callback, expansion callback or
        // event handler reaches the header.
        MlsHeader(mlsHeaderState)
    }

    @Composable
    override fun getHdpUiModuleMargin(): Dp {
        // Dp.Hairline takes up no layout space, so the module is placed without a gap around it.
        return Dp.Hairline
    }
}
