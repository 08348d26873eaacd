/*
 * Decides whether an incoming intent carries a deep link and routes it. handle records clickstream
 * and telemetry for the opened URL unless it came from a push notification. It then asks the ZG
 * links registry for a matching handler; a match handles the link, and otherwise the legacy
 * DeepLinkHandler takes over. intentHasRoutableLink runs the same registry lookup and falls back
 * to legacy intent types. Both paths report handled or not-handled telemetry through logAnalytics,
 * so checking an intent and then handling it logs that event twice.
 */
package com.galvedex.android.re.ui.externallinkparam

import android.content.Context
import android.content.Intent
import android.util.Log
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.AnalyticsUtil
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.re.ui.util.IntentChecker
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.util.extensions.IntentExtensions
import com.galvedex.android.zglinks.DeeplinkProvider
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import com.galvedex.android.zglinks.registry.ZGLinksRegistry
import com.galvedex.android.zglinks.telemetry.DeepLinkTelemetryTracker
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class DeepLinkProviderImpl @Inject constructor(
    private val analytics: ZillowAnalyticsInterface,
    private val buildInfo: BuildInfo,
    private val adjustInterface: ZillowAnalyticsInterface.AdjustInterface,
    private val telemetry: Telemetry,
    private val zgLinksRegistry: ZGLinksRegistry
) : DeeplinkProvider {

    override fun isZillowHomepageLink(intent: Intent): Boolean {
        if (intent?.data != null) {
            val uri = intent.data.toString()
            val split: Array<String> = uri.split("\\?".toRegex()).toTypedArray()
            return split.isNotEmpty() && split[0] == "zillow://"
        }
        return false
    }

    override fun handle(context: Context, intent: Intent) {
        intent?.dataString?.let {
            // Openings from push notifications skip this tracking, though they are still routed
            // below.
            if (!IntentExtensions.didOriginateFromPushNotification(intent)) {
                val additionalRef = AnalyticsUtil.getReferrerCompatible(intent)?.toString()
                val event = ClickstreamUtil.createNewLaneEventDeepLinkOpened(it, additionalRef)
                analytics.trackEvent(event)
                ZillowTelemetryUtil.logEvent(
                    "DeepLinkReferralUrlParsed",
                    hashMapOf("DeepLinkUrl" to it, "DeepLinkAdditionalRef" to (additionalRef ?: "unavailable")),
                    true
                )
            }
        }

        zgLinksRegistry.checkForLinkMatch(intent, telemetry).also { zgLinkHandler ->
            logAnalytics(zgLinkHandler, intent)

            // A null intent always goes to the legacy handler, which then receives null.
            if (zgLinkHandler != null && intent != null) {
                Log.d(DeepLinkProviderImpl::class.java.simpleName, "ZG Link handled by: ${zgLinkHandler::class.java.simpleName}")
                zgLinkHandler.handleDeepLink(context, intent)
            } else {
                DeepLinkHandler(context, intent, DeepLinkTelemetryTracker(telemetry), adjustInterface).handle()
            }
        }
    }

    private fun logAnalytics(zgLinkHandler: ZGLinkHandler?, intent: Intent?) {
        // A null intent, URI or action is logged as an empty string.
        val intentUrl = (intent?.data?.toString() ?: "")
        val intentAction = (intent?.action ?: "")

        zgLinkHandler?.let { handler ->
            ZillowTelemetryUtil.logEvent(
                "ZGLinks_LinkHandled_Android",
                hashMapOf(
                    "ZGLinks_LinkHandled_Handler" to handler::class.java.simpleName,
                    "ZGLinks_IntentUrl" to intentUrl,
                    "ZGLinks_IntentAction" to intentAction
                )
            )
        } ?: run {
            ZillowTelemetryUtil.logEvent(
                "ZGLinks_LinkNotHandled_Android",
                hashMapOf(
                    "ZGLinks_IntentUrl" to intentUrl,
                    "ZGLinks_IntentAction" to intentAction
                )
            )
        }
    }

    /**
     * Any action except MAIN counts, whether or not a handler can route it. The intent's data is
     * never inspected.
     */
    override fun intentHasPotentialDeepLink(intent: Intent): Boolean {
        return intent?.action != null &&
                intent.action != Intent.ACTION_MAIN
    }

    /**
     * Checks for valid ZG Links and legacy deep link traffic and returns TRUE if there is a handler capable of routing the intent
     *
     * @param intent Intent being evaluated for deep link routing
     * @return Returns true if the intent is routable
     */
    override fun intentHasRoutableLink(intent: Intent): Boolean {
        intent?.let {
            val handler = zgLinksRegistry.checkForLinkMatch(intent, telemetry)
            logAnalytics(handler, intent)

            handler?.let {
                return true
            } ?: run {
                // Supporting always for legacy deeplink support, but zg links handler should take precedent
                return IntentChecker.identifyIntentType(intent).let {
                    // Only UNDETERMINED and PLAIN_ACTION_VIEW are rejected; every other legacy
                    // type counts as routable.
                    it != IntentChecker.IntentType.UNDETERMINED && it != IntentChecker.IntentType.PLAIN_ACTION_VIEW
                }
            }
        } ?: run {
            // A null intent returns false without a registry lookup or telemetry.
            return false
        }
    }
}
