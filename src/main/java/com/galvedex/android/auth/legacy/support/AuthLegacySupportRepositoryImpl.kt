/*
 * Sends the legacy cookie downgrade request through a [CookieDowngradeApi] taken from an injected
 * Provider, bound as the app-scoped [AuthLegacySupportRepository].
 */
package com.galvedex.android.auth.legacy.support

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Provider

/**
 * Repository layer in this module to make calls via [CookieDowngradeApi].
 */
@ContributesBinding(AppScope::class)
class AuthLegacySupportRepositoryImpl(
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

    companion object
}
