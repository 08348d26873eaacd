package com.galvedex.android.save.homes.invite.row.state

/**
 * The invite button of the saved homes "your saves" row: loading, a first invite, a resend of a
 * pending invite that expires on expirationDate, or hidden.
 */
sealed interface SavedHomesYourSavesCtaButtonState {
    data object Loading : SavedHomesYourSavesCtaButtonState

    data object FirstInvite : SavedHomesYourSavesCtaButtonState

    data class ReSendInvite(val expirationDate: String) : SavedHomesYourSavesCtaButtonState

    data object Hidden : SavedHomesYourSavesCtaButtonState
}
