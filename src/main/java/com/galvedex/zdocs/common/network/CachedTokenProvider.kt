package com.galvedex.zdocs.common.network

/**
 * Keeps the token of [tokenProvider] once asked, until [refresh] asks again (after the service
 * turned the kept one down).
 */
class CachedTokenProvider(private val tokenProvider: TokenProvider) : TokenProvider {
    @Volatile
    private var cachedToken: String? = null

    override fun token(): String? = cachedToken ?: refresh()

    @Synchronized
    fun refresh(): String? = tokenProvider.token().also { cachedToken = it }
}
