/*
 * Builds MessagingZimSubTabContentProvider instances for Dagger from three Providers. The
 * dependencies are fetched only when get is called, and each call constructs a new content
 * provider. create wraps the Providers in a factory, while newInstance skips them and takes
 * already resolved values.
 */
package com.galvedex.android.messaging.pub

import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

/**
 * A factory class to inject new instances of [MessagingZimSubTabContentProvider].
 */
class MessagingZimSubTabContentProvider_Factory(
    private val messagingRepository: Provider<MessagingRepository>,
    private val messagingNavigation: Provider<MessagingNavigation>,
    private val stringResourceProvider: Provider<StringProvider>
) :
    Factory<MessagingZimSubTabContentProvider> {

    /**
     * Calls each Provider's get in constructor order, then hands the results to newInstance.
     */
    override fun get(): MessagingZimSubTabContentProvider {
        return newInstance(
            messagingRepository.get(),
            messagingNavigation.get(),
            stringResourceProvider.get()
        )
    }

    companion object {
        /**
         * JvmStatic makes create and newInstance callable as static methods on the factory class
         * from Java.
         */
        @JvmStatic
        fun create(
            messagingRepository: Provider<MessagingRepository>,
            messagingNavigation: Provider<MessagingNavigation>,
            stringResourceProvider: Provider<StringProvider>
        ): MessagingZimSubTabContentProvider_Factory {
            return MessagingZimSubTabContentProvider_Factory(
                messagingRepository,
                messagingNavigation,
                stringResourceProvider
            )
        }

        @JvmStatic
        fun newInstance(
            messagingRepository: MessagingRepository,
            messagingNavigation: MessagingNavigation,
            stringResourceProvider: StringProvider
        ): MessagingZimSubTabContentProvider {
            // Named arguments tie each value to its constructor parameter regardless of parameter
            // order.
            return MessagingZimSubTabContentProvider(
                messagingRepository = messagingRepository,
                messagingNavigation = messagingNavigation,
                stringResourceProvider = stringResourceProvider
            )
        }
    }
}
