/*
 * Lets a snackbar action run its optional callback and then close whatever snackbar the activity
 * is currently showing.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarEventState

/**
 * Handles action click for a snackbar: invokes event callback and dismisses the snackbar.
 *
 * @see HdpComposeActivity the activity that owns the snackbar host state.
 */
internal class HdpSnackbarActionHandler(
    private val snackbarEventState: HdpSnackbarEventState,
    private val activity: HdpComposeActivity
) {
    suspend fun dismissAfterAction() {
        snackbarEventState.onActionClick?.invoke()
        // This runs after the callback and acts on the snackbar shown at that moment; a null
        // callback is skipped, and if nothing is showing nothing is dismissed.
        activity.snackbarHostState.currentSnackbarData?.dismiss()
    }
}
