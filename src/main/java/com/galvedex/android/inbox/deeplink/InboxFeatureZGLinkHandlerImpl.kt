/*
 * Sends each deep link to the first matching sub-handler, either the inbox tab handler or the
 * settings handler, and reports their combined patterns. The subHandlers getter builds both
 * handlers again on every access, and building them blocks on the inbox feature flag. Matching and
 * handling both go through matchingSubHandler, so a link is handled by the same sub-handler that
 * matched it.
 */
package com.galvedex.android.inbox.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.anvil.annotations.ContributesMultibinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.illuminate.featureflag.InboxFeature
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

@ContributesBinding(
    boundType = InboxFeatureZGLinkHandler::class,
    scope = AppScope::class
)
@ContributesMultibinding(
    boundType = ZGLinkHandler::class,
    scope = AppScope::class
)
class InboxFeatureZGLinkHandlerImpl @Inject constructor(
    private val appShellLauncher: AppShellLauncher,
    private val telemetry: Telemetry,
    private val inboxFeature: InboxFeature
) : InboxFeatureZGLinkHandler {

    // The flag resolves within its lookup timeout, so waiting for it is bounded.
    private val isUsingInboxIA: Boolean
        get() = runBlocking { inboxFeature.isEnabled().await() }

    // Create a list of each zglink handler
    private val subHandlers: List<ZGLinkHandler>
        get() = mutableListOf<ZGLinkHandler>().also {
            it.add(InboxTabZGLinkHandler(appShellLauncher, telemetry))
            // This reads isUsingInboxIA, so every access to subHandlers blocks the calling thread
            // until the flag's deferred result arrives.
            it.add(SettingsZillowSchemeZGLinkHandler(appShellLauncher, telemetry, isUsingInboxIA))
        }

    /**
     * Joins each sub-handler's patterns in list order, inbox tab first, and keeps any duplicates.
     */
    override fun retrievePatterns(): List<String> = mutableListOf<String>().also { list ->
        subHandlers.forEach {
            list += it.retrievePatterns()
        }
    }

    /**
     * Order decides ties: if both sub-handlers match, the inbox tab handler wins.
     */
    private fun matchingSubHandler(inputLink: Uri?, intentAction: String?): ZGLinkHandler? =
        subHandlers.firstOrNull { it.matchesPattern(inputLink, intentAction) }

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        val matchingSubHandler = matchingSubHandler(inputLink, intentAction)
        return matchingSubHandler != null
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        // Uses the intent's data and action; if no sub-handler matches, nothing happens.
        matchingSubHandler(intent.data, intent.action)?.handleDeepLink(context, intent)
    }
}
