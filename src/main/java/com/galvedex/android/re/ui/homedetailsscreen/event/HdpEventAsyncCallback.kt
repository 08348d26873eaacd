/*
 * Pairs a supplier of the coroutine scope for async work with a callback that asks for a state
 * refresh or a data reload.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event

import kotlinx.coroutines.CoroutineScope

data class HdpEventAsyncCallback(
    val coroutineScope: () -> CoroutineScope,
    val postCallbackAction: (PostCallbackAction) -> Unit
) {
    sealed interface PostCallbackAction {
        object RefreshState : PostCallbackAction

        object ReloadData : PostCallbackAction
    }
}
