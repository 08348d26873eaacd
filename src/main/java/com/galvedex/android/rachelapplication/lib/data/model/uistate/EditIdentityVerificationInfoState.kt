/*
 * Identity-verification edit screen states: Content holds the input type, Error holds the failure
 * kind, and the Init and Loading singletons hold no data.
 */
package com.galvedex.android.rachelapplication.lib.data.model.uistate

sealed class EditIdentityVerificationInfoState {
    object Init: EditIdentityVerificationInfoState()
    object Loading: EditIdentityVerificationInfoState()
    data class Content(val input: EditIdentityInfoType): EditIdentityVerificationInfoState()
    data class Error(val type: EditIdentityVerificationInfoError): EditIdentityVerificationInfoState()
}
