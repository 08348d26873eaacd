/*
 * Forwards contact form snackbar requests to the shared HDP event flows by converting the form's
 * message and type into an HdpSnackbarEventState. The close icon is fixed here, so every snackbar
 * sent through this handler carries the same action icon whatever the caller passes. The handler
 * is bound to its interface within the HDP compose view model scope.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.snackbar.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarEventState
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.snackbar.RentalContactFormSnackbarHandler
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.snackbar.RentalContactFormSnackbarState
import javax.inject.Inject

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class RentalContactFormSnackbarHandlerImpl @Inject constructor(
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows
) : RentalContactFormSnackbarHandler {
    
    /**
     * Nothing is displayed directly; the method only adds one event to the shared flows per call.
     */
    override fun handleSnackbar(snackbarState: RentalContactFormSnackbarState) {
        hdpEventSharedDataFlows.addHdpViewModelEventState(
            HdpSnackbarEventState(
                snackbarMessage = snackbarState.message,
                snackbarType = snackbarState.snackbarType,
                actionIconResId = R.drawable.ic_cn_close_native_filled
            )
        )
    }
}
