/*
 * Dagger factory that builds a GdpCollectionsApi from providers of the Apollo client and logger.
 */
package com.galvedex.android.webservices.api.collections

import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import javax.inject.Provider

class GdpCollectionsApi_Factory (
    private val apolloClient: Provider<ZillowApolloClient>,
    private val logger: Provider<Logger>,
) : Factory<GdpCollectionsApi> {
    /**
     * Resolves both providers on every call and builds a new instance, so nothing is cached here.
     */
    override fun get(): GdpCollectionsApi = newInstance(apolloClient = apolloClient.get(), logger = logger.get())

    companion object {
        // JvmStatic lets Java callers use create without going through the Companion reference.
        @JvmStatic
        fun create(apolloClient: Provider<ZillowApolloClient>, logger: Provider<Logger>): GdpCollectionsApi_Factory =
            GdpCollectionsApi_Factory(apolloClient = apolloClient, logger = logger)

        // Builds directly from ready instances, bypassing the providers.
        @JvmStatic
        fun newInstance(apolloClient: ZillowApolloClient, logger: Logger): GdpCollectionsApi =
            GdpCollectionsApi(apolloClient = apolloClient, logger = logger)
    }
}
