/*
 * Recognizes view intents carrying an HTTPS link on the accepted host whose path is the agent
 * directory path or lies under it, and answers them by opening the agent directory screen. Anvil
 * adds it to the app-scope set of link handlers, and Dagger injects the navigation dependency.
 * matchesPattern is the gate the caller checks. handleDeepLink then ignores the link's details, so
 * every matching link, with or without an agent id, opens the same entry intent.
 */
package com.galvedex.android.zhl.ingress.impl.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.agentdirectory.pub.AgentDirectoryNavigation
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.zglinks.handlers.ZGLinkHandler

import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
public class AgentDirectoryZGLinkHandler
    @Inject
    constructor(
        private val agentDirectoryNavigation: AgentDirectoryNavigation,
    ) : ZGLinkHandler {
        override fun matchesPattern(
            inputLink: Uri?,
            intentAction: String?,
        ): Boolean {
            // A null link or any action other than VIEW is rejected before the scheme, host or
            // path is read.
            if (inputLink == null || intentAction != Intent.ACTION_VIEW) return false
            val isHttpsScheme = inputLink.isHttpsScheme()
            val isZillowHost = inputLink.isZillowHost()
            val isAgentDirectoryPath =
                inputLink.path?.let {
                    // Case is ignored. Requiring the slash after the prefix lets
                    // "/professionals/real-estate-agent-reviews/abc" match while
                    // "/professionals/real-estate-agent-reviews-abc" does not. A null path gives
                    // false.
                    it.equals(AGENT_DIRECTORY_PATH, ignoreCase = true) ||
                        it.startsWith("$AGENT_DIRECTORY_PATH/", ignoreCase = true)
                } ?: false
            return isHttpsScheme && isZillowHost && isAgentDirectoryPath
        }

        override fun retrievePattern(): String = "https://www.galvedex.com$AGENT_DIRECTORY_PATH"

        override fun retrievePatterns(): Collection<String> {
            return listOf(
                "https://www.galvedex.com$AGENT_DIRECTORY_PATH",
                "https://www.galvedex.com$AGENT_DIRECTORY_PATH/",
                "https://www.galvedex.com$AGENT_DIRECTORY_PATH/{agentId}",
            )
        }

        override fun handleDeepLink(
            context: Context,
            intent: Intent,
        ) {
            context.startActivity(
                agentDirectoryNavigation.createIntent(context).apply {
                    // The flag is needed because the given context may not be an Activity. Plain
                    // assignment replaces any flags createIntent had set.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                },
            )
        }

        companion object {
            private const val AGENT_DIRECTORY_PATH = "/professionals/real-estate-agent-reviews"
        }
    }
