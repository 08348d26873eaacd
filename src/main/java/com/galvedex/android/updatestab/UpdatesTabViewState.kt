/*
 * Models the updates tab as exactly one of four states: loading, loaded content, error, or signed
 * out.
 */
package com.galvedex.android.updatestab

import com.galvedex.android.ui.compose.common.state.ErrorState

sealed class UpdatesTabViewState {
    object Loading : UpdatesTabViewState()
    data class Result(val state: UpdatesTabScreenContentState) : UpdatesTabViewState()
    data class Error(
        val errorState: ErrorState,
        val reloadOnDismiss: Boolean,
    ) : UpdatesTabViewState()
    /**
     * Carries only the toolbar state, which is what UpdatesTabSignInScreen takes.
     */
    data class LoggedOut(val toolbarState: UpdatesTabToolbarState) : UpdatesTabViewState()
}
