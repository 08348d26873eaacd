/*
 * Recognises absolute https links on one host whose path is one of two mortgage pages. It opens
 * them as a web view added after the home loans tab in a map back stack. The host and path are
 * compared ignoring case, and one trailing slash is dropped from the path. retrievePattern lists
 * the same paths as full URLs joined by "|". A send failure falls back to launching the app shell
 * and logging the error.
 */
package com.galvedex.android.feature.zhl.impl.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@ContributesMultibinding(scope = AppScope::class)
class MortgageZGLinkHandler @Inject constructor(
    private val telemetry: Telemetry,
    private val appShellLauncher: AppShellLauncher,
) : ZGLinkHandler {
    companion object {
        /**
         * matchesPattern and retrievePattern both read this list, so a path added here updates
         * both.
         */
        private val ALLOWED_PATHS = listOf("/mortgages/pre-qualify", "/mortgages/pre-approval")
    }

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        // Relative links, non-https schemes and other hosts all fall through to false.
        inputLink?.takeIf {
            it.isAbsolute && it.isHttpsScheme() && it.host.equals("www.homes.example", ignoreCase = true)
        }?.let {
            // Only one slash is removed: "/mortgages/pre-qualify/" matches, but
            // "/mortgages/pre-qualify//" does not. A query string is not part of the path, so it
            // does not affect the match. A null path stays null and matches no entry.
            val trimmedPath = it.path?.removeSuffix("/")
            return ALLOWED_PATHS.any { allowedPath -> trimmedPath.equals(allowedPath, ignoreCase = true) }
        }
        return false
    }

    override fun retrievePattern(): String = ALLOWED_PATHS.joinToString("|") { "https://www.homes.example$it" }

    override fun handleDeepLink(context: Context, intent: Intent) {
        TabNavBackstackBuilder.getMapBackStackBuilder(context).apply {
            addHomeLoansTab(intent.data)
            // The web view gets the full original URL. When the intent has no data, only the tab
            // is added.
            intent.data?.let {
                addWebView(it.toString(), null, null, false)
            }
        }.build()?.let { pendingIntent ->
            try {
                pendingIntent.send()
            } catch (e: Exception) {
                appShellLauncher.launch(context, true)
                telemetry.logThrowable(Telemetry.Throwable(e))
            }
        }
    }
}
