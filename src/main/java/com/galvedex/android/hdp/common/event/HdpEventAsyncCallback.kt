package com.galvedex.android.hdp.common.event

import kotlinx.coroutines.CoroutineScope

/**
 * Supplies a [coroutineScope] for asynchronous work and a [postCallbackAction] to report
 * which [PostCallbackAction] should follow once that work is done.
 */
public data class HdpEventAsyncCallback(
    val coroutineScope: () -> CoroutineScope,
    val postCallbackAction: (PostCallbackAction) -> Unit
) {

    /**
     * The actions are singleton objects, so callers can match them with `is` or ==.
     */
    public interface PostCallbackAction {
        public object ReloadData : PostCallbackAction
        public object RefreshState : PostCallbackAction
    }
}
