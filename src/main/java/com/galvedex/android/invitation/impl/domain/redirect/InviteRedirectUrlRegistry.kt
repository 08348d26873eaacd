/*
 * Dispatches an invite redirect URL to the first handler, from an injected set, that accepts it.
 */
package com.galvedex.android.invitation.impl.domain.redirect

import com.galvedex.android.invitation.InviteRedirectUrlHandler
import javax.inject.Inject

class InviteRedirectUrlRegistry @Inject constructor(
    private val redirectUrlHandlers: Set<@JvmSuppressWildcards InviteRedirectUrlHandler>
) {

    /**
     * Finds the first wrapped handler that [InviteRedirectUrlHandler.canHandle] the given [url] and
     * passes the [url] to that handler to be resolved.
     *
     * Returns the handler's result, or false when no handler can handle the [url].
     */
    suspend fun handleRedirectUrl(url: String): Boolean {
        // The set's iteration order decides which handler wins when several accept the same URL.
        // Handlers after the first match are never asked.
        return redirectUrlHandlers
            .firstOrNull { it.canHandle(url) }
            ?.handleRedirectUrl(url)
            ?: false
    }
}
