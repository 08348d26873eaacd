/*
 * Handles links with the app's custom scheme that name the home loans tab. A link matches when it
 * has that scheme and its text contains the tab name anywhere. Handling builds a map back stack
 * with the home loans tab added, then sends it as a pending intent. If sending throws, the handler
 * opens the app shell instead and logs the error.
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
@ContributesMultibinding(AppScope::class)
class HomeLoansTabZGLinkHandler @Inject constructor(
    private val appShellLauncher: AppShellLauncher,
    private val telemetry: Telemetry,
) : ZGLinkHandler {

    companion object {}

    override fun retrievePattern(): String = "zillow://home-loans-tab"

    /**
     * This is a substring test, so a link such as one ending in "home-loans-tab?x=1" also matches.
     */
    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean = inputLink.isZillowScheme() &&
        inputLink.toString().contains("home-loans-tab")

    override fun handleDeepLink(context: Context, intent: Intent) {
        // If build() returns null, nothing is sent and no fallback runs.
        TabNavBackstackBuilder.getMapBackStackBuilder(context).apply {
            addHomeLoansTab(intent.data)
        }.build()?.let { pendingIntent ->
            try {
                pendingIntent.send()
            } catch (e: Exception) {
                // The app shell is launched before logging, so the user gets a screen even when
                // sending fails.
                appShellLauncher.launch(context, true)
                telemetry.logThrowable(Telemetry.Throwable(e))
            }
        }
    }
}
