package com.galvedex.android.pushoptin.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
class PushOptInZGLinkHandler @Inject constructor(
    private val appShellLauncher: AppShellLauncher
) : ZGLinkHandler {
    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        val input = inputLink.toString()
        // Matching is a substring test on the link's string form, so a view intent matches if its
        // link contains the pattern anywhere. A null link becomes the text null and does not
        // match.
        return intentAction == Intent.ACTION_VIEW && input.contains(retrievePattern())
    }

    override fun retrievePattern(): String {
        return "zillow://push"
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        appShellLauncher.launchWithNotificationPermission(context, true)
    }
}
