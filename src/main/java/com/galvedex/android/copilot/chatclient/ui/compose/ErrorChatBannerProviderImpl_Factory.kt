package com.galvedex.android.copilot.chatclient.ui.compose

import dagger.internal.Factory

/**
 * Factory for creating [ErrorChatBannerProviderImpl] instances.
 */
object ErrorChatBannerProviderImpl_Factory : Factory<ErrorChatBannerProviderImpl> {
    /**
     * Provides a new [ErrorChatBannerProviderImpl].
     */
    override fun get(): ErrorChatBannerProviderImpl = newInstance()

    /**
     * Provides instance of ErrorChatBannerProviderImpl_Factory.
     */
    @JvmStatic
    fun create(): ErrorChatBannerProviderImpl_Factory = this

    /**
     * Provides instance of [ErrorChatBannerProviderImpl].
     */
    @JvmStatic
    fun newInstance(): ErrorChatBannerProviderImpl = ErrorChatBannerProviderImpl()
}
