/*
 * Routes https links whose path contains /invitation/details into the app. handleDeepLink waits up
 * to two seconds for the CYOL flag. It then either sends the map tab back stack, with a CYOL
 * landing page on top when the link has a token, or opens the URI in the in-app browser. The two
 * private extensions read the token and entryPoint query parameters from the intent's data.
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
import com.galvedex.android.invitation.CYOLLandingPageIntentProvider
import com.galvedex.android.invitation.featureflag.CYOLFeature
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
internal class CYOLZGLinkHandler @Inject constructor(
    private val cyolLandingPageIntentProvider: CYOLLandingPageIntentProvider,
    private val cyolFeature: CYOLFeature,
    private val inAppBrowser: InAppBrowser
) : ZGLinkHandler {
    override fun retrievePatterns(): Collection<String> = listOf("https://www.homes.example/invitation/details")

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        // This is a substring match, so a path like /x/invitation/details/y also passes, and a
        // null link gives false.
        return inputLink.isHttpsScheme() && inputLink?.path?.contains("/invitation/details") == true
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        // Use the flag's default value when the check returns no result.
        val isEnabled = runBlockingTimeout(2000L) { cyolFeature.isEnabled() } ?: CYOLFeature.featureFlag.defaultValue

        val inviteToken = intent.data.toInviteToken()
        val entryPoint = intent.data.toEntryPoint()
        val builder = TabNavBackstackBuilder.getMapBackStackBuilder(context)
        // With the flag on, a link without a token still sends the map back stack, just without
        // the landing page.
        if (isEnabled) {
            if (inviteToken != null) {
                val landingPageIntent = cyolLandingPageIntentProvider.getCYOLLandingPageIntent(context, inviteToken, entryPoint)
                builder.addCYOLLandingPage(landingPageIntent)
            }
            // build() may return null, and in that case nothing is sent.
            builder.build()?.send()
        } else {
            // With the flag off, the link opens in the in-app browser; with no URI on the intent,
            // the map back stack is sent instead.
            intent.data?.let { inAppBrowser.openUri(it) } ?: builder.build()?.send()
        }
    }

    /**
     * For ?token=abc&entryPoint=email this gives "abc" and toEntryPoint gives "email"; a missing
     * parameter or a null Uri gives null.
     */
    private fun Uri?.toInviteToken(): String? = this?.getQueryParameter("token")

    private fun Uri?.toEntryPoint(): String? = this?.getQueryParameter("entryPoint")
}
