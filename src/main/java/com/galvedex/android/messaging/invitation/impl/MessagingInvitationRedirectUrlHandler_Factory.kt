/*
 * Builds the redirect handler for dependency injection from three providers. Each get() resolves
 * every provider and constructs a new handler through newInstance.
 */
package com.galvedex.android.messaging.invitation.impl

import android.app.Application

import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.zglinks.DeeplinkProvider

import dagger.internal.Factory

import javax.inject.Provider

class MessagingInvitationRedirectUrlHandler_Factory(
    private val deepLinkProvider: Provider<DeeplinkProvider>,
    private val context: Provider<Application>,
    private val messagingRepository: Provider<MessagingRepository>
) : Factory<MessagingInvitationRedirectUrlHandler> {

    override fun get(): MessagingInvitationRedirectUrlHandler =
        newInstance(deepLinkProvider.get(), context.get(), messagingRepository.get())

    /**
     * create wraps the providers into a factory for graph wiring. newInstance skips the providers
     * and builds a handler straight from ready instances, in the same argument order that get()
     * uses.
     */
    companion object {
        @JvmStatic
        fun create(
            deepLinkProvider: Provider<DeeplinkProvider>,
            context: Provider<Application>,
            messagingRepository: Provider<MessagingRepository>
        ): MessagingInvitationRedirectUrlHandler_Factory =
            MessagingInvitationRedirectUrlHandler_Factory(deepLinkProvider, context, messagingRepository)

        @JvmStatic
        fun newInstance(
            deepLinkProvider: DeeplinkProvider,
            context: Application,
            messagingRepository: MessagingRepository
        ): MessagingInvitationRedirectUrlHandler =
            MessagingInvitationRedirectUrlHandler(deepLinkProvider, context, messagingRepository)
    }
}
