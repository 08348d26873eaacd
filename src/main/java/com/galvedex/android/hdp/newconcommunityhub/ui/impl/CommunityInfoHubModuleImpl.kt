/*
 * Adapts a community-info state result into a bottom-sheet module that draws the community hub
 * content. The state is fixed at construction, so GetComposable only branches on it: loading and
 * error draw nothing, while success hands the state, modifier and event handler to
 * CommunityInfoHub.
 */
package com.galvedex.android.hdp.newconcommunityhub.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.newconcommunityhub.ui.CommunityInfoHubModule
import com.galvedex.android.hdp.newconcommunityhub.ui.CommunityInfoState
import com.galvedex.android.hdp.newconcommunityhub.ui.impl.ui.CommunityInfoHub

/**
 * As a data class, two instances compare equal whenever their state results are equal.
 */
data class CommunityInfoHubModuleImpl(private val stateResult: HdpUiStateResult<CommunityInfoState>) :
    HdpModuleType, CommunityInfoHubModule {

    override val triggerObject: String = "community_info_hub"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleAction: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // An error result draws nothing, exactly as loading does, so nothing marks a failure on
        // screen.
        when (stateResult) {
            is HdpUiStateResult.Loading,
            is HdpUiStateResult.Error -> {
                // nothing to show
            }
            is HdpUiStateResult.Success<CommunityInfoState> -> {
                CommunityInfoHub(
                    stateResult.uiState,
                    modifier,
                    eventHandler
                )
            }
        }
    }
}
