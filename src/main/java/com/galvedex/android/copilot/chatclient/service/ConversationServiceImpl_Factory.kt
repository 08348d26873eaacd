/*
 * Dagger factory for ConversationServiceImpl, which needs no dependencies.
 */
package com.galvedex.android.copilot.chatclient.service

import dagger.internal.Factory

object ConversationServiceImpl_Factory : Factory<ConversationServiceImpl> {
    override fun get(): ConversationServiceImpl {
        return newInstance()
    }

    @JvmStatic
    fun create(): ConversationServiceImpl_Factory {
        // Always returns this single object, while get builds a new ConversationServiceImpl on
        // every call.
        return this
    }

    @JvmStatic
    fun newInstance(): ConversationServiceImpl {
        return ConversationServiceImpl()
    }
}
