/*
 * Names the states a user's identity check can be in, from never identified through to each
 * failure kind.
 */
package com.galvedex.android.rachelapplication.lib.data.model.result

/** Where the user's identity verification stands. */
enum class IDVIdentifiedStatus {
    NotIdentified,
    PreviouslyIdentified,
    CurrentlyIdentified,
    ReAuthenticating,
    IncorrectAnswers,
    UserNotFound,
    UserNotFoundLockedOut,
    LockedOut,
    ThinFile,
    FrozenCreditFile,
    NotHandled,
}
