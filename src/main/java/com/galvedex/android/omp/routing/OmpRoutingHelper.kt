/*
 * Builds the deep-link string for a native routing destination. It parses the destination type's
 * base path and appends query parameters to it. Entry links add zpid, buyboxType and
 * productComponents only when each is non-null, always add productSuite, then add every
 * attribution pair. Reentry links add accessToken, then the attributions.
 */
package com.galvedex.android.omp.routing

import android.net.Uri
import com.galvedex.android.omp.data.model.OmpDestinationPath
import com.galvedex.android.omp.data.model.OmpRoutingDestination

internal fun buildDeepLinkUrl(destination: OmpRoutingDestination): String {
    val result = when (destination) {
        is OmpRoutingDestination.MisoEntry ->
            buildMisoEntryUrl(destination)

        is OmpRoutingDestination.MisoReentry ->
            buildMisoReentryUrl(destination)
    }
    return result
}

private fun buildMisoEntryUrl(destination: OmpRoutingDestination.MisoEntry): String =
    Uri
        .parse(OmpDestinationPath.MISO_ENTRY.deepLinkPath)
        .buildUpon()
        .apply {
            destination.zpid?.let { appendQueryParameter("zpid", it) }
            destination.buyboxType?.let { appendQueryParameter("buyboxType", it) }
            destination.productComponents?.let { appendQueryParameter("productComponents", it) }

            appendQueryParameter("productSuite", destination.productSuite)

            // Attributions are appended after the fixed parameters, and appendQueryParameter never
            // replaces an existing key. For example, zpid "1", productSuite "S" and attributions
            // {src=a} give base?zpid=1&productSuite=S&src=a, and an attribution keyed "zpid" would
            // add a second zpid.
            destination.attributions.forEach { (key, value) ->
                appendQueryParameter(key, value)
            }
        }.build()
        .toString()

private fun buildMisoReentryUrl(destination: OmpRoutingDestination.MisoReentry): String =
    Uri
        .parse(OmpDestinationPath.MISO_REENTRY.deepLinkPath)
        .buildUpon()
        .apply {
            appendQueryParameter("accessToken", destination.accessToken)

            destination.attributions.forEach { (key, value) ->
                appendQueryParameter(key, value)
            }
        }.build()
        .toString()
