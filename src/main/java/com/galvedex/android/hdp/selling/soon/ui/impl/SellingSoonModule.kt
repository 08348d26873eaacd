/*
 * Wraps a ready-made SellingSoonState result as an HDP module whose GetComposable shows the
 * SellingSoon UI once the result has succeeded.
 */
package com.galvedex.android.hdp.selling.soon.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.selling.soon.ui.impl.compose.SellingSoon
import com.galvedex.android.hdp.selling.soon.ui.state.SellingSoonState

class SellingSoonModule(
    private val stateResult: HdpUiStateResult<SellingSoonState>
) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleSizeChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Loading and Error draw nothing, so the module takes no space until state arrives; the
        // expansion, event and size callbacks go unused.
        when (val result = stateResult) {
            is HdpUiStateResult.Loading -> {}
            is HdpUiStateResult.Error -> {}
            is HdpUiStateResult.Success -> {
                // Only the success state and the caller's modifier reach the UI.
                SellingSoon(
                    state = result.uiState,
                    modifier = modifier
                )
            }
        }
    }
}
