package com.galvedex.android.zhl.auth

/**
 * Where a home-loans sign-in stands: not yet known, signed out, asked for, signed in, or failed.
 */
enum class ZhlAuthStatus {
    Initial,
    Unauthenticated,
    AuthenticationRequested,
    Authenticated,
    AuthenticationError,
}
