package com.galvedex.android.buyingpower.data.providers.headers

import com.apollographql.apollo.api.http.HttpHeader

/**
 * Gives the HTTP headers sent with each buy-ability GraphQL request.
 */
interface HeadersProvider {
    fun provideHeaders(): List<HttpHeader>
}
