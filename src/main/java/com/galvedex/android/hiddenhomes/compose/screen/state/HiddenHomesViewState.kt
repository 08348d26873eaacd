/*
 * Screen states in which only Error and Result carry data: the ErrorState to show, or the
 * HiddenHomesListContentState of the loaded list.
 */
package com.galvedex.android.hiddenhomes.compose.screen.state

import com.galvedex.android.ui.compose.common.state.ErrorState

/**
 * The state of the hidden homes screen.
 */
sealed interface HiddenHomesViewState {
    data object Loading : HiddenHomesViewState

    data object LoggedOut : HiddenHomesViewState

    data class Error(val errorState: ErrorState) : HiddenHomesViewState

    data class Result(val state: HiddenHomesListContentState) : HiddenHomesViewState
}
