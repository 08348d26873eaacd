package com.galvedex.android.auth.google

/**
 * How a Google sign-in token was obtained: through the legacy token retrieval or as an auth token
 * from Google sign-in. Reported with sign-in telemetry.
 */
enum class GoogleAuthMethod {
    GOOGLE_LEGACY,
    GOOGLE_AUTH_TOKEN
}
