package com.galvedex.android.rachelapplication.lib.data.model.uistate

/** Why the identity verification review screen failed. */
sealed class IDVReviewInfoErrorType {
    object Network : IDVReviewInfoErrorType()

    object NotAuthenticated : IDVReviewInfoErrorType()

    object GeneralError : IDVReviewInfoErrorType()
}
