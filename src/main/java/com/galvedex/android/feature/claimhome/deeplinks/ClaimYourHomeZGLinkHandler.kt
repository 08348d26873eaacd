/*
 * Handles deep links to the your-home page. Any http or https link whose text contains "/yourhome"
 * is claimed. Handling builds a back stack rooted at the map tab with the homes list on top, then
 * fires it as a pending intent. If that pending intent has been cancelled, the app shell is
 * launched instead and the exception goes to telemetry. The class is registered into the app-wide
 * set of link handlers through Anvil multibinding.
 */
package com.galvedex.android.feature.claimhome.deeplinks

import android.app.PendingIntent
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
class ClaimYourHomeZGLinkHandler @Inject constructor(
    private val appShellLauncher: AppShellLauncher,
    private val telemetry: Telemetry
): ZGLinkHandler {

    override fun retrievePatterns(): Collection<String> {
        return super.retrievePatterns()
    }

    /**
     * Matching works on substrings, so "https" passes the "http" scheme check. A link with
     * "/yourhome" anywhere in its text, even in a query string, also matches. A null link never
     * matches.
     */
    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        val uri = inputLink.toString()
        return inputLink != null && inputLink.scheme?.contains("http") == true && uri.contains("/yourhome")
    }

    override fun retrievePattern(): String {
        return "https://www.realty.example/myaccount/yourhome"
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        val backStackBuilder = TabNavBackstackBuilder.getMapBackStackBuilder(context)
        backStackBuilder.addYourHomesList()
        val pendingIntent = backStackBuilder.build()
        // When build() returns null, nothing is sent and the app-shell fallback does not run
        // either.
        pendingIntent?.let {
            try { // Try to fire the pending intent which will start the target activity from the backstack
                it.send()
            } catch (e: PendingIntent.CanceledException) {
                appShellLauncher.launch(context, true) // Fire the app shell in case of error
                telemetry.logThrowable(Telemetry.Throwable(e))
            }
        }
    }

    companion object
}
