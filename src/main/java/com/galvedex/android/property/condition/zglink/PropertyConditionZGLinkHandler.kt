/*
 * Recognizes HTTPS links whose text contains the property condition report path, and opens them by
 * sending a pending intent built on the map tab back stack. The link router calls matchesPattern
 * first. handleDeepLink then reads the link from the intent data. If sending fails, it falls back
 * to launching the app shell and logs the failure to telemetry.
 */
package com.galvedex.android.property.condition.zglink

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.squareup.anvil.annotations.ContributesMultibinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.util.ZLog
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class PropertyConditionZGLinkHandler @Inject constructor(private val appShellLauncher: AppShellLauncher, private val telemetry: Telemetry) :
    ZGLinkHandler {

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        inputLink?.let {
            // The scheme test is a substring match, so any scheme containing "https" passes. A
            // null link or a null scheme returns false.
            if (it.scheme?.contains("https", ignoreCase = true) == true) {
                return it.toString().contains(PROPERTY_CONDITION_URL_PATH, ignoreCase = true)
            }
        }
        return false
    }

    override fun retrievePattern() = PROPERTY_CONDITION_SAMPLE_LINK

    override fun handleDeepLink(context: Context, intent: Intent) {
        val uri: Uri? = intent.data
        ZLog.info("PropertyConditionZGLinkHandler handled link: $uri")
        // When the intent data is null, the plain map back stack is still built, so the user lands
        // on the map without a report screen.
        val backStackBuilder = uri?.let {
            TabNavBackstackBuilder.getMapBackStackBuilder(context)
                .addPropertyConditionReportWithUrl(it)
        } ?: TabNavBackstackBuilder.getMapBackStackBuilder(context)

        try {
            // build() may return null, in which case nothing is sent and the fallback in the catch
            // block does not run.
            backStackBuilder.build()?.send()
        } catch (ex: PendingIntent.CanceledException) {
            ZLog.error("Error sending intent in PropertyConditionZGLinkHandler: $ex")
            appShellLauncher.launch(context, true)
            telemetry.logThrowable(Telemetry.Throwable(ex))
        }
    }

    companion object {
        // Example of a property condition report link
        private const val PROPERTY_CONDITION_SAMPLE_LINK =
            "https://www.qa.example/renter-hub/property-condition/report/18?ouid=OUID_PLACEHOLDER&utm_medium=email&utm_source=sendForCompletionToTenant&nid=NID_PLACEHOLDER"

        private const val PROPERTY_CONDITION_URL_PATH = "renter-hub/property-condition/report"
    }
}
