/*
 * Renders the at-a-glance hub section of a bottom-sheet module from an HdpUiStateResult fixed at
 * construction. GetComposable only branches on that state. Error and loading emit nothing, so the
 * section stays empty. Success shows either a no-highlights message or the AtAGlanceHub
 * composable.
 */
package com.galvedex.android.hdp.ataglance.ui.impl

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceState
import com.galvedex.android.hdp.ataglance.ui.impl.compose.AtAGlanceHub
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

internal class AtAGlanceHubModuleImpl(
    private val stateResult: HdpUiStateResult<AtAGlanceState>,
) : HdpModuleType {
    /**
     * A fixed identifier exposed through HdpModuleType; it does not depend on the state.
     */
    override val triggerObject: String
        get() = "hubmodule_quick_view"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        when (stateResult) {
            is HdpUiStateResult.Error -> {
                // Nothing to show so hide the section
            }

            is HdpUiStateResult.Loading -> {
                // Nothing to show so hide the section
            }

            is HdpUiStateResult.Success -> {
                val uiState = stateResult.uiState
                // A successful result with zero tiles still renders text, using the caller's
                // modifier unchanged, so the section is not blank.
                if (uiState.tiles.isEmpty()) {
                    Text(
                        text = stringResource(id = R.string.at_a_glance_no_highlights),
                        modifier = modifier,
                        style = Constellation.textStyle.body,
                    )
                } else {
                    // When there are tiles, the caller's modifier is widened to full width and
                    // given the default test tag before AtAGlanceHub draws them.
                    AtAGlanceHub(
                        state = uiState,
                        modifier = modifier.fillMaxWidth().defaultTestTag(),
                    )
                }
            }
        }
    }
}
