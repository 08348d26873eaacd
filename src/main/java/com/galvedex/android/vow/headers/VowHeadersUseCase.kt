package com.galvedex.android.vow.headers

import com.apollographql.apollo.api.http.HttpHeader

/**
 * Gives the extra HTTP headers that opt a request into restricted (VOW) listings, or null when
 * none apply.
 */
interface VowHeadersUseCase {
    suspend fun getHeaders(): List<HttpHeader>?
}
