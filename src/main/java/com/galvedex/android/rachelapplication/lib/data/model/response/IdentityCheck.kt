package com.galvedex.android.rachelapplication.lib.data.model.response

/** The outcome of an identity check. */
sealed class IdentityCheck {
    /** The identity is verified. */
    object Success : IdentityCheck()

    /** The check needs the answers to these questions. */
    data class NeedsMoreAnswers(val questionSet: List<IdentityQuestion>) : IdentityCheck()

    /** The check failed for this reason. */
    data class Error(val responseType: ResponseTypes) : IdentityCheck()
}
