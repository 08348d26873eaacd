package com.galvedex.android.zglinks.handlers.search

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AndroidException
import com.squareup.anvil.annotations.ContributesMultibinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.re.ui.externallinkparam.GlobalSearchForLocationAction
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
class GlobalSearchZGLinkHandler @Inject constructor(
    private val appShellLauncher: AppShellLauncher,
    private val telemetry: Telemetry
) : ZGLinkHandler {
    override fun retrievePattern(): String {
        return "https://www.galvedex.com/"
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        val backStackBuilder =
            TabNavBackstackBuilder.getMapBackStackBuilder(context)
                .addRealEstateMap(getSearchAction(intent))

        val pendingIntent = backStackBuilder.build()

        // A null PendingIntent from build means nothing is launched and nothing is logged.
        if (pendingIntent != null) {
            try {
                pendingIntent.send()
            } catch (e: AndroidException) {
                telemetry.logEvent(Telemetry.Event(e.message.toString()))
                appShellLauncher.launch(context, true)
            }
        }
    }

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {

        // A missing path becomes an empty string, so the length check rejects it rather than
        // throwing.
        val linkPath = inputLink?.path ?: ""

        return isZGLinkIntentAction(intentAction) &&
            inputLink != null &&
            isZillowHost(inputLink) &&
            checkScheme(inputLink.scheme) &&
            checkMinimumValidPathSize(linkPath) &&
            checkNotAllowedPath(linkPath) &&
            checkInvalidPath(linkPath)
    }

    private fun checkScheme(scheme: String?): Boolean {
        return isHttpsScheme(scheme) || isZillowScheme(scheme)
    }

    private fun checkNotAllowedPath(path: String): Boolean {
        for (otherPath in NOT_ALLOWED_PATHS) {
            // The path is rejected when it appears anywhere inside a listed entry, so an exact
            // match such as /homeloans/ is blocked.
            if (otherPath.contains(path)) {
                return false
            }
        }
        return true
    }

    private fun checkInvalidPath(path: String): Boolean {
        // A path of exactly the minimum size must not contain digits or hyphens;
        // longer paths must be hyphen-separated words.
        if (getHasMinimumValidPathSize(path)) {
            return !MINIMUM_VALID_PATH_SIZE_REGEX.containsMatchIn(path)
        }

        // For example, /seattle-wa/ matches, while /seattle/ fails because the pattern requires at
        // least one hyphen and a closing slash.
        return ALLOWED_PATHS_REGEX.matches(path)
    }

    private fun checkMinimumValidPathSize(path: String): Boolean {
        return path.length >= 4
    }

    private fun getHasMinimumValidPathSize(path: String): Boolean {
        return path.length == 4
    }

    private fun isHttpsScheme(scheme: String?): Boolean {
        return scheme.equals("https", ignoreCase = true)
    }

    private fun isZillowScheme(scheme: String?): Boolean {
        return scheme.equals("zillow", ignoreCase = true)
    }

    @JvmName("isZillowWwwHost") // ZGLinkHandler's Uri?.isZillowHost() has the same JVM signature
    private fun isZillowHost(uri: Uri?): Boolean {
        return uri?.host.equals("www.galvedex.com", ignoreCase = true)
    }

    private fun isZGLinkIntentAction(action: String?): Boolean {
        return action == Intent.ACTION_VIEW
    }

    private fun getSearchAction(intent: Intent): GlobalSearchForLocationAction {
        // A link with no data gives an empty path to the search action.
        val url = intent.data?.path ?: ""
        return GlobalSearchForLocationAction(url, true)
    }
}

// The path rules the handler applies: hyphen-joined words, the blocked paths, and the
// digit-or-hyphen test used for four-character paths.
private val ALLOWED_PATHS_REGEX = "^/(?!-)(?:[a-zA-Z0-9]+-)+[a-zA-Z0-9]+/$".toRegex()

private val NOT_ALLOWED_PATHS = listOf(
    "/renter-hub/",
    "/agreements-sign/",
    "/homeloans/",
    "/mortgage-calculator/",
    "/down-payment-assistance/",
    "/how-much-is-my-home-worth/",
    "/for-sale-by-owner/",
    "/mortgage-rates/",
    "/agent-resources/",
    "/rental-manager/"
)

private val MINIMUM_VALID_PATH_SIZE_REGEX = "[0-9-]".toRegex()
