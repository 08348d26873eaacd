/*
 * Turns a CTA destinations fragment and its CTA URL into an OmpCTARouting. A non-empty URL always
 * wins and gives web routing with no native destination. Otherwise the fragment's entry route, and
 * failing that its reentry route, becomes the native destination. With neither route, the result
 * is web routing carrying the empty URL.
 */
package com.galvedex.android.omp.routing

import com.galvedex.android.omp.data.model.OmpCTARouting
import com.galvedex.android.omp.data.model.OmpRoutingDestination
import com.galvedex.android.omp.zggraph.fragment.MisoEntryRoute
import com.galvedex.android.omp.zggraph.fragment.MisoReentryRoute
import com.galvedex.android.omp.zggraph.fragment.OmpV2AndroidCTADestinationsFragment

internal fun OmpV2AndroidCTADestinationsFragment.mapCTARouting(ctaUrl: String): OmpCTARouting =
    if (ctaUrl.isNotEmpty()) {
        webRouting(ctaUrl)
    } else {
        // The receiver itself is passed, so the nullable parameter of getNativeDestination is
        // never null on this path.
        val destination = getNativeDestination(this@mapCTARouting)
        if (destination != null) {
            OmpCTARouting(
                ctaUrl = ctaUrl,
                nativeDestination = destination,
            )
        } else {
            webRouting(ctaUrl = ctaUrl)
        }
    }

private fun getNativeDestination(destinations: OmpV2AndroidCTADestinationsFragment?): OmpRoutingDestination? {
    val entryRoute: MisoEntryRoute? = destinations?.misoEntryRoute
    val reentryRoute: MisoReentryRoute? = destinations?.misoReentryRoute

    return when {
        // The entry route is checked first, so when a fragment carries both routes the reentry
        // route is ignored.
        entryRoute != null -> {
            entryRoute.run {
                // associate flattens the attribution list into a map; if two entries share a key,
                // the later value wins.
                OmpRoutingDestination.MisoEntry(
                    buyboxType,
                    productComponents,
                    productSuite,
                    nullableZpid,
                    attributions.associate { it.key to it.value },
                )
            }
        }

        reentryRoute != null -> {
            reentryRoute.run {
                OmpRoutingDestination.MisoReentry(
                    accessToken,
                    attributions.associate { it.key to it.value },
                )
            }
        }

        else -> {
            // A null here makes mapCTARouting return web routing with an empty URL and no
            // destination, which OmpRoutingService.resolveRouting resolves to NoRouting.
            null
        }
    }
}

private fun webRouting(ctaUrl: String): OmpCTARouting =
    OmpCTARouting(
        ctaUrl = ctaUrl,
        nativeDestination = null,
    )
