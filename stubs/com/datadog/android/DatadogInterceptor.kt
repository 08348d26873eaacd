// Stand-in for the Datadog SDK v1 OkHttp interceptor (com.datadog.android.DatadogInterceptor; not served): passes requests through untraced.
package com.datadog.android

import okhttp3.Interceptor
import okhttp3.Response

/**
 * v1 interceptor for the given first-party hosts. Tracing needs the Datadog backend, which is not
 * reachable here, so requests go through unchanged and no trace headers are added.
 */
open class DatadogInterceptor(val firstPartyHosts: List<String> = emptyList()) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
