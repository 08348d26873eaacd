/*
 * Lists the closed set of failure kinds that the review screen's Error state can carry.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

sealed class IdentityVerificationReviewError {
    object GeneralError : IdentityVerificationReviewError()

    object Network : IdentityVerificationReviewError()
}
