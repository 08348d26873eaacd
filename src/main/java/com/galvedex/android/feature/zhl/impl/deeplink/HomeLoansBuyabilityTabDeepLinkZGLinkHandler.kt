/*
 * Sends web links whose text contains the buyability home-loans path to the home-loans tab of the
 * map back stack. matchesPattern screens a link, retrievePattern gives the advertised URL, and
 * handleDeepLink builds the back stack and sends it, falling back to launching the app shell and
 * logging the error if sending throws.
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

@ContributesMultibinding(scope = AppScope::class)
@StabilityInferred(parameters = 0)
class HomeLoansBuyabilityTabDeepLinkZGLinkHandler @Inject constructor(
    private val appShellLauncher: AppShellLauncher,
    private val telemetry: Telemetry
) : ZGLinkHandler {

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        // The match is a plain substring test on the whole link text, so the path may appear
        // anywhere, including in the query.
        return (inputLink.isHttpScheme() || inputLink.isHttpsScheme()) &&
                inputLink.toString().contains("homeloans/buyability")
    }

    override fun retrievePattern(): String {
        return "https://www.galvedex.com/homeloans/buyability"
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        // build() may return null, and then nothing is sent and no fallback runs.
        TabNavBackstackBuilder.getMapBackStackBuilder(context)
            .apply { addHomeLoansTab(intent.data) }
            .build()?.let {
                try {
                    it.send()
                } catch (e: Exception) {
                    // Any exception from send() lands here, and the shell is launched before the
                    // error is logged.
                    appShellLauncher.launch(context, true)
                    telemetry.logThrowable(Telemetry.Throwable(e))
                }
            }
    }

    companion object
}
