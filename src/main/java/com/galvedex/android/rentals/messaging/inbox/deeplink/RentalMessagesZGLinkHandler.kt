/*
 * Recognizes renter-hub inbox deep links and opens the rental messages screen for the conversation
 * they name. matchesPattern first defers to InboxFeatureZGLinkHandler, then requires an http-style
 * link containing the inbox path and an all-digit last path segment. handleDeepLink builds a
 * map-tab back stack, pushes the messages activity for the parsed conversation id onto it, and
 * sends the resulting PendingIntent. If that intent was canceled, the app shell is launched
 * instead and the exception is logged.
 */
package com.galvedex.android.rentals.messaging.inbox.deeplink

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.backstackbuilder.BackStackBuilder
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.inbox.deeplink.InboxFeatureZGLinkHandler
import com.galvedex.android.rentals.messaging.inbox.screens.RentalMessagesActivityV2
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import javax.inject.Inject

@ContributesMultibinding(
    scope = AppScope::class,
)
@StabilityInferred(parameters = 0)
public class RentalMessagesZGLinkHandler @Inject constructor(
    private val appShellLauncher: AppShellLauncher,
    private val inboxFeatureZGLinkHandler: InboxFeatureZGLinkHandler,
) : ZGLinkHandler {
    override fun retrievePattern(): String {
        return "https://www.listings.example/renter-hub/inbox/6164421630115060830"
    }

    // Sample URI pattern https://www.listings.example/renter-hub/inbox/6164421630115060830
    override fun matchesPattern(
        inputLink: Uri?,
        intentAction: String?,
    ): Boolean {
        val conversationId = inputLink?.pathSegments?.lastOrNull()
        // Links already matched by InboxFeatureZGLinkHandler are left to it, so the
        // same deep link is not claimed by both handlers.
        if (inboxFeatureZGLinkHandler.matchesPattern(inputLink, intentAction).not()) {
            // The scheme check is a case-insensitive "contains", so both http and https pass; for
            // example a path ending "/inbox/123" matches, while "/inbox/12a" fails the all-digit
            // check.
            return inputLink?.scheme?.contains("http", true) == true &&
                inputLink.toString().contains("/renter-hub/inbox", true) &&
                conversationId.isNullOrBlank().not() &&
                conversationId?.all { it.isDigit() } == true
        }
        return false
    }

    override fun handleDeepLink(
        context: Context,
        intent: Intent,
    ) {
        // A missing or blank link skips handleUri, so no messages screen is added, but the back
        // stack is still built and sent.
        val uri = intent.data?.toString()?.takeIf { it.isNotBlank() }
        ZLog.info("RentalMessagesZGLinkHandler.handleDeeplink: $uri")
        val stackBuilder = TabNavBackstackBuilder.getMapBackStackBuilder(context)
        uri?.let { handleUri(uri, stackBuilder!!, context) }

        try {
            val pendingIntent: PendingIntent? = stackBuilder.build()
            // A null PendingIntent means nothing is sent and no fallback runs.
            if (pendingIntent != null) {
                pendingIntent.send()
            }
        } catch (error: PendingIntent.CanceledException) {
            ZLog.error("RentalMessagesZGLinkHandler.handleDeepLink error: $error")
            // On cancellation the user is sent to the app shell, so the deep link never leaves
            // them without a screen.
            appShellLauncher.launch(context, true)
            ZillowTelemetryUtil.logException(error)
        }
    }

    private fun handleUri(
        uri: String,
        backStackBuilder: BackStackBuilder,
        context: Context,
    ) {
        // Nothing is added to the back stack when no id can be parsed.
        val conversationId = getConversationId(uri)
        if (conversationId != null) {
            val inboxActivityIntent =
                Intent(context, RentalMessagesActivityV2::class.java).apply {
                    putExtra("conversation_id", conversationId)
                }
            backStackBuilder.addRenterHubInbox(conversationId, inboxActivityIntent)
        }
    }

    // Takes the leading digits of the path segment that follows "inbox".
    private fun getConversationId(uri: String): String? {
        // The split covers the whole string, scheme and host included, and a query string stays
        // attached to the last segment.
        val segments = uri.split("/")
        // With no "inbox" segment this is -1, so the next line reads segment 0 ("https:"); that
        // segment starts with a non-digit, trims to "" and returns null.
        val inboxIndex = segments.indexOfFirst { it.equals("inbox", ignoreCase = true) }

        val rawId =
            segments.getOrNull(inboxIndex + 1)

        // The id is cut at its first non-digit character, so "123?tab=1" gives "123", while "abc"
        // trims to "" and becomes null.
        return (
            rawId?.indexOfFirst { !it.isDigit() }
                ?.takeIf { it >= 0 }
                ?.let { rawId.substring(0, it) }
                ?: rawId
        )?.takeIf { it.isNotBlank() }
    }

    private companion object
}
