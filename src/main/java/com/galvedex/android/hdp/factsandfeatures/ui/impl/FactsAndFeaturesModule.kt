/*
 * Wraps an optional UI-state result as a module whose composable draws facts and features only
 * after loading has succeeded. Loading, error and null states draw nothing, so the module produces
 * no content until data arrives. The event handler, the size callback and the expansion callback
 * go straight to the rendering composable.
 */
package com.galvedex.android.hdp.factsandfeatures.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesState
import com.galvedex.android.hdp.factsandfeatures.ui.impl.compose.FactsAndFeatures
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

class FactsAndFeaturesModule(
    private val state: HdpUiStateResult<FactsAndFeaturesState>?
) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((width: Int, height: Int) -> Unit)?,
        onModuleExpanded: (moduleHeight: Int) -> Unit,
    ) {
        // Only the Success branch produces output, and every other case, null included, returns
        // without composing anything.
        when (state) {
            is HdpUiStateResult.Loading -> { /* no-op */ }

            is HdpUiStateResult.Success<FactsAndFeaturesState> -> {
                FactsAndFeatures(
                    state = state.uiState,
                    moduleHorizontalPadding = getHdpUiModuleMargin(),
                    modifier = modifier,
                    eventHandler = eventHandler,
                    onModuleContracted = onSizeChanged,
                    onModuleExpanded = onModuleExpanded,
                )
            }

            is HdpUiStateResult.Error -> { /* no-op */ }

            null -> { /* no-op */ }
        }
    }
}
