/*
 * Recognises renters insurance upsell links and opens them on top of a map-tab back stack. A link
 * router checks matchesPattern, then calls handleDeepLink for matching intents. retrievePattern
 * supplies an example link that passes that check. If the built PendingIntent is cancelled, the
 * AppShell is launched instead and the exception is reported through telemetry.
 */
package com.galvedex.android.renters.insurance.impl.deeplink

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.squareup.anvil.annotations.ContributesMultibinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import javax.inject.Inject

/**
 * Handles the Renters insurance upsell deep link.
 *
 * @property appShellLauncher The object to launch the AppShell if the upsell fails to launch.
 * @property telemetry [Telemetry] implementation for logging failure to launch [PendingIntent].
 */
@ContributesMultibinding(AppScope::class)
public class RentersInsuranceZGLinkHandler @Inject constructor(
    private val appShellLauncher: AppShellLauncher,
    private val telemetry: Telemetry
) : ZGLinkHandler {

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        val path = inputLink?.toString()
        // All three tests must pass. The scheme must contain http in any case, so https also
        // matches. The whole link text, not only the path, must contain the your-rental segment.
        // The upsellType query value must equal RENTERS_INSURANCE_ID, ignoring case. A null link
        // fails the first test.
        return inputLink?.scheme?.contains("http", true) == true &&
            path?.contains("/renting/your-rental", true) == true &&
            inputLink.getQueryParameter("upsellType")?.equals(RENTERS_INSURANCE_ID, ignoreCase = true) == true
    }

    /**
     * Example link for this handler: its https scheme, path and upsellType value satisfy every
     * check in matchesPattern.
     */
    override fun retrievePattern(): String =
        "https://www.rentals.example/renting/your-rental?zuid=100000001" +
            "&upsellType=applicationApprovedDelayedPush" +
            "&trackingIdType=applicationId" +
            "&trackingIdValue=1000000000000000000000000000001"

    /**
     * Handles the Renters Insurance upsell deep link.If the [PendingIntent] fails to send,
     * launches the AppShell activity which handles the error gracefully
     * and logs the exception using telemetry.
     *
     * @param context which is passed in by the caller
     * @param intent the intent which contains the deep link
     */
    override fun handleDeepLink(context: Context, intent: Intent) {
        // With no link data only the plain map back stack is built, so the user lands on the map
        // without the upsell screen.
        val builder = if (intent.data == null) {
            TabNavBackstackBuilder.getMapBackStackBuilder(context)
        } else {
            TabNavBackstackBuilder.getMapBackStackBuilder(context)
                .addRenterInsuranceUpsellWithUrl(intent.data!!)
        }
        try {
            // If build returns null, nothing is sent and the fallback in the catch block does not
            // run.
            builder.build()?.send()
        } catch (e: PendingIntent.CanceledException) {
            // The pending intent could not be sent, so we launch the app shell
            // which would handle the error gracefully, and log the failure.
            appShellLauncher.launch(context, true)
            telemetry.logThrowable(Telemetry.Throwable(e))
        }
    }

    private companion object {
        private const val RENTERS_INSURANCE_ID =
            "applicationApprovedDelayedPush"
    }
}
