/*
 * Routes an action-button click according to the kind of upsell card it came from, and splits
 * sign-in cards from the two cards that ask the user to accept updated terms.
 */
package com.galvedex.android.hdp.vowupsell.ui.impl.eventhandler

import com.galvedex.android.hdp.vowupsell.ui.impl.state.VowUIEvent
import com.galvedex.android.hdp.vowupsell.ui.state.UpsellCardContent
import javax.inject.Inject

class VowActionButtonUseCase @Inject constructor() {
    fun onActionButtonClicked(event: VowUIEvent.OnActionButtonClicked) {
        when (event.upsellCardContent) {
            UpsellCardContent.SignIn -> {
                // TODO: implement the sign-in flow here
            }

            // Both terms cards share one branch, so they are handled identically.
            UpsellCardContent.AcceptUpdatedTerms, UpsellCardContent.NameAndAcceptUpdatedTerms -> {
                // TODO: implement the Accept terms flow here
            }
        }
    }
}
