/*
 * Submission outcome events: the singletons carry no data, and Error reuses the edit-state failure
 * type.
 */
package com.galvedex.android.rachelapplication.lib.data.model.uistate

sealed class SubmitUserInputEvents {
    object Init: SubmitUserInputEvents()
    object Loading: SubmitUserInputEvents()
    object UpdatedField: SubmitUserInputEvents()
    data class Error(val error: EditIdentityVerificationInfoError): SubmitUserInputEvents()
}
