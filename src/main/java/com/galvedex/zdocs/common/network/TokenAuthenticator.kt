package com.galvedex.zdocs.common.network

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * On a 401, asks once for a new token and repeats the request with it; gives up when the answer
 * was already a repeat or no other token comes.
 */
class TokenAuthenticator(private val tokenProvider: CachedTokenProvider) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.priorResponse != null) return null
        val sentHeader = response.request.header(AuthenticationHeaderInterceptor.AUTHORIZATION)
        val token = tokenProvider.refresh()
        if (token.isNullOrEmpty()) return null
        val header = AuthenticationHeaderInterceptor.bearer(token)
        if (header == sentHeader) return null
        return response.request.newBuilder()
            .header(AuthenticationHeaderInterceptor.AUTHORIZATION, header)
            .build()
    }
}
