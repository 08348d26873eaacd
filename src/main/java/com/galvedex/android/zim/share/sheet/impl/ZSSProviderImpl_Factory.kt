/*
 * Builds ZSSProviderImpl instances for Dagger injection. The factory holds one javax.inject
 * Provider for each constructor dependency. get() pulls a value from each provider in constructor
 * order and hands them to newInstance, which calls the constructor directly. create() is the
 * static entry point that wraps the providers. newInstance can also be called on its own when the
 * dependencies are already in hand.
 */
package com.galvedex.android.zim.share.sheet.impl

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.util.Logger
import com.galvedex.android.zim.share.sheet.impl.experimentation.ZSSFeatureFlagProvider
import com.galvedex.android.zim.share.sheet.impl.monitoring.ZSSTelemetry
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class ZSSProviderImpl_Factory(
    private val logger: Provider<Logger>,
    private val telemetry: Provider<ZSSTelemetry>,
    private val messagingRepository: Provider<MessagingRepository>,
    private val loginManagerInterface: Provider<LoginManagerInterface>,
    private val zssFeatureFlagProvider: Provider<ZSSFeatureFlagProvider>,
    private val coroutineScope: Provider<CoroutineScope>,
    private val coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>
) : Factory<ZSSProviderImpl> {

    /**
     * Each call resolves every provider again, so whether dependencies are shared between
     * instances depends on how each Provider is scoped, not on this factory.
     */
    override fun get(): ZSSProviderImpl {
        return newInstance(logger.get(), telemetry.get(), messagingRepository.get(), loginManagerInterface.get(), zssFeatureFlagProvider.get(), coroutineScope.get(), coroutineDispatcherProvider.get())
    }

    companion object {
        /**
         * JvmStatic lets Java callers invoke create without going through the Companion instance.
         */
        @JvmStatic
        fun create(
            logger: Provider<Logger>,
            telemetry: Provider<ZSSTelemetry>,
            messagingRepository: Provider<MessagingRepository>,
            loginManagerInterface: Provider<LoginManagerInterface>,
            zssFeatureFlagProvider: Provider<ZSSFeatureFlagProvider>,
            coroutineScope: Provider<CoroutineScope>,
            coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>
        ): ZSSProviderImpl_Factory {
            return ZSSProviderImpl_Factory(logger, telemetry, messagingRepository, loginManagerInterface, zssFeatureFlagProvider, coroutineScope, coroutineDispatcherProvider)
        }

        @JvmStatic
        fun newInstance(
            logger: Logger,
            telemetry: ZSSTelemetry,
            messagingRepository: MessagingRepository,
            loginManagerInterface: LoginManagerInterface,
            zssFeatureFlagProvider: ZSSFeatureFlagProvider,
            coroutineScope: CoroutineScope,
            coroutineDispatcherProvider: CoroutineDispatcherProvider
        ): ZSSProviderImpl {
            // Arguments reach the constructor in the same order that get() supplies them; since
            // every parameter type differs, a mismatch fails to compile rather than silently
            // swapping values.
            return ZSSProviderImpl(logger, telemetry, messagingRepository, loginManagerInterface, zssFeatureFlagProvider, coroutineScope, coroutineDispatcherProvider)
        }
    }
}
