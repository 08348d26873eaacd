/*
 * Carries a provider for a coroutine scope and a handler for one of three actions sent to the
 * host: reload now, schedule a reload, or show a snackbar.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.rentals

import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarEventState
import kotlinx.coroutines.CoroutineScope

data class BdpEventAsyncCallback(
    private val coroutineScope: () -> CoroutineScope,
    // Used to perform actions on the BDP contract consumer(host) to refresh the data
    val bdpCallbackAction: (BdpCallbackAction) -> Unit
) {
    /**
     * Sealed, so a `when` over these actions can cover all three without an else branch.
     */
    sealed interface BdpCallbackAction {
        data object ReloadData : BdpCallbackAction
        data object ScheduleReloadData : BdpCallbackAction
        data class ShowSnackbarMessage(val hdpSnackbarEventState: HdpSnackbarEventState) : BdpCallbackAction
    }
}
