package com.galvedex.android.webservices

/**
 * Why an external (Google, Facebook) sign-on token is being fetched: to sign in or to register.
 */
enum class ExternalAuthPurpose {
    SIGNIN,
    REGISTER
}
