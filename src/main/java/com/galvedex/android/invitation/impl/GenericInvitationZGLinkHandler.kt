/*
 * Handles https links whose path contains /invite/details and carries no entry point. Inside one
 * two-second blocking block, handleDeepLink reads the token and checks the invitation kill switch.
 * With the kill switch on, it sends the map tab back stack, adding a generic invite landing page
 * when a token exists. Otherwise it opens the link in the in-app browser.
 */
package com.galvedex.android.invitation.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.illuminate.navigation.InAppBrowser
import com.galvedex.android.illuminate.util.runBlockingTimeout
import com.galvedex.android.invitation.GenericInviteLandingPageIntentProvider
import com.galvedex.android.invitation.featureflag.InvitationFeature
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
class GenericInvitationZGLinkHandler @Inject constructor(
    private val genericInviteLandingPageIntentProvider: GenericInviteLandingPageIntentProvider,
    private val invitationFeature: InvitationFeature,
    private val inAppBrowser: InAppBrowser
) : ZGLinkHandler {

    override fun retrievePatterns(): Collection<String> {
        return listOf("https://www.homes.example/invite/details")
    }

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        // A substring match on the path, so deeper paths containing /invite/details also match; a
        // null link gives false.
        return inputLink.isHttpsScheme() && inputLink?.path?.contains("/invite/details") == true
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        // The token read, the flag check and the navigation all run inside the timeout block, so
        // sending the back stack waits on the flag check.
        runBlockingTimeout<Unit>(2000L) {
            val inviteToken = intent.data?.toInviteToken()
            val builder = TabNavBackstackBuilder
                .getMapBackStackBuilder(context)
            if (invitationFeature.isOnlyKillswitchEnabled()) {
                // A link without a token still sends the map back stack, only without the landing
                // page; a null build() result sends nothing.
                if (inviteToken != null) {
                    val landingPageIntent = genericInviteLandingPageIntentProvider
                        .getGenericLandingPageIntent(context, inviteToken)
                    builder.addGenericInviteLandingPage(landingPageIntent)
                }
                builder.build()?.send()
            } else {
                // With no URI on the intent, the map back stack is sent instead of opening the
                // browser.
                intent.data?.let { inAppBrowser.openUri(it) } ?: builder.build()?.send()
            }
        }
    }

    /**
     * For ?token=abc this returns "abc"; with no token parameter it returns null.
     */
    private fun Uri.toInviteToken(): String? {
        return getQueryParameter("token")
    }
}
