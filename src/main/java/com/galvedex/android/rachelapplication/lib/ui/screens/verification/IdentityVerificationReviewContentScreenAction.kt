/*
 * Defines the actions that the identity verification review screen emits. Edit names the info
 * screen to reopen. Next and SaveExit carry the same eight entered fields, so either one passes
 * the full form onward. Exit and PopBack carry no data.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

sealed class IdentityVerificationReviewContentScreenAction {
    /**
     * Carries the info screen that should be reopened for editing.
     */
    data class Edit(val screen: IdentityVerificationInfoScreen) : IdentityVerificationReviewContentScreenAction()
    /**
     * Sends the reviewed values forward to continue the flow.
     */
    data class Next(
        val firstName: String,
        val middleName: String,
        val lastName: String,
        val phone: String,
        val street: String,
        val city: String,
        val state: String,
        val zipCode: String
    ) : IdentityVerificationReviewContentScreenAction()
    /**
     * Holds the same fields as Next, so the current values can be saved when leaving.
     */
    data class SaveExit(
        val firstName: String,
        val middleName: String,
        val lastName: String,
        val phone: String,
        val street: String,
        val city: String,
        val state: String,
        val zipCode: String
    ) : IdentityVerificationReviewContentScreenAction()
    data object Exit : IdentityVerificationReviewContentScreenAction()
    /**
     * Has no fields and differs from Exit only by type.
     */
    object PopBack : IdentityVerificationReviewContentScreenAction()
}
