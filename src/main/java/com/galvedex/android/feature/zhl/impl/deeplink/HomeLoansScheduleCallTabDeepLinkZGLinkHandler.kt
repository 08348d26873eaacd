/*
 * Recognizes schedule-call links in two forms: https links with an exact allowed path, and
 * custom-scheme links that contain the schedule-call segment. It opens the home-loans tab of the
 * map back stack for them. matchesPattern rejects null, relative, wrong-host or segment-less links
 * early, before its final test. handleDeepLink relaunches the shell only when sending is
 * cancelled.
 */
package com.galvedex.android.feature.zhl.impl.deeplink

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

@ContributesMultibinding(scope = AppScope::class)
@StabilityInferred(parameters = 0)
class HomeLoansScheduleCallTabDeepLinkZGLinkHandler @Inject constructor(
    private val appShellLauncher: AppShellLauncher,
    private val telemetry: Telemetry
) : ZGLinkHandler {

    override fun retrievePattern(): String {
        return super.retrievePattern()
    }

    override fun retrievePatterns(): Collection<String> {
        return listOf(
            ALLOWED_PATHS.joinToString("|") { "https://www.galvedex.com$it" },
            "zillow://homeloans/mortgage/schedule-call"
        )
    }

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        if (inputLink == null || !inputLink.isAbsolute) {
            return false
        }

        // Https and plain http links need a Zillow host.
        if ((inputLink.isHttpsScheme() || inputLink.scheme.equals("http", ignoreCase = true)) &&
            !inputLink.isZillowHost()
        ) {
            return false
        }

        if (inputLink.isZillowScheme() && !containsPatternVitalSegment(inputLink)) {
            return false
        }

        // Only https gets exact path matching; plain http and other schemes fall through to the
        // substring test.
        return if (inputLink.isHttpsScheme()) {
            // For example, /HomeLoans/Mortgage/Schedule-Call/ loses one trailing slash and then
            // equals the first allowed path when case is ignored, so it matches. A null path gives
            // false.
            inputLink.path?.removeSuffix("/")
                ?.let { path -> ALLOWED_PATHS.any { it.equals(path, ignoreCase = true) } }
                ?: false
        } else {
            containsPatternVitalSegment(inputLink)
        }
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        TabNavBackstackBuilder.getMapBackStackBuilder(context)
            .apply { addHomeLoansTab(intent.data) }
            .build()?.let {
                try {
                    it.send()
                } catch (e: PendingIntent.CanceledException) {
                    appShellLauncher.launch(context, true)
                    telemetry.logThrowable(Telemetry.Throwable(e))
                }
            }
    }

    private fun containsPatternVitalSegment(uri: Uri?): Boolean {
        // Comparing to true turns a null uri into false.
        return uri?.toString()?.contains("homeloans/mortgage/schedule-call") == true
    }

    companion object {
        private val ALLOWED_PATHS =
            listOf(
                "/homeloans/mortgage/schedule-call",
                "/homeloans/mortgage/schedule-call/"
            )
    }
}
