/*
 * Resolves a CTA routing through OmpRoutingService and opens the result with an ACTION_VIEW intent
 * on the current foreground activity. Web and native results differ only in which string becomes
 * the intent's data URI. NoRouting and a null routing start nothing.
 */
package com.galvedex.android.omp.routing

import android.content.Intent
import android.net.Uri
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.omp.data.model.OmpCTARouting
import javax.inject.Inject

class OmpNavigator @Inject constructor(
    private val routingService: OmpRoutingService,
    private val activityProvider: ActivityProvider,
) {
    fun handleRouting(ctaRouting: OmpCTARouting?) {
        // A null ctaRouting skips the service entirely and lands in the null branch.
        when (val result = ctaRouting?.let { routingService.resolveRouting(it) }) {
            is OmpRoutingService.RoutingResult.WebRouting -> navigateToWeb(result.url)
            is OmpRoutingService.RoutingResult.NativeRouting -> navigateToNative(result.deepLink)
            OmpRoutingService.RoutingResult.NoRouting,
            null,
            -> {
                // no navigation
            }
        }
    }

    private fun navigateToNative(deeplink: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(deeplink)
        }

        // If the callback receives no activity, the intent is not started and nothing reports it.
        activityProvider.useForegroundActivity { activity ->
            activity?.startActivity(intent)
        }
    }

    private fun navigateToWeb(url: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }

        activityProvider.useForegroundActivity { activity ->
            activity?.startActivity(intent)
        }
    }
}
