/*
 * Chooses the confirmation screen content for each TourAgreementConfirmationState, filling in the
 * agent's name where the message needs it. Every state uses the same image and offers "View more
 * homes" on one of its two buttons. Only GET_READY has a primary action, "Sign online instead".
 */
package com.galvedex.android.tourmanagement.touragreement.impl.domain.models.components

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.confirmation.TourAgreementConfirmationState

fun getTourAgreementInfo(state: TourAgreementConfirmationState, agentName: String?): TourAgreementInfo {
    // The when expression has no else branch, so adding a state to the enum fails compilation
    // until a branch is added here.
    return when (state) {
        TourAgreementConfirmationState.ALL_SET -> TourAgreementInfo(
            imageRes = R.drawable.ic_cn_detail_profile,
            title = "You're all set!",
            description = "Until then, you can check out other homes that have tours available.",
            primaryButtonText = "View more homes",
            secondaryButtonText = null,
        )
        // A null agentName becomes "Your agent" at the start of this sentence and "your agent" in
        // the middle of SIGNING_FAILED's text. ALL_SET and LOADING_FAILED never use it.
        TourAgreementConfirmationState.GET_READY -> TourAgreementInfo(
            imageRes = R.drawable.ic_cn_detail_profile,
            title = "Get ready for your tour!",
            description = "${agentName ?: "Your agent"} can provide a paper copy of the agreement for you to go over and sign in person.",
            primaryButtonText = "Sign online instead",
            secondaryButtonText = "View more homes",
        )
        // With primaryButtonText null, the only button label in this state is "View more homes",
        // and the same holds for LOADING_FAILED.
        TourAgreementConfirmationState.SIGNING_FAILED -> TourAgreementInfo(
            imageRes = R.drawable.ic_cn_detail_profile,
            title = "We're sorry",
            description = "We were unable to sign this ... ${agentName ?: "your agent"} will provide you a copy of this agreement in person.",
            primaryButtonText = null,
            secondaryButtonText = "View more homes",
        )
        TourAgreementConfirmationState.LOADING_FAILED -> TourAgreementInfo(
            imageRes = R.drawable.ic_cn_detail_profile,
            title = "We're sorry",
            description = "We were unable to load this agreement on your behalf. Reach out to your agent about next steps.",
            primaryButtonText = null,
            secondaryButtonText = "View more homes",
        )
    }
}
