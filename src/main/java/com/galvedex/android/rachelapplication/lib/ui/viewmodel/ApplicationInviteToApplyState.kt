package com.galvedex.android.rachelapplication.lib.ui.viewmodel

/** Where accepting an invitation to apply stands, and how it ended. */
sealed class ApplicationInviteToApplyState {
    object Init : ApplicationInviteToApplyState()

    object Loading : ApplicationInviteToApplyState()

    data class Success(val applicationId: String) : ApplicationInviteToApplyState()

    /** The invitation was sent to another account than the one signed in. */
    data class WrongZillowAccount(val message: String?) : ApplicationInviteToApplyState()

    data class InviteDeleted(val message: String?) : ApplicationInviteToApplyState()

    object GeneralError : ApplicationInviteToApplyState()

    object NetworkError : ApplicationInviteToApplyState()
}
