package com.galvedex.android.deeplink.filter.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AndroidException
import androidx.compose.runtime.internal.StabilityInferred
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.backstackbuilder.BackStackBuilderInterface
import com.galvedex.android.re.ui.externallinkparam.GlobalSearchForLocationAction
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import javax.inject.Inject

/**
 * Base handler for rental search filter deep links
 * Contains common logic shared between the rental filter deep link handlers
 */
@StabilityInferred(parameters = 0)
class RentalsBaseFilterZGLinkHandler @Inject constructor(
    private val appShellLauncher: AppShellLauncher,
    private val telemetry: Telemetry,
    private val backStackBuilderInterface: BackStackBuilderInterface
) : ZGLinkHandler {

    /**
     * Core matching logic shared between different filter types
     */
    fun matchesPattern(
        filterSlugPattern: String,
        inputLink: Uri?
    ): Boolean {
        val path = inputLink?.path ?: ""
        val pathSegments = inputLink?.pathSegments.orEmpty()
        val listingSlug = pathSegments.getOrNull(0)

        // && stops at the first false check, so listingSlug!! runs only after isPathAllowed has
        // rejected null. The slug is escaped so characters such as '.' match literally.
        // "/boston-ma/apartments-2-bedrooms/" matches with slug "boston-ma".
        return checkScheme(inputLink) &&
                isPathAllowed(listingSlug) &&
                path.matches(Regex("/${Regex.escape(listingSlug!!)}/$filterSlugPattern", RegexOption.IGNORE_CASE))
    }

    /**
     * Shared deep link handling logic
     * @param context Android context for launching intents
     * @param intent The original intent containing the deep link
     * @param applyFilters Lambda that each calling handler provides to apply its specific filters
     */
    fun handleDeepLink(
        context: Context,
        intent: Intent,
        applyFilters: (String) -> Unit
    ) {
        val globalSearchAction = getSearchAction(intent)

        // The intent is built first, the filters are applied next, and the intent is sent last, so
        // filter and sort changes are made before it is sent.
        val pendingIntent =
            backStackBuilderInterface.getRentalsFilterDeepLinkBuilderIntent(
                context,
                globalSearchAction
            )

        // Let the calling handler apply its specific filters
        applyFilters(globalSearchAction.locationAddress)

        try {
            // A null intent sends nothing and also skips the fallback launch.
            pendingIntent?.send()
        } catch (e : AndroidException) {
            // A failed send is logged with its message, then the app shell is launched instead.
            telemetry.logEvent(
                Telemetry.Event(
                    "RentalsDeeplink.handleDeepLinkFailed",
                    mapOf("failureMessage" to e.message)
                )
            )
            appShellLauncher.launch(context, true)
        }
    }

    private fun checkScheme(uri: Uri?): Boolean {
        return uri.isHttpsScheme() || uri.isZillowScheme()
    }

    private fun isPathAllowed(pathSegment: String?): Boolean {
        // Exact, case-sensitive comparison of the first path segment.
        return pathSegment != null && !DISALLOWED_PATHS.contains(pathSegment)
    }

    /**
     * Extracts search location from intent data based on URL path segments
     */
    private fun getSearchAction(intent: Intent): GlobalSearchForLocationAction {
        val pathSegments = intent.data?.pathSegments.orEmpty()
        val locationStr = when {
            // ["boston-ma", "apartments-2-bedrooms"] gives "boston-ma/apartments-2-bedrooms". A
            // link with no path segments gives an empty location.
            pathSegments.size > 1 -> pathSegments.joinToString("/")
            else -> pathSegments.firstOrNull() ?: ""
        }
        return GlobalSearchForLocationAction(locationStr)
    }

    // Not used directly; matching and handling go through the overloads above
    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean = false
    override fun handleDeepLink(context: Context, intent: Intent) {}

    private companion object {
        private val DISALLOWED_PATHS: List<String> = listOf(
            "renter-hub",
            "agreements-sign"
        )
    }
}
