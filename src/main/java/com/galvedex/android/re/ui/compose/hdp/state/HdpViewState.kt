package com.galvedex.android.re.ui.compose.hdp.state

import com.galvedex.android.hdp.framework.ui.state.HdpScreenContentState

/**
 * This contains all the view states possible for the Compose HDP
 */
sealed interface HdpViewState {

    /**
     * The loading view state for the Compose HDP.
     */
    data object Loading : HdpViewState

    /**
     * The result view state for the Compose HDP.
     * @param state The state of the HDP content.
     */
    data class Result(val state: HdpScreenContentState) : HdpViewState
}
