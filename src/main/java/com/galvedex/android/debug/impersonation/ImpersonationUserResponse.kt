package com.galvedex.android.debug.impersonation

/**
 * The part of the user-nav JSON that tells who is being impersonated; parsed with Gson, so the
 * property names are the JSON field names.
 */
data class ImpersonationUserResponse(
    val impersonationSection: ImpersonationSection? = null,
) {
    data class ImpersonationSection(
        val impersonationEmail: String? = null,
    )
}
