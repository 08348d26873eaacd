/*
 * Routes http and https links that contain "/agreements-sign" to the agreement sign page. It does
 * this by adding the link's URI to the back stack from
 * TabNavBackstackBuilder.getMapBackStackBuilder and sending the built pending intent. If that
 * intent was canceled, it logs the error, launches the app shell, and reports the exception to
 * telemetry. The handler is contributed into the AppScope multibound set of link handlers.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.deeplinks

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.squareup.anvil.annotations.ContributesMultibinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.util.Logger
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class AgreementSignPageHttpSchemeZGLinkHandler @Inject constructor(
    private val appShellLauncher: AppShellLauncher,
    private val telemetry: Telemetry,
    private val logger: Logger
) : ZGLinkHandler {
    override fun retrievePatterns(): Collection<String> {
        return super.retrievePatterns()
    }

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        // The path test is a plain substring check anywhere in the full URL string, and
        // intentAction is not consulted.
        return (inputLink.isHttpScheme() || inputLink.isHttpsScheme()) &&
            inputLink.toString().contains("/agreements-sign")
    }

    override fun retrievePattern(): String {
        return "https://www.homes.example/agreements-sign"
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        val backstackBuilder = TabNavBackstackBuilder.getMapBackStackBuilder(context)
        backstackBuilder.addAgreementSignPage(intent.data)
        try {
            // When build() returns null, nothing is sent and the fallback below does not run.
            backstackBuilder.build()?.send()
        } catch (e: PendingIntent.CanceledException) {
            logger.error("Error sending intent in AgreementSignPageHttpSchemeZGLinkHandler: $e")
            // Fall back to opening the app shell in a new task
            appShellLauncher.launch(context, true)
            telemetry.logThrowable(Telemetry.Throwable(e))
        }
    }

    private companion object
}
