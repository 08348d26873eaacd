package com.galvedex.android.invitation

/**
 * Takes the URL an accepted invite redirects to, when it is one this handler knows.
 */
interface InviteRedirectUrlHandler {
    fun canHandle(redirectUrl: String): Boolean

    /**
     * Returns whether the URL was handled.
     */
    suspend fun handleRedirectUrl(redirectUrl: String): Boolean
}
