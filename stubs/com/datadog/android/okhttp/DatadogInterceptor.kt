// Stand-in for com.datadog.android.okhttp.DatadogInterceptor (dd-sdk-android-okhttp v2; not served): passes requests through untraced.
package com.datadog.android.okhttp

import com.datadog.android.rum.RumResourceAttributesProvider
import com.datadog.android.trace.TracingHeaderType
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Traces requests to first-party hosts in the real SDK. Traces and RUM resources need the Datadog
 * backend, which is not reachable here, so requests go through unchanged.
 */
class DatadogInterceptor private constructor(
    val firstPartyHosts: Map<String, Set<TracingHeaderType>>,
    val traceSampleRate: Float,
    val rumResourceAttributesProvider: RumResourceAttributesProvider?,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())

    class Builder(private val firstPartyHosts: Map<String, Set<TracingHeaderType>>) {
        private var traceSampleRate = 20f
        private var resourceAttributesProvider: RumResourceAttributesProvider? = null

        fun setTraceSampleRate(sampleRate: Float): Builder = apply { traceSampleRate = sampleRate }

        fun setRumResourceAttributesProvider(resourceAttributesProvider: RumResourceAttributesProvider): Builder =
            apply { this.resourceAttributesProvider = resourceAttributesProvider }

        fun build(): DatadogInterceptor = DatadogInterceptor(firstPartyHosts, traceSampleRate, resourceAttributesProvider)
    }
}
