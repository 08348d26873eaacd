package com.galvedex.android.rachelapplication.lib

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The library's HTTP interceptor on its own Apollo client (LibModule): tells the graph gateway which
 * app calls (the host's package, as the app's own Apollo client does) and names the operation,
 * as Apollo's operation-name header gives it, so the gateway can tell the library's calls apart.
 */
class ApolloInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
            .header(CALLER_ID_HEADER, RachelApplicationLibrary.app.packageName)
        request.header(APOLLO_OPERATION_NAME_HEADER)?.let { builder.header(OPERATION_NAME_HEADER, it) }
        return chain.proceed(builder.build())
    }

    private companion object {
        const val CALLER_ID_HEADER = "x-caller-id"
        const val APOLLO_OPERATION_NAME_HEADER = "X-APOLLO-OPERATION-NAME"
        const val OPERATION_NAME_HEADER = "x-operation-name"
    }
}
