/*
 * Adapts the assisted Factory interface to the delegate factory, so create just forwards the
 * conversation id to delegateFactory.get. createFactoryProvider wraps a single adapter in an
 * InstanceFactory, so the provider returns that same Factory instance every time.
 */
package com.galvedex.android.messaging.impl.ui.screens.intro

import com.galvedex.android.messaging.pub.model.ConversationId
import dagger.internal.InstanceFactory
import dagger.internal.Provider

class ConversationIntroCardViewModel_Factory_Impl(
    private val delegateFactory: ConversationIntroCardViewModel_Factory,
) : ConversationIntroCardViewModel.Factory {
    override fun create(conversationId: ConversationId): ConversationIntroCardViewModel =
        delegateFactory.get(conversationId)

    companion object {
        @JvmStatic
        fun createFactoryProvider(delegateFactory: ConversationIntroCardViewModel_Factory):
                Provider<ConversationIntroCardViewModel.Factory> =
            InstanceFactory.create(ConversationIntroCardViewModel_Factory_Impl(delegateFactory))
    }
}
