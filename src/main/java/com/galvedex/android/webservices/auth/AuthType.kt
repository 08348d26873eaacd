package com.galvedex.android.webservices.auth

/**
 * The kind of account the user signs in with.
 */
enum class AuthType {
    ZILLOW,
    FACEBOOK,
    GOOGLE,
    GOOGLE_LEGACY,
}

/**
 * The auth type as reported in telemetry events.
 */
fun AuthType.toTelemetryValue(): String = name.lowercase()
