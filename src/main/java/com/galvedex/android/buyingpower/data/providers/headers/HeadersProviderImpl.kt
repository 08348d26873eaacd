package com.galvedex.android.buyingpower.data.providers.headers

import com.apollographql.apollo.api.http.HttpHeader
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Builds the headers from the current auth data on every call, the way BuyingPowerRepository does,
 * so a login or logout takes effect on the next request.
 */
@ContributesBinding(AppScope::class)
class HeadersProviderImpl @Inject constructor(
    private val authContract: ZgIlluminateAuthContract,
) : HeadersProvider {
    override fun provideHeaders(): List<HttpHeader> {
        val authData = authContract.getAuthData()
        return buildList {
            add(HttpHeader("X-Z-Zuid", authData.zuid))
            add(HttpHeader("x-z-enable-oauth-conversion", "true"))
            authData.loginMemento?.let { add(HttpHeader("x-z-login-memento", it)) }
            authData.sid?.let { add(HttpHeader("x-z-sid", it)) }
            authData.ssid?.let { add(HttpHeader("x-z-ssid", it)) }
        }
    }
}
