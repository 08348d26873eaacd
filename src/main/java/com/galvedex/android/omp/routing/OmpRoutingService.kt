/*
 * Decides how a CTA routing is followed. A non-empty ctaUrl gives web routing. Otherwise a native
 * destination gives a deep link built by buildDeepLinkUrl. With neither, the result is NoRouting.
 */
package com.galvedex.android.omp.routing

import com.galvedex.android.omp.data.model.OmpCTARouting
import com.galvedex.android.omp.data.model.OmpRoutingDestination

class OmpRoutingService {
    sealed class RoutingResult {
        data class NativeRouting(val deepLink: String) : RoutingResult()
        data class WebRouting(val url: String) : RoutingResult()
        data object NoRouting : RoutingResult()
    }

    fun resolveRouting(routing: OmpCTARouting): RoutingResult {
        val ctaUrl = routing.ctaUrl
        // The URL takes precedence even when a native destination is also set.
        if (!ctaUrl.isNullOrEmpty()) {
            return RoutingResult.WebRouting(ctaUrl)
        }

        routing.nativeDestination?.let { destination ->
            return RoutingResult.NativeRouting(buildNativeDeepLink(destination))
        }

        // Reached, for example, when the mapper found no native route and produced an empty URL.
        return RoutingResult.NoRouting
    }

    private fun buildNativeDeepLink(destination: OmpRoutingDestination): String = buildDeepLinkUrl(destination)
}
