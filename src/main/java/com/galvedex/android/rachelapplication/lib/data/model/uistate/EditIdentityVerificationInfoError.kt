/*
 * Distinguishes a connectivity failure from any other failure when editing identity verification
 * details.
 */
package com.galvedex.android.rachelapplication.lib.data.model.uistate

sealed class EditIdentityVerificationInfoError {
    object Network : EditIdentityVerificationInfoError()
    object GeneralError : EditIdentityVerificationInfoError()
}
