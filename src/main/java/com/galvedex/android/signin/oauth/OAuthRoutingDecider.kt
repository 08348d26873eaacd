package com.galvedex.android.signin.oauth

import com.galvedex.android.auth.registration.IRegistrationReason
import com.galvedex.android.auth.registration.RegistrationReason

/**
 * Normalizes an OAuth entrypoint for safe comparisons.
 *
 * A null or blank entrypoint maps to the canonical placeholder `"UNKNOWN"`.
 *
 * @param entryPoint Raw entrypoint value
 * @return A trimmed, non-blank entrypoint or `"UNKNOWN"` when null/blank.
 */
public fun normalizeOAuthEntryPoint(entryPoint: String?): String =
    entryPoint?.trim()?.takeIf { it.isNotEmpty() } ?: "UNKNOWN"

/**
 * The returned reason carries serverReason "UNKNOWN", which matches what normalizeOAuthEntryPoint
 * produces for blank input.
 */
fun resolveOAuthRegistrationReason(registrationReason: IRegistrationReason): IRegistrationReason {
    if (registrationReason.serverReason.isBlank()) {
        val fallback = RegistrationReason.UNKNOWN
        // This writes serverReason on the shared UNKNOWN entry, not on a copy.
        fallback.serverReason = "UNKNOWN"
        return fallback
    }
    return registrationReason
}
