/*
 * Accepts links whose scheme passes isHttpScheme or isHttpsScheme and whose path equals one of the
 * listed inbox paths, and ignores the intent action. It opens them by building a tab back stack
 * that ends on the inbox tab. handleDeepLink checks the link again before acting. If sending the
 * built PendingIntent fails, it launches the app shell and logs the error.
 */
package com.galvedex.android.inbox.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AndroidException

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.zglinks.handlers.ZGLinkHandler

class InboxTabZGLinkHandler(
    private val appShellLauncher: AppShellLauncher,
    private val telemetry: Telemetry
) : ZGLinkHandler {

    companion object {
        /**
         * Paths must match exactly, so the trailing-slash variant is listed on its own. For
         * example, /renter-hub/inbox/ matches, but /myzillow/inbox/ and any longer path do not.
         */
        private val PATTERN_VITAL_SEGMENTS: List<String> = listOf(
            "/myzillow/inbox",
            "/renter-hub/inbox",
            "/renter-hub/inbox/"
        )

        /**
         * Only the first segment is reported as the pattern, though all are accepted.
         */
        private val PATTERN = "https://www.homes-portal.example${PATTERN_VITAL_SEGMENTS.first()}"
    }

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean =
        matchesPatternInternal(inputLink)

    private fun matchesPatternInternal(inputLink: Uri?): Boolean = with(inputLink) {
        (isHttpScheme() || isHttpsScheme()) && containsPatternVitalSegment(this)
    }

    override fun retrievePattern(): String = PATTERN

    override fun handleDeepLink(context: Context, intent: Intent) {
        if (matchesPatternInternal(intent.data)) {
            val backStackBuilder =
                TabNavBackstackBuilder.getMapBackStackBuilder(context)
            backStackBuilder.addInboxTab(intent.data)

            // build() may return null, and then nothing is launched.
            backStackBuilder.build()?.let { pendingIntent ->
                try {
                    pendingIntent.send()
                } catch (e: AndroidException) {
                    // fall back to launching the app shell
                    appShellLauncher.launch(context, true)
                    telemetry.logThrowable(Telemetry.Throwable(e))
                }
            }
        }
    }

    private fun containsPatternVitalSegment(uri: Uri?): Boolean {
        val path: String? = uri?.path
        // A null uri or null path equals no segment, so the result is false.
        return PATTERN_VITAL_SEGMENTS.any { path == it }
    }
}
