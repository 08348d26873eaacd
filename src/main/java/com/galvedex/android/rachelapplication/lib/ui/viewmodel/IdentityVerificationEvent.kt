/*
 * Lists the outcomes identity verification can signal: move on, loading, a submit or
 * authentication error, a plain exit, or an exit after a failed submit that carries the
 * applicant's details.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import com.galvedex.android.rachelapplication.lib.data.model.response.CurrentResidence

sealed class IdentityVerificationEvent {
    data object Next : IdentityVerificationEvent()
    data object Loading : IdentityVerificationEvent()
    data object SubmitError : IdentityVerificationEvent()
    data object SubmitAuthenticationError : IdentityVerificationEvent()
    /**
     * Only this case carries data, and every field except applicationId is nullable, so consumers
     * must handle a missing name, phone, address or residence.
     */
    data class SubmitErrorOnExit(
        val applicationId: String,
        val firstName: String?,
        val middleName: String?,
        val lastName: String?,
        val phoneNumber: String?,
        val street: String?,
        val city: String?,
        val state: String?,
        val zipCode: String?,
        val currentResident: CurrentResidence?
    ) : IdentityVerificationEvent()

    data object Exit : IdentityVerificationEvent()
}
