/*
 * Sends the legacy cookie downgrade request through a [CookieDowngradeApi] taken from an injected
 * Provider, bound as the app-scoped [AuthLegacySupportRepository].
 */
package com.galvedex.android.auth.legacy.support

import android.webkit.CookieManager
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject
import javax.inject.Provider

/**
 * Repository layer in this module to make calls via [CookieDowngradeApi].
 */
@ContributesBinding(AppScope::class)
class AuthLegacySupportRepositoryImpl @Inject constructor(
    private val cookieDowngradeApi: Provider<CookieDowngradeApi>,
) : AuthLegacySupportRepository {

    /**
     * Downgrade access token by syncing legacy cookies.
     */
    override suspend fun downgradeAccessTokenToCookies() {
        // The API is taken from the Provider only when a downgrade runs, and the fixed client
        // string is passed unchanged.
        cookieDowngradeApi.get().downgradeAccessTokenToCookies("acme-android")
    }

    /**
     * The session cookies the downgrade left live in the web view cookie store, which the app
     * clients' cookie jar shares; clearing it ends the session on both.
     */
    override suspend fun clearAuth0SessionAndCookies() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }

    companion object
}
