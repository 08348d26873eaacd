package com.galvedex.android.signin

/**
 * What the sign-in screen is opened with from a link: the change-password [token] and, when the
 * link gives one, the page to return to afterwards.
 */
data class LoginActivityIntentParam(
    val token: String?,
    val hdpRedirectUrl: String?,
)
