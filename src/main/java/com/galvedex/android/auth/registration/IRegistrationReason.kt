package com.galvedex.android.auth.registration

/**
 * Why a sign-in was asked for: the reason sent to the server and the label sent to analytics.
 */
interface IRegistrationReason {
    val serverReason: String

    val analyticsLabel: String
}
