/*
 * Claims web links whose text mentions the inbox and turns them into a map-rooted backstack that
 * ends in messaging. Matching runs two checks that return false for a null link. Handling reads an
 * optional conversation id, builds a pending intent and sends it. If sending fails, it launches
 * the app shell instead.
 */
package com.galvedex.android.inbox.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.zglinks.handlers.ZGLinkHandler

/**
 * Handles inbox messaging deep links by building a backstack that opens in-app messaging.
 */
class MessagingZGLinkHandler(
    private val appShellLauncher: AppShellLauncher
) : ZGLinkHandler {

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        return inputLink.containsScheme() && inputLink.containsPatternVitalSegment()
    }

    override fun retrievePattern(): String {
        return "https://www.homes.example/myzillow/inbox"
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        // This is null when the link has no conversationId query parameter, and that null is
        // passed on unchanged.
        val conversationId = intent.data?.extractConversationId()
        val intentToLaunch = TabNavBackstackBuilder.getMapBackStackBuilder(context).apply {
            addInAppMessaging(conversationId)
        }.build()
        // When the builder returns null, nothing is launched and no fallback runs.
        intentToLaunch?.let {
            try {
                intentToLaunch.send()
            } catch (e: Exception) {
                appShellLauncher.launch(context, isNewTask = true)
            }
        }
    }

    private fun Uri?.containsScheme(): Boolean {
        // This is a case-insensitive substring test, so "HTTP" and "https" also pass.
        return this?.scheme?.contains(
            ZLINKS_SCHEME_HTTP,
            true
        ) ?: false
    }

    private fun Uri?.containsPatternVitalSegment(): Boolean {
        // This is a case-sensitive test over the whole URI string, so the segment can sit in the
        // path or the query.
        return this?.toString()?.contains(
            "/myzillow/inbox",
            false
        ) ?: false
    }

    private fun Uri.extractConversationId(): String? =
        getQueryParameter("conversationId")

    companion object {
        private const val ZLINKS_SCHEME_HTTP = "http"
    }
}
