/*
 * Opens invitation redirect URLs that point at the messaging inbox as deep links. canHandle picks
 * the URL by its path. handleRedirectUrl first waits briefly for the current eligibility and
 * forces a fresh inbox check when the user is not known to be eligible, then sends the URL on as a
 * VIEW intent.
 */
package com.galvedex.android.messaging.invitation.impl

import android.app.Application
import android.content.Intent
import android.net.Uri

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.invitation.InviteRedirectUrlHandler
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.messaging.pub.model.MessagingContext
import com.galvedex.android.messaging.pub.model.MessagingEligibility
import com.galvedex.android.zglinks.DeeplinkProvider

import javax.inject.Inject

import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.firstOrNull

@ContributesMultibinding(AppScope::class)
class MessagingInvitationRedirectUrlHandler @Inject constructor(
    private val deepLinkProvider: DeeplinkProvider,
    private val context: Application,
    private val messagingRepository: MessagingRepository
) : InviteRedirectUrlHandler {


    /**
     * Plain substring match, so the path fragment may appear anywhere in the URL, query string
     * included.
     */
    override fun canHandle(redirectUrl: String): Boolean {
        return redirectUrl.contains("/myzillow/inbox")
    }

    override suspend fun handleRedirectUrl(redirectUrl: String): Boolean {
        // Wait briefly for the current eligibility; force a fresh check when not eligible.
        val isEligible = withTimeoutOrNull(2_000) {
            // An empty stream gives null, which is not Eligible. No emission within 2,000 ms also
            // counts as not eligible.
            messagingRepository.eligibilityStream.firstOrNull() is MessagingEligibility.Eligible
        } ?: false

        if (!isEligible) {
            messagingRepository.forceCheckEligibility(MessagingContext.INBOX)
        }

        Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(redirectUrl)
        }
            .let { deepLinkProvider.handle(context, it) }
        // Reports the URL as handled whatever the eligibility result or the deep-link provider's
        // outcome.
        return true
    }

    private companion object
}
