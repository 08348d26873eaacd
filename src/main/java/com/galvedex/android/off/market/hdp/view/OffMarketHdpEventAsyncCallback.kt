package com.galvedex.android.off.market.hdp.view

import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import kotlinx.coroutines.CoroutineScope

/**
 * Supplies the off-market page's handlers a [coroutineScope] for asynchronous work and a
 * [postCallbackAction] to report what the page does once that work is done.
 */
public data class OffMarketHdpEventAsyncCallback(
    val coroutineScope: () -> CoroutineScope,
    val postCallbackAction: (PostCallbackAction) -> Unit,
) {

    public sealed interface PostCallbackAction {
        /** Loads the page's data again. */
        public data object ReloadData : PostCallbackAction

        /** Builds the page's state again from the data it holds. */
        public data object RefreshState : PostCallbackAction

        /** Opens the native owner verification, with the web page that verifies as its fallback. */
        public data class ShowVerifyOwnership(
            val homeMapItem: HomeMapItem,
            val verificationWebUrl: String?,
        ) : PostCallbackAction

        /** Opens the sheet that releases a verified claim on [homeMapItem]. */
        public data class ShowNativeUnclaimBottomSheet(val homeMapItem: HomeMapItem) : PostCallbackAction

        /** Closes the release sheet. */
        public data object DismissUnclaimBottomSheet : PostCallbackAction
    }
}
